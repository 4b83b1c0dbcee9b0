/*
 * It has a single method, so a lambda can serve as the listener.
 */
package app.callback;

import com.soldador.idphoto.main.entity.SpecificationConfig;

/**
 * A photo size picked from a list.
 */
public interface OnSpecificationSelectListener {
    void onSpecificationSelected(SpecificationConfig config);
}

/*
 * Generated-style binding for the permission tips: it maps the two view ids to slots, then passes
 * the views to PermissionTipsBinding and tags the root view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

/**
 * Binds the permission tips.
 */
public class PermissionTipsBindingImpl extends PermissionTipsBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_content, 2);
    }

    public PermissionTipsBindingImpl(DataBindingComponent component, View view) {
        // Three slots: slot 0 is unused by the id table, tv_title fills 1 and tv_content fills 2.
        this(component, view, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private PermissionTipsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 goes first because the superclass takes tvContent before tvTitle.
        super(component, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        view.setTag(null);
        setRootTag(view);
    }
}

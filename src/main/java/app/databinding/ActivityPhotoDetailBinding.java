/*
 * Builds the bought photo screen's binding by mapping five ids into slots 1 to 5 of a six-slot
 * array and passing the cast views to the superclass. The superclass shares this class's simple
 * name and lives in the databinding package, so it is written fully qualified.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

/**
 * Binds the bought photo's screen.
 */
public class ActivityPhotoDetailBinding extends databinding.ActivityPhotoDetailBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.v_preview_photo_layout, 2);
        viewsWithIds.put(R.id.iv_kefu, 3);
        viewsWithIds.put(R.id.v_download_layout, 4);
        viewsWithIds.put(R.id.v_permission_view, 5);
    }

    public ActivityPhotoDetailBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0 and the five listed ids.
        this(component, view, mapBindings(component, view, 6, null, viewsWithIds));
    }

    private ActivityPhotoDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 goes first and slot 1 last, following the superclass parameters; a missing view
        // arrives as null.
        super(component, view, 0, (ImageView) bindings[3], (DownloadPhotoLayout) bindings[4],
                (PermissionTipsView) bindings[5], (PreViewPhotoLayout) bindings[2], (TitleView) bindings[1]);
        // Clears the root's plain tag, then stores this binding on the root.
        view.setTag(null);
        setRootTag(view);
    }
}

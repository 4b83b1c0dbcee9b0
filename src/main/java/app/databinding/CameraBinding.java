/*
 * Holds typed references to the ten views of the camera screen layout as public final fields, so
 * screen code can reach each view directly instead of looking it up. The constructor takes every
 * view as a parameter, forwards part of them with the layout root to the superclass, and stores
 * all ten here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class CameraBinding extends CameraBaseBinding {
    public final ImageView ivSelectPhoto;
    public final ImageView ivSwitchCamera;
    public final ImageView ivTakePhoto;
    public final ImageView ivTakePhotoFaceTips;
    public final LinearLayout llBottomMenusContainer;
    public final PreviewView previewView;
    public final RelativeLayout rlCameraContainer;
    public final TextView tvTakePhotoTips;
    public final PermissionTipsView vPermissionView;
    public final TitleView vTitleView;

    protected CameraBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelectPhoto,
            ImageView ivSwitchCamera, ImageView ivTakePhoto, ImageView ivTakePhotoFaceTips,
            LinearLayout llBottomMenusContainer, PreviewView previewView, RelativeLayout rlCameraContainer,
            TextView tvTakePhotoTips, PermissionTipsView vPermissionView, TitleView vTitleView) {
        // Six of the ten views also go to the superclass constructor. llBottomMenusContainer,
        // rlCameraContainer, tvTakePhotoTips and vTitleView reach only the fields below.
        super(bindingComponent, root, localFieldCount, ivSelectPhoto, ivSwitchCamera, ivTakePhoto, ivTakePhotoFaceTips, previewView,
                vPermissionView);
        // The fields are final, so each is assigned once here and stays bound to the same view for
        // the binding's lifetime.
        this.ivSelectPhoto = ivSelectPhoto;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTakePhotoFaceTips = ivTakePhotoFaceTips;
        this.llBottomMenusContainer = llBottomMenusContainer;
        this.previewView = previewView;
        this.rlCameraContainer = rlCameraContainer;
        this.tvTakePhotoTips = tvTakePhotoTips;
        this.vPermissionView = vPermissionView;
        this.vTitleView = vTitleView;
    }
}

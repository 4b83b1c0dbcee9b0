/*
 * Holds the camera screen's views, including the CameraX PreviewView that a camera preview draws
 * into and the permission tips shown with it. A concrete subclass maps these views from the layout
 * and passes them in here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;

/**
 * The camera screen's views: the preview, its buttons, the face guide and the permission tips.
 */
public abstract class CameraBaseBinding extends ViewDataBinding {
    public final ImageView selectPhotoImage;
    public final ImageView switchCameraImage;
    public final ImageView takePhotoImage;
    public final ImageView faceTipsImage;
    public final PreviewView previewView;
    public final PermissionTipsView permissionTips;

    /**
     * Parameters are stored under new names, for example ivTakePhotoFaceTips becomes faceTipsImage
     * and ivSelectPhoto becomes selectPhotoImage; each field is final and set once.
     */
    protected CameraBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelectPhoto,
            ImageView ivSwitchCamera, ImageView ivTakePhoto, ImageView ivTakePhotoFaceTips, PreviewView previewView,
            PermissionTipsView vPermissionView) {
        super(bindingComponent, root, localFieldCount);
        this.selectPhotoImage = ivSelectPhoto;
        this.switchCameraImage = ivSwitchCamera;
        this.takePhotoImage = ivTakePhoto;
        this.faceTipsImage = ivTakePhotoFaceTips;
        this.previewView = previewView;
        this.permissionTips = vPermissionView;
    }
}

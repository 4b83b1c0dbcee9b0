// Stands in for androidx.camera.core.Camera (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * A camera bound to a lifecycle by ProcessCameraProvider.bindToLifecycle.
 */
public interface Camera {
    CameraControl getCameraControl();
}

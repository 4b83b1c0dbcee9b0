// Stands in for androidx.camera.core.UseCase (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * A use of the camera (preview, capture); it works only while bound to a camera.
 */
public abstract class UseCase {
    private Camera camera;

    /**
     * Called by ProcessCameraProvider when it binds (a camera) or unbinds (null) this use case.
     */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}

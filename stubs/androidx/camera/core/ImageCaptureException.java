// Stands in for androidx.camera.core.ImageCaptureException (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * A picture could not be taken or saved.
 */
public class ImageCaptureException extends Exception {
    /**
     * No error code, unlike CameraX's ImageCaptureException(int, String, Throwable).
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}

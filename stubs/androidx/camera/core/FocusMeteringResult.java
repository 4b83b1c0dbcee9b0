// Stands in for androidx.camera.core.FocusMeteringResult (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * The outcome of a focus request.
 */
public final class FocusMeteringResult {
    private FocusMeteringResult() {
    }

    public static FocusMeteringResult create() {
        return new FocusMeteringResult();
    }
}

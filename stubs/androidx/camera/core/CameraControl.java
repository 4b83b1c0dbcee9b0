// Stands in for androidx.camera.core.CameraControl (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Focus control of a bound camera.
 */
public interface CameraControl {
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}

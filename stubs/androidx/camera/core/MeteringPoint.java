// Stands in for androidx.camera.core.MeteringPoint (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * A point of the camera's view to focus on.
 */
public class MeteringPoint {
    MeteringPoint() {
    }
}

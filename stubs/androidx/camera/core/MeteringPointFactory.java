// Stands in for androidx.camera.core.MeteringPointFactory (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * Makes metering points from view coordinates.
 */
public class MeteringPointFactory {
    /**
     * Coordinates are ignored, unlike CameraX, which maps them.
     */
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}

// Stands in for androidx.camera.core.FocusMeteringAction (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/**
 * A focus request at one point. The stand-in camera has a fixed focus, so the point and the
 * cancel time change nothing.
 */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    FocusMeteringAction() {
    }

    public static final class Builder {
        public Builder(MeteringPoint point, int meteringMode) {
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}

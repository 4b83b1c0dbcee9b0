// Stands in for androidx.camera.core.Preview (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

/**
 * The viewfinder use case: hands the camera's frames to a surface provider.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored here; CameraX's Preview starts streaming frames to the provider.
        this.surfaceProvider = surfaceProvider;
    }

    /**
     * Where the frames are shown (PreviewView).
     */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

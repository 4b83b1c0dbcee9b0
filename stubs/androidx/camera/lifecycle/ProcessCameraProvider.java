// Stands in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX camera-lifecycle, not served; the camera is a device).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The process-wide camera provider: binds use cases to a camera for as long as a lifecycle lives.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // Already completed here; CameraX completes it only once camera initialization has
        // finished.
        future.set(INSTANCE);
        return future;
    }

    /**
     * Binds the use cases to the chosen camera; they are unbound when the lifecycle is destroyed.
     * The stand-in camera has a fixed focus, so every focus request succeeds at once.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        // The selector is never read and each call makes a new camera; CameraX picks the camera
        // matching the selector and throws if none does.
        Camera camera = () -> action -> {
            ResolvableFuture<FocusMeteringResult> result = ResolvableFuture.create();
            result.set(FocusMeteringResult.create());
            return result;
        };
        List<UseCase> cases = Arrays.asList(useCases);
        for (UseCase useCase : cases) {
            useCase.bindToCamera(camera);
        }
        bound.addAll(cases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(cases);
            }
        });
        return camera;
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.bindToCamera(null);
        }
        bound.removeAll(useCases);
    }
}

// Stands in for androidx.camera.core.ImageCapture (CameraX camera-core, not served; the camera is a device).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * The still-picture use case. The stand-in camera sees one plain scene: a solid ground with one
 * solid oval (the sitter) a little off the middle, so a mirrored picture can be told apart.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    static final int GROUND_COLOR = Color.rgb(200, 210, 220);
    static final int SHAPE_COLOR = Color.rgb(120, 70, 50);

    private final Size targetResolution;

    ImageCapture(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /**
     * Takes a picture of the target resolution, writes it as JPEG to the output file and reports
     * the result on the executor.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        int w = targetResolution.getWidth();
        int h = targetResolution.getHeight();
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(GROUND_COLOR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(SHAPE_COLOR);
        float centerX = options.metadata.reversedHorizontal ? w * 0.55f : w * 0.45f;
        canvas.drawOval(centerX - w * 0.25f, h * 0.2f, centerX + w * 0.25f, h * 0.8f, paint);
        try (OutputStream out = new FileOutputStream(options.file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Failed to write " + options.file, e)));
            // The file is written on the calling thread before takePicture returns, whereas
            // CameraX captures and saves in the background and returns at once.
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
    }

    public static final class Builder {
        private Size targetResolution = new Size(640, 480);

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        /**
         * The mode is ignored here; CameraX's builder stores it and captures with it.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetResolution);
        }
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    /**
     * Carries no saved Uri here, unlike CameraX's results, which give one through getSavedUri.
     */
    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}

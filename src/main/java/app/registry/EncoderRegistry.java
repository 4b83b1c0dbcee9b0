/*
 * Holds resource encoders in registration order. A lookup returns the first encoder whose
 * registered class is the requested class or a supertype of it, or null when none fits. Both
 * methods synchronize on the registry, so registering and looking up may run on different threads.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class EncoderRegistry {

  private final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void register(final Class<Z> resourceClass,
      final ResourceEncoder<Z> encoder) {
    encoders.add(new EncoderEntry<>(resourceClass, encoder));
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> getEncoder(
      final Class<Z> resourceClass) {
    final int size = encoders.size();
    for (int i = 0; i < size; i++) {
      final EncoderEntry<?> entry = encoders.get(i);
      // First match wins: if an encoder for Object is registered before one for Bitmap, a Bitmap
      // request gets the Object encoder.
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }

    return null;
  }

  private static final class EncoderEntry<T> {

    private final Class<T> resourceClass;
    final ResourceEncoder<T> encoder;

    EncoderEntry(final Class<T> resourceClass,
        final ResourceEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    boolean handles(final Class<?> resourceClass) {
      return this.resourceClass.isAssignableFrom(resourceClass);
    }
  }
}

/*
 * Groups decoder entries in named buckets. Lookups walk bucket names in the order held by keys:
 * first-use order until prioritize reorders them, and registration order within each bucket. A
 * lookup keeps every entry whose match test passes, so results follow bucket priority. All public
 * methods synchronize on the registry, which guards both keys and buckets.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Keeps entries in named buckets; lookups walk the buckets in key order,
 * which {@link #prioritize(List)} can rearrange.
 */
public class ModelEntryRegistry {

  /**
   * Order in which buckets are searched; after prioritize it may hold names that have no bucket.
   */
  private final List<String> keys = new ArrayList<>();
  private final Map<String, List<ModelEntry<?, ?>>> buckets =
      new HashMap<>();

  private synchronized List<ModelEntry<?, ?>> getOrCreateBucket(final String key) {
    // Only new names are appended, so a bucket keeps its place when more entries are registered to
    // it.
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List<ModelEntry<?, ?>> bucket = buckets.get(key);

    if (bucket == null) {
      bucket = new ArrayList<>();
      buckets.put(key, bucket);
    }

    return bucket;
  }

  public synchronized <T, R> void register(
      final String key,
      final ResourceDecoder<T, R> decoder,
      final Class<T> dataClass,
      final Class<R> resourceClass) {
    final ModelEntry<T, R> entry = new ModelEntry<>(dataClass, resourceClass, decoder);
    getOrCreateBucket(key).add(entry);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
      final Class<T> dataClass, final Class<R> resourceClass) {

    final List<ResourceDecoder<T, R>> result = new ArrayList<>();

    for (final String key : keys) {

      final List<ModelEntry<?, ?>> bucket = buckets.get(key);
      // prioritize can list names never registered, so a name with no bucket is skipped.
      if (bucket == null) {
        continue;
      }

      for (final ModelEntry<?, ?> entry : bucket) {
        if (entry.matches(dataClass, resourceClass)) {
          result.add((ResourceDecoder<T, R>) entry.decoder);
        }
      }
    }

    return result;
  }

  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      final Class<T> dataClass, final Class<R> resourceClass) {

    final List<Class<R>> result = new ArrayList<>();

    for (final String key : keys) {

      final List<ModelEntry<?, ?>> bucket = buckets.get(key);
      if (bucket == null) {
        continue;
      }

      for (final ModelEntry<?, ?> entry : bucket) {
        // The contains check keeps each resource class once, at the position of its first matching
        // entry.
        if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }

  public synchronized void prioritize(final List<String> priority) {
    final List<String> oldKeys = new ArrayList<>(keys);
    // Example: keys [a, b, c] with priority [c, x] become [c, x, a, b]. Names in priority come
    // first in their given order, and the rest keep their old relative order.
    keys.clear();

    for (final String key : priority) {
      keys.add(key);
    }

    for (final String key : oldKeys) {
      if (!priority.contains(key)) {
        keys.add(key);
      }
    }
  }

  private static class ModelEntry<T, R> {

    private final Class<T> dataClass;
    final Class<R> resourceClass;
    final ResourceDecoder<T, R> decoder;

    public ModelEntry(
        final Class<T> dataClass,
        final Class<R> resourceClass,
        final ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Checks run in opposite directions. The entry's data class must be a supertype of the
     * requested one, and its resource class must be a subtype of the requested one.
     */
    public boolean matches(final Class<?> dataClass, final Class<?> resourceClass) {
      // Example: an entry for InputStream to Bitmap matches a request for FileInputStream to
      // Object, but not one for Object to Bitmap.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}

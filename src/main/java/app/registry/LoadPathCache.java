/*
 * Stores load paths keyed by their data, resource and transcode classes. A null path is stored as
 * the shared EMPTY path, so callers can tell it apart from a class triple that was never stored.
 * Lookups borrow a single pooled key to avoid allocating, while put always builds a fresh key
 * because the map keeps that key object.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches {@link LoadPath}s for a given combination of
 * data, resource and transcode classes.
 */
public class LoadPathCache {

    /**
     * Sentinel stored in place of a null path. get returns it for a triple put with null, and
     * returns null only for a triple never put.
     */
    private static final LoadPath<?, ?, ?> EMPTY = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder<>(), null)), null);
    private final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> entries = new androidx.collection.ArrayMap<>();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    // Reuses a pooled key so lookups do not allocate each time.
    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
                          Class<?> transcodeClass) {
        // getAndSet(null) means at most one caller holds the pooled key at a time; a caller that
        // finds it gone allocates its own.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (entries) {
            result = (LoadPath<Data, TResource, Transcode>) entries.get(key);
        }
        // The key goes back into the pool only after the map lookup, since get does not store it
        // in the map.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        return EMPTY.equals(path);
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> result) {
        synchronized (entries) {
            // A new key is required here, because storing the pooled key would let the next
            // obtainKey call change a key already inside the map.
            entries.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ?
                    EMPTY :
                    result);
        }
    }
}

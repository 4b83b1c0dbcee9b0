/*
 * Checks three lookup structures in isolation. The first is an encoder registry that answers with
 * the first registration whose class accepts the query. The second is a decoder registry grouped
 * into named buckets that prioritize can reorder. The third is a load-path cache keyed by three
 * classes, which keeps a stored empty result apart from a miss. Encoders and decoders are proxy
 * stubs, so only identity and order are checked.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

public class RegistriesTest {

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<?> type) {
        // Any interface becomes a proxy whose equals is identity and whose other methods answer
        // null; in these tests the stubs serve only as distinct identities, compared with
        // assertSame or list equality.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getName().equals("equals") ? p == a[0] : null);
    }

    @Test
    public void encoderRegistryGivesFirstMatchingEncoderOrNull() {
        EncoderRegistry registry = new EncoderRegistry();
        ResourceEncoder<Integer> forInteger = stub(ResourceEncoder.class);
        ResourceEncoder<Number> forNumber = stub(ResourceEncoder.class);
        // Registration order settles overlaps: Integer is registered before Number, so a query for
        // Integer stops at forInteger even though forNumber also accepts it.
        registry.register(Integer.class, forInteger);
        registry.register(Number.class, forNumber);
        assertSame(forInteger, registry.getEncoder(Integer.class));
        // Long is not Integer but is a Number, so the walk falls through to the second entry;
        // String matches neither and yields null.
        assertSame(forNumber, registry.getEncoder(Long.class));
        assertNull(registry.getEncoder(String.class));
    }

    @Test
    public void modelEntryRegistryMatchesAndPrioritizeReordersBuckets() {
        ModelEntryRegistry registry = new ModelEntryRegistry();
        ResourceDecoder<Number, Integer> a = stub(ResourceDecoder.class);
        ResourceDecoder<Object, String> b = stub(ResourceDecoder.class);
        ResourceDecoder<Integer, Integer> c = stub(ResourceDecoder.class);
        // Each entry is bucket name, decoder, data class and resource class; a query matches when
        // its data class extends the entry's and the entry's resource class extends the queried
        // one.
        registry.register("a", a, Number.class, Integer.class);
        registry.register("b", b, Object.class, String.class);
        registry.register("c", c, Integer.class, Integer.class);
        // For Integer data into Object resources, a (Number data), b (Object data) and c (Integer
        // data) all accept Integer, and both Integer and String fit Object, so all three come back
        // in registration order.
        assertEquals(Arrays.asList(a, b, c), registry.getDecoders(Integer.class, Object.class));
        // For Long data into Number, b's String result is not a Number and c needs Integer data,
        // leaving only a.
        assertEquals(Arrays.asList(a), registry.getDecoders(Long.class, Number.class));
        assertTrue(registry.getDecoders(String.class, Integer.class).isEmpty());
        // There are three matches but only two classes: a and c both produce Integer, which is
        // listed once.
        assertEquals(Arrays.asList(Integer.class, String.class),
                registry.getResourceClasses(Integer.class, Object.class));

        // Naming only c moves its bucket ahead; buckets left out keep their registration order
        // after it, giving c, a, b.
        registry.prioritize(Collections.singletonList("c"));
        assertEquals(Arrays.asList(c, a, b), registry.getDecoders(Integer.class, Object.class));
    }

    @Test
    public void loadPathCacheKeepsPathsAndMarksNullAsEmpty() {
        LoadPathCache cache = new LoadPathCache();
        // A path with a single decode step and no decoders is enough to be a real, non-empty cache
        // value.
        LoadPath<String, String, String> path = new LoadPath<>(String.class, String.class, String.class,
                Collections.singletonList(new DecodePath<>(String.class, String.class, String.class,
                        Collections.emptyList(), new UnitTranscoder<>(), null)), null);
        // Nothing is stored yet, so the lookup is a plain miss.
        assertNull(cache.get(String.class, String.class, String.class));

        cache.put(String.class, String.class, String.class, path);
        // Storing null records a known absence for this key.
        cache.put(Integer.class, Integer.class, Integer.class, null);
        assertSame(path, cache.get(String.class, String.class, String.class));
        assertFalse(cache.isEmptyLoadPath(path));
        // get for the key stored with null gives back something isEmptyLoadPath recognises, unlike
        // the real path above.
        assertTrue(cache.isEmptyLoadPath(cache.get(Integer.class, Integer.class, Integer.class)));
        // The key needs all three classes: only the first differs from a stored key here, and the
        // lookup still misses.
        assertNull(cache.get(Integer.class, String.class, String.class));
    }
}

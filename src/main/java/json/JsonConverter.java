/*
 * Serialises objects to JSON through one shared Gson instance that skips converter-typed fields,
 * so that an object can carry its own converter without it appearing in the output.
 */
package json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Objects to JSON with Gson. A converter held as a field of the object being converted (as
 * BaseRequest holds one) is left out of the JSON.
 */
public class JsonConverter {
    /**
     * Built once at class load and shared by every JsonConverter instance.
     */
    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // The test is on the field's declared type, so subclasses of JsonConverter are
                    // skipped too. A field declared as Object that happens to hold a converter is
                    // not skipped.
                    return JsonConverter.class.isAssignableFrom(f.getDeclaredClass());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    public String toJson(Object object) {
        return GSON.toJson(object);
    }
}

/*
 * String settings in one private SharedPreferences file, read back either as String or parsed to
 * Integer.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.idphoto.MyApplication;

/**
 * Key/value settings in the app's SharedPreferences. Values are stored as strings and read back
 * as the requested class (String or Integer); an absent key reads as null.
 */
public class PreferenceUtils {
    private static final String NAME = "app_settings";

    private static SharedPreferences prefs() {
        // Needs MyApplication.getContext, so it works only after the application's onCreate.
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static <T> T get(String key, Class<T> clazz) {
        String value = prefs().getString(key, null);
        if (value == null) {
            return null;
        }
        // A stored "12" is read as 12; "abc" gives null instead of throwing.
        if (clazz == Integer.class) {
            try {
                return clazz.cast(Integer.valueOf(value));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Any class other than Integer gets the raw string, so the class must accept a String, or
        // the cast throws ClassCastException.
        return clazz.cast(value);
    }

    public static <T> void put(String key, String value, Class<T> clazz) {
        // apply writes asynchronously; a get straight after already sees the new value.
        prefs().edit().putString(key, value).apply();
    }
}

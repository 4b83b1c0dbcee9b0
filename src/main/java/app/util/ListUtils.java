/*
 * Null-tolerant emptiness checks for collections and maps.
 */
package app.util;

import java.util.Collection;
import java.util.Map;

public class ListUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null or empty. */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}

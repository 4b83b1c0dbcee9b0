package util;

/**
 * The name CustomSizeFragment knows {@link app.util.NumberUtil} by.
 */
public class NumberUtils extends app.util.NumberUtil {
}

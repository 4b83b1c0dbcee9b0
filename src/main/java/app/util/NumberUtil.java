/*
 * Helpers that parse numbers with a fallback and format prices, amounts and countdown times. Each
 * parse or format catches its own failure and returns the default or the input instead of
 * throwing.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Safe number parsing and the price and time texts. Prices from the server are in fen.
 */
public class NumberUtil {

    public static int parseInt(String text, int def) {
        try {
            // Null text throws NullPointerException at trim, which is a RuntimeException, so it
            // also yields def. " 42 " gives 42.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static float parseFloat(String text, float def) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A price in fen as yuan text without trailing zeros: "990" gives "9.9"; unparsable text is returned as it is. */
    public static String formatPrice(String price) {
        try {
            // "990" becomes 9.90 and then 9.9. "1000" becomes 10.00, which stripTrailingZeros
            // turns into 1E+1; toPlainString brings it back to "10". Null input returns null.
            return new BigDecimal(price.trim()).movePointLeft(2).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return price;
        }
    }

    /** An amount in yuan as text with at most two decimals: 9.9f gives "9.9", 10f gives "10". */
    public static String formatAmount(float amount) {
        // Float.toString keeps the short decimal form: 9.9f stays "9.9" instead of the binary
        // expansion. 1.005f rounds half up to 1.01.
        return new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** Remaining time as minutes, seconds and hundredths: 90 500 ms gives "01:30.50". */
    public static String formatMillis(long millis) {
        long minutes = millis / 60000;
        long seconds = millis / 1000 % 60;
        // Only the first two digits of the milliseconds are shown, without rounding: 999 ms gives
        // 99.
        long hundredths = millis % 1000 / 10;
        // Minutes are not wrapped into hours: 6 000 000 ms gives "100:00.00". Locale.US keeps
        // ASCII digits.
        return String.format(Locale.US, "%02d:%02d.%02d", minutes, seconds, hundredths);
    }
}

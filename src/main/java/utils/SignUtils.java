/*
 * Adds an MD5 signature field to a JSON object string.
 */
package utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a request: the JSON gets a "sign" field holding the MD5 (hex) of the JSON as it was.
 */
public class SignUtils {

    public static String sign(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // The digest covers the input text exactly, whitespace included. An existing "sign"
        // property is replaced, and input that is not a JSON object throws.
        object.addProperty("sign", md5(json));
        return object.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives the unsigned value, so byte -1 becomes "ff" and byte 10 becomes
                // "0a"; the result is always 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package json;

/**
 * The name LogViewModel knows {@link JsonConverter} by.
 */
public class JsonHelper extends JsonConverter {
}

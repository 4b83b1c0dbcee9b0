/*
 * A type-1 extension header; prepare turns the text into UTF-8 data.
 */
package app.protocol;

import java.nio.charset.StandardCharsets;

/** An extension header carrying a text in UTF-8. */
public class TextExtHeader extends ExtHeader {

    static final byte TYPE_TEXT = 1;

    private final String text;

    public TextExtHeader(final String text) {
        this.text = text;
        type = TYPE_TEXT;
    }

    @Override
    public void prepare() {
        // The data must be encoded before super.prepare, which reads its length. A null text
        // throws here.
        data = text.getBytes(StandardCharsets.UTF_8);
        super.prepare();
    }
}

/*
 * Holds a key and a value as two mutable strings with plain getters and setters; both start as
 * null.
 */
package app.model;

public class KeyValue {
    private String value;
    private String key;

    public String getValue() {
        return value;
    }
    public String getKey() {
        return key;
    } 
    public void setValue(String value) {
        this.value = value;
    }
    public void setKey(String key) {
        this.key = key;
    }
}

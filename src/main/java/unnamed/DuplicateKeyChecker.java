/*
 * Holds a key and two conflicting values and builds an IllegalArgumentException reading "Multiple
 * entries with same key: k=v1 and k=v2". The exception is returned for the caller to throw.
 */
package unnamed;

public final class DuplicateKeyChecker {

    public final Object key;
    public final Object value1;
    public final Object value2;

    public DuplicateKeyChecker(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final IllegalArgumentException exception() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String value1Text = String.valueOf(this.value1);
        String keyText2 = String.valueOf(key);
        String value2Text = String.valueOf(this.value2);
        // The fixed text is 32 + 1 + 5 + 1 = 39 characters, so adding the four texts' lengths
        // sizes the builder exactly and it never needs to grow.
        StringBuilder sb = new StringBuilder(value2Text.length() + keyText2.length() + value1Text.length() + keyText.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyText);
        sb.append("=");
        sb.append(value1Text);
        sb.append(" and ");
        sb.append(keyText2);
        sb.append("=");
        sb.append(value2Text);
        return new IllegalArgumentException(sb.toString());
    }
}

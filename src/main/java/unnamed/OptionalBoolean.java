/*
 * A boolean that may be absent. The no-argument constructor makes an unset instance with value
 * false, and the other constructor makes a set instance holding its argument. Equality and hashing
 * use both flags, so an unset instance never equals a set false. Two string keys and a factory are
 * prepared once when the class loads.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalBoolean extends ValueBase {
    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public static final IndexedFactory FACTORY;
    public final boolean isSet;
    public final boolean value;

    static {
        int i = RuntimeInfo.level;
        // Base-36 formatting of 1 and 2 yields the one-character keys "1" and "2".
        KEY_ONE = Integer.toString(1, 36);
        KEY_TWO = Integer.toString(2, 36);
        FACTORY = new IndexedFactory(24);
    }

    public OptionalBoolean() {
        this.isSet = false;
        this.value = false;
    }

    public OptionalBoolean(boolean value) {
        this.isSet = true;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof OptionalBoolean) {
            OptionalBoolean optionalBoolean = (OptionalBoolean) obj;
            return this.value == optionalBoolean.value && this.isSet == optionalBoolean.isSet;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both Booleans are hashed in order, so a set false and an unset instance get different
        // hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isSet), Boolean.valueOf(this.value)});
    }
}

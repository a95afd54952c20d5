/*
 * Wraps a FlagSet of integer indices, adds an any-of membership test, and takes its equality and
 * hash from the wrapped set alone.
 */
package unnamed;
import androidx.media3.common.FlagSet;

public final class BitFlags {
    public final FlagSet bits;

    public BitFlags(FlagSet bitArray) {
        this.bits = bitArray;
    }

    /**
     * Returns at the first index the set contains; when no indices are passed the loop never runs
     * and the result is false.
     */
    public final boolean containsAny(int... indices) {
        for (int i : indices) {
            if (this.bits.contains(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitFlags)) {
            return false;
        }
        return this.bits.equals(((BitFlags) obj).bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}

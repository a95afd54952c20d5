/*
 * Immutable 128-bit identifier stored as two longs. It is ordered as an unsigned 128-bit number
 * and printed as 36 characters of hyphenated hex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        int c;
        Uuid other = (Uuid) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The comparison is unsigned, so a half with its top bit set sorts above positive halves;
        // for example, a mostSigBits of -1 ranks above 1. leastSigBits decides the order only on a
        // tie.
        int m = Long.compareUnsigned(this.mostSigBits, other.mostSigBits);
        if (m != 0) {
            return m;
        }
        c = Long.compareUnsigned(this.leastSigBits, other.leastSigBits);
        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) o;
        if (this.mostSigBits == other.mostSigBits) {
            return this.leastSigBits == other.leastSigBits;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR folds both halves into one long, then Long.hashCode folds that long's high and low
        // 32 bits; equal Uuids therefore hash alike.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex groups separated by '-' (45)
        byte[] buf = new byte[36];
        // Each call fills one group from a byte range of one half: bytes 0–4, 4–6 and 6–8 of
        // mostSigBits, then bytes 0–2 and 2–8 of leastSigBits, at two characters per byte.
        SetsBase.q(this.mostSigBits, buf, 0, 0, 4);
        buf[8] = 45;
        SetsBase.q(this.mostSigBits, buf, 9, 4, 6);
        buf[13] = 45;
        SetsBase.q(this.mostSigBits, buf, 14, 6, 8);
        buf[18] = 45;
        SetsBase.q(this.leastSigBits, buf, 19, 0, 2);
        buf[23] = 45;
        SetsBase.q(this.leastSigBits, buf, 24, 2, 8);
        return new String(buf, Charsets.UTF_8);
    }
}

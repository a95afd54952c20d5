/*
 * Maps a comparison's sign to one of three shared kt results: negative gives kt.b, positive kt.c
 * and zero kt.a. Integer, comparator and boolean inputs each reduce to a sign first.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonOrder extends kt {

    public static kt ofSign(int i) {
        if (i < 0) {
            return kt.b;
        }
        if (i > 0) {
            return kt.c;
        }
        return kt.a;
    }

    @Override
    public final kt a(int i, int i2) {
        return ofSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }

    @Override
    public final kt b(Object obj, Object obj2, Comparator comparator) {
        return ofSign(comparator.compare(obj, obj2));
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final kt c(boolean z, boolean z2) {
        // c ranks true above false, so c(true, false) is positive; d reverses this, giving d(true,
        // false) a negative sign.
        return ofSign(z == z2 ? 0 : z ? 1 : -1);
    }

    @Override
    public final kt d(boolean x, boolean y) {
        return ofSign(x == y ? 0 : x ? -1 : 1);
    }
}

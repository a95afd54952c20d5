package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Combines two intrinsic measurables: every query returns the larger of the two results, so the
 * union never reports less than either side.
 */
public final class IntrinsicUnion implements IntrinsicMeasurable2 {
    public final IntrinsicMeasurable2 a;
    public final IntrinsicMeasurable2 b;

    public IntrinsicUnion(IntrinsicMeasurable2 a, IntrinsicMeasurable2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return Math.max(this.a.minIntrinsicWidth(density), this.b.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.minIntrinsicHeight(density, layoutDirection), this.b.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return Math.max(this.a.maxIntrinsicWidth(density), this.b.maxIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.maxIntrinsicHeight(density, layoutDirection), this.b.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicUnion)) {
            return false;
        }
        IntrinsicUnion union = (IntrinsicUnion) other;
        return sz0.b(union.a, this.a) && sz0.b(union.b, this.b);
    }

    @Override
    public final int hashCode() {
        // The hash is b's hash times 31 plus a's hash, so swapping a and b usually changes it.
        // Both must be non-null here.
        int hashCode = this.a.hashCode();
        return this.b.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "(" + this.a + " ∪ " + this.b + ')';
    }
}

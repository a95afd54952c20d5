/*
 * Combines two WindowInsets by taking the larger of the two values on each side, so the result
 * covers both; for example, tops of 10 and 24 give 24.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class IntrinsicUnion implements WindowInsets {
    public final WindowInsets a;
    public final WindowInsets b;

    public IntrinsicUnion(WindowInsets a, WindowInsets b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final int getTop(Density density) {
        return Math.max(this.a.getTop(density), this.b.getTop(density));
    }

    /**
     * Left and right also pass layoutDirection through, so each side is resolved for that
     * direction before the max is taken.
     */
    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.getLeft(density, layoutDirection), this.b.getLeft(density, layoutDirection));
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.a.getBottom(density), this.b.getBottom(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.getRight(density, layoutDirection), this.b.getRight(density, layoutDirection));
    }

    /**
     * Order matters: a union of (x, y) does not equal one of (y, x) unless x equals y, even though
     * both report the same insets.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicUnion)) {
            return false;
        }
        IntrinsicUnion union = (IntrinsicUnion) other;
        return Intrinsics.areEqual(union.a, this.a) && Intrinsics.areEqual(union.b, this.b);
    }

    /**
     * Mixes b times 31 with a, in the same order-sensitive way that equals compares them.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.a.hashCode();
        return this.b.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // Prints both operands joined by the union sign, for example (x ∪ y).
        return "(" + this.a + " ∪ " + this.b + ')';
    }
}

/*
 * Adapts an IntrinsicMeasurable2 inset source to the tm1 padding contract. Each method asks the
 * source for a pixel amount using the stored density, then converts that amount to Dp with the
 * same density. Two instances are equal when both the inset source and the density are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements tm1 {
    public final IntrinsicMeasurable2 insets;
    public final Density density;

    public InsetsPaddingValues(IntrinsicMeasurable2 insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    /**
     * a() draws from insets.c. Across the class the pairs are a–c, b–d, c–b and d–a, so the method
     * letters do not line up with the source's letters.
     */
    @Override
    public final float a() {
        return this.density.toDp_u2uoSUM(this.insets.c(this.density));
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        return this.density.toDp_u2uoSUM(this.insets.d(this.density, layoutDirection));
    }

    @Override
    public final float c(LayoutDirection layoutDirection) {
        return this.density.toDp_u2uoSUM(this.insets.b(this.density, layoutDirection));
    }

    @Override
    public final float d() {
        return this.density.toDp_u2uoSUM(this.insets.a(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues other = (InsetsPaddingValues) obj;
        return Intrinsics.areEqual(this.insets, other.insets) && Intrinsics.areEqual(this.density, other.density);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the insets hash plus the density hash, consistent with equals over
        // the same two fields.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}

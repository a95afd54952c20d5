/*
 * Corner size given in dp: convert turns the stored dp into pixels with the supplied density and
 * ignores the packed shape size j, so the radius is the same for any shape. Equality and hash go
 * through the Dp helpers, and the inspector receives the boxed Dp.
 */
package unnamed;

import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;
import unnamed.compose.Dp;

public final class DpCornerSize implements SizeConverter, InspectableValue {

    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float convert(long j, Density density) {
        // Example: 4 dp at density 2.0 gives 8 px, whatever j holds.
        return unnamed.compose.Density.toPx_0680j_4(density, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpCornerSize)) {
            return false;
        }
        return Dp.equals_impl0(size, ((DpCornerSize) other).size);
    }

    @Override
    public final Object getValueOverride() {
        return Dp.box_impl(size);
    }

    @Override
    public final int hashCode() {
        return Dp.hashCode_impl(size);
    }

    @Override
    public final String toString() {
        // A size of 4 prints as "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = " + size + ".dp)";
    }
}

/*
 * Reports a measurement with zero width and height and no alignment lines, and placing its
 * children does nothing.
 */
package unnamed;
import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void placeChildren() {
    }
}

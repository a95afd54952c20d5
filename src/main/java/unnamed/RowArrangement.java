/*
 * Positions children along a row: arrange fills outPositions from sizes within totalSize, and
 * default spacing is zero dp.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import unnamed.compose.Dp;

public interface RowArrangement {
    default float getDefaultSpacing() {
        return Dp.constructor_impl(0);
    }

    void arrange(MeasureScope measureScope, int totalSize, int[] sizes, int[] outPositions);
}

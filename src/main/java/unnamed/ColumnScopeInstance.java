/*
 * Stateless singleton supplying the modifiers that children of a column layout use: each method
 * appends one layout element to the given modifier with then and returns the extended chain.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.VerticalAlignmentLine;

public final class ColumnScopeInstance implements ColumnScope {

    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    @Override
    @Stable
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return modifier.then(new WithAlignmentLineElement(alignmentLine));
    }

    @Override
    @Stable
    public Modifier alignBy(Modifier modifier, Function1 alignmentLineBlock) {
        return modifier.then(new WithAlignmentLineBlockElement(alignmentLineBlock));
    }

    @Override
    @Stable
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }

    @Override
    @Stable
    public Modifier weight(Modifier modifier, float f, boolean z) {
        // The negated comparison also rejects NaN, since NaN > 0 is false; a weight of 0 throws
        // with the message invalid weight 0.0; must be greater than zero.
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
        }
        // Only positive infinity can exceed Float.MAX_VALUE, so an infinite weight is clamped to
        // the largest finite float.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new LayoutWeightElement(f, z));
    }
}

/*
 * Composable content lambda that calls CircularProgressRing with the captured progress, color,
 * stroke width and stored change flags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressContentLambda implements Function2 {
    public final float progress;
    public final long color;
    public final float strokeWidth;
    public final int changed;

    public ProgressContentLambda(float progress, float strokeWidth, long color, int changed) {
        this.progress = progress;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and the stored flags with bit 1 set pass through
        // updateChangedFlags instead. The constructor takes strokeWidth before color, while this
        // call passes color first.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressRingKt.CircularProgressRing(this.progress, this.color, this.strokeWidth, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

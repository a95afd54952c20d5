/*
 * Restart lambda that draws one icon again. It captures the vector, description, modifier, tint
 * and Compose flag masks. Each invocation calls IconComponent.Icon again with the Composer it
 * receives as the first argument. The second argument is unboxed as a number, but its value is not
 * used.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableIconLambda extends Lambda implements Function2 {
    public final ImageVector vector;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changedFlags;
    public final int iconFlags;

    public ComposableIconLambda(ImageVector vector, String str, Modifier modifier, long j, int i, int i2) {
        super(2);
        this.vector = vector;
        this.contentDescription = str;
        this.modifier = modifier;
        this.tint = j;
        this.changedFlags = i;
        this.iconFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed mask before updateChangedFlags adjusts it, and
        // the icon flags pass through unchanged.
        IconComponent.Icon(this.vector, this.contentDescription, this.modifier, this.tint, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.iconFlags);
        return Unit.INSTANCE;
    }
}

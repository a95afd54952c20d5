package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Stands for animation-core's VectorConverters, under the names MotionDefaults (the copy of
 * VisibilityThresholds' converter/threshold list) gives them: each field is the library's own
 * converter (VectorConvertersKt.getVectorConverter), in the list's order: Int, IntSize, IntOffset,
 * Float, Rect, Size, Offset, Dp, DpOffset.
 */
public final class MotionProperties {
    public static final TwoWayConverter Scale = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
    public static final TwoWayConverter Width = VectorConvertersKt.getVectorConverter(IntSize.Companion);
    public static final TwoWayConverter Height = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
    public static final TwoWayConverter Alpha = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    public static final TwoWayConverter Rotation = VectorConvertersKt.getVectorConverter(Rect.Companion);
    public static final TwoWayConverter Size = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion);
    public static final TwoWayConverter Position = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion);
    public static final TwoWayConverter Padding = VectorConvertersKt.getVectorConverter(Dp.Companion);
    public static final TwoWayConverter Offset = VectorConvertersKt.getVectorConverter(DpOffset.Companion);

    private MotionProperties() {
    }
}

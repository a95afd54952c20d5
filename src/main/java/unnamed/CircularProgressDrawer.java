/*
 * Draw callback for a circular indeterminate progress indicator. Each call paints a full
 * 360-degree track, then an arc whose start and sweep come from four animated State values read at
 * draw time. The variant, fixed by which constructor ran, picks CircularProgressDrawing or
 * SpinnerDrawing as the painter. It also decides whether rotation is read as an int or a float;
 * the arithmetic is otherwise the same.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

public final class CircularProgressDrawer extends Lambda implements Function1 {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the default
     * branch of invoke.
     */
    public final int variant;
    public final long trackColor;
    public final Stroke stroke;
    public final long color;
    public final float strokeWidth;
    public final State rotation;
    public final State endAngle;
    public final State startAngle;
    public final State offset;

    public CircularProgressDrawer(long trackColor, Stroke stroke, float strokeWidth, long color, AnimatedValueState rotation, AnimatedValueState endAngle, AnimatedValueState startAngle, AnimatedValueState offset) {
        super(1);
        this.variant = 0;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.rotation = rotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.offset = offset;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order and selects
     * variant 1.
     */
    public CircularProgressDrawer(long trackColor, Stroke stroke, AnimatedValueState rotation, AnimatedValueState endAngle, AnimatedValueState startAngle, AnimatedValueState offset, float strokeWidth, long color) {
        super(1);
        this.variant = 1;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotation = rotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.offset = offset;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DrawScope DrawScope = (DrawScope) obj;
                CircularProgressDrawing.drawIndicatorArc(DrawScope, 0.0f, 360.0f, this.trackColor, this.stroke);
                // Rotation is truncated to an int, and each step advances 216 degrees, wrapped
                // into 0..360 and shifted by -90. For example, rotation 3 gives 648, then 648 %
                // 360 = 288, then 198.
                float fIntValue = ((Number) this.rotation.getValue()).intValue() * 216.0f;
                float f6 = 360;
                float f7 = (fIntValue % f6) + -90.0f;
                float fFloatValue = ((Number) this.endAngle.getValue()).floatValue();
                State state = this.startAngle;
                // The sweep is the absolute gap between endAngle and startAngle, so their order
                // does not matter.
                float fAbs = (float) Math.abs(fFloatValue - ((Number) state.getValue()).floatValue());
                float fFloatValue2 = ((Number) this.offset.getValue()).floatValue() + f7;
                float fFloatValue3 = ((Number) state.getValue()).floatValue() + fFloatValue2;
                Stroke stroke = this.stroke;
                float f8 = 0.0f;
                // With a non-butt cap the stroke extends past the arc ends. strokeWidth divided by
                // the radius (half of indicatorSize) gives that extent in radians, and 57.29578
                // degrees per radian converts it. For example, width 4 over radius 20 is 0.2 rad,
                // about 11.46 degrees, and half of that, about 5.73, is added to the start.
                if (!StrokeCap.equals_impl0(stroke.getCap_KaPHkGw(), StrokeCap.Companion.getButt_KaPHkGw())) {
                    f8 = (this.strokeWidth / Dp.constructor_impl(CircularProgressDrawing.indicatorSize / 2)) * 57.29578f;
                }
                // The sweep is floored at 0.1 degrees, so the arc keeps a nonzero length when the
                // two angles meet.
                CircularProgressDrawing.drawIndicatorArc(DrawScope, (f8 / 2) + fFloatValue3, Math.max(fAbs, 0.1f), this.color, stroke);
                return Unit.INSTANCE;
            default:
                DrawScope DrawScope2 = (DrawScope) obj;
                SpinnerDrawing.drawIndicatorArc(DrawScope2, 0.0f, 360.0f, this.trackColor, this.stroke);
                // Unlike variant 0, rotation is read as a float, so fractional values move the
                // start between whole 216-degree steps.
                float fFloatValue4 = ((Number) this.rotation.getValue()).floatValue() * 216.0f;
                float f9 = 360;
                float f10 = (fFloatValue4 % f9) + -90.0f;
                float fFloatValue5 = ((Number) this.endAngle.getValue()).floatValue();
                State state2 = this.startAngle;
                float fAbs2 = (float) Math.abs(fFloatValue5 - ((Number) state2.getValue()).floatValue());
                float fFloatValue6 = ((Number) this.offset.getValue()).floatValue() + f10;
                float fFloatValue7 = ((Number) state2.getValue()).floatValue() + fFloatValue6;
                Stroke stroke2 = this.stroke;
                float f11 = 0.0f;
                if (!StrokeCap.equals_impl0(stroke2.getCap_KaPHkGw(), StrokeCap.Companion.getButt_KaPHkGw())) {
                    f11 = (this.strokeWidth / Dp.constructor_impl(SpinnerDrawing.indicatorSize / 2)) * 57.29578f;
                }
                SpinnerDrawing.drawIndicatorArc(DrawScope2, fFloatValue7 + (f11 / 2), Math.max(fAbs2, 0.1f), this.color, stroke2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stroke constants for progress indicators: the width copied from IndicatorTokens, and the butt
 * and square cap values, which are read once when the class is initialised.
 */
package unnamed;

import unnamed.compose.StrokeCap;

public abstract class LineCapConstants {
    public static final float strokeWidth = IndicatorTokens.strokeWidth;
    public static final int buttCap;
    public static final int squareCap;

    static {
        StrokeCap.Companion companion = StrokeCap.Companion;
        buttCap = companion.getButt_KaPHkGw();
        companion.getButt_KaPHkGw();
        squareCap = companion.getSquare_KaPHkGw();
    }
}

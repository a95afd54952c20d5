/*
 * Two shared size constants, Dp values of 80 and 56, built once at class load.
 */
package unnamed;

import unnamed.compose.Dp;

public abstract class Dimens {
    public static final float extraLargeSize;
    public static final float largeSize;

    static {
        extraLargeSize = Dp.constructor_impl(80);
        largeSize = Dp.constructor_impl(56);
    }

}

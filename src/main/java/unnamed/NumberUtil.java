/*
 * Tests whether a double is a whole number by reading its exponent and significand bits directly.
 */
package unnamed;

public abstract class NumberUtil {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    // True when x is finite and has no fractional part.
    public static boolean isWholeNumber(double x) {
        // An exponent above 1023 marks NaN or infinity, both reported as not whole.
        if (Math.getExponent(x) > 1023) {
            return false;
        }

        if (x == 0D) {
            return true;
        }

        if (!(Math.getExponent(x) <= 1023)) {
            throw new IllegalArgumentException("not a normal value");
        }

        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x) & 0x000fffffffffffffL;

        // r is the binary position of the lowest set significand bit; for example, 1.5 gives r = 1
        // above exponent 0, so false, while 3.0 gives r = 1 with exponent 1, so true.
        int r = 52 - Long.numberOfTrailingZeros(exponent == -1023 ? bits << 1 : bits | 0x0010000000000000L);
        return r > Math.getExponent(x) ? false : true;
    }
}

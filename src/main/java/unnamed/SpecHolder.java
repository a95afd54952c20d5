/*
 * Exposes five x12 values from aa2 under shared names, read in b, f, d, c, a order when the class
 * loads.
 */
package unnamed;

public abstract class SpecHolder {
    public static final x12 sharedSpecA = aa2.b;
    public static final x12 sharedSpecB = aa2.f;
    public static final x12 sharedSpecC = aa2.d;
    public static final x12 sharedSpecD = aa2.c;
    public static final x12 sharedSpecE = aa2.a;
}

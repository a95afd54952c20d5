/*
 * Gives role names to fifteen long values read from an1 when this class initializes; each field
 * holds its own copy of the value, so later reads don't go back to an1.
 */
package unnamed;

public abstract class ThemeColors {
    public static final long primary = an1.f;
    public static final long onPrimary = an1.d;
    public static final long secondary = an1.m;
    public static final long onSecondary = an1.I;
    public static final long tertiary = an1.i;
    public static final long error = an1.s;
    public static final long background = an1.c;
    public static final long onBackground = an1.g;
    public static final long surface = an1.h;
    public static final long onSurface = an1.o;
    public static final long surfaceVariant = an1.l;
    public static final long inverseSurface = an1.p;
    public static final long onTertiary = an1.q;
    public static final long outline = an1.k;
    public static final long scrim = an1.n;
}

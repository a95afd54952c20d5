package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for foundation's Arrangement object for Java callers of its compiled members: spacedBy
 * (spacedBy-0680j_4, taking a Dp as a float) handed on to the real one, and its Top arrangement.
 */
public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private static final MethodHandle SPACED_BY = Compiled.virtualMethod(androidx.compose.foundation.layout.Arrangement.class,
            "spacedBy-0680j_4", androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.class, float.class);

    private Arrangement() {
    }

    public androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy_0680j_4(float space) {
        try {
            return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical)
                    SPACED_BY.invokeExact(androidx.compose.foundation.layout.Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}

package unnamed.compose;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.runtime.SkippableUpdater (a value class over the Composer) for code
 * that writes its compiled members: constructor_impl gives the composer, box_impl the boxed updater.
 */
public final class SkippableUpdater {
    private static final Class<?> REAL = androidx.compose.runtime.SkippableUpdater.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.runtime.SkippableUpdater.class, Composer.class);

    private SkippableUpdater() {
    }

    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    @SuppressWarnings("unchecked")
    public static <T> androidx.compose.runtime.SkippableUpdater<T> box_impl(Composer composer) {
        try {
            return (androidx.compose.runtime.SkippableUpdater<T>) (androidx.compose.runtime.SkippableUpdater<?>) BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}

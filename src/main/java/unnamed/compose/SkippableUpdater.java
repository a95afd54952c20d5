/*
 * Turns a Composer into the runtime's SkippableUpdater value class, either as its underlying
 * Composer (through the compiled constructor member) or as a boxed instance, calling the real
 * compiled members through handles found by name when the class loads.
 */
package unnamed.compose;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.runtime.SkippableUpdater for Java and Kotlin callers of its compiled
 * members (constructor-impl, box-impl), each handed on to the real one.
 */
public final class SkippableUpdater {
    private static final Class<?> REAL = androidx.compose.runtime.SkippableUpdater.class;
    private static final MethodHandle CONSTRUCTOR = Compiled.staticMethod(REAL, "constructor-impl", Composer.class, Composer.class);
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.runtime.SkippableUpdater.class, Composer.class);

    private SkippableUpdater() {
    }

    public static Composer constructor_impl(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> androidx.compose.runtime.SkippableUpdater<T> box_impl(Composer composer) {
        try {
            // invokeExact needs the raw SkippableUpdater cast to match the handle's return type;
            // the second, unchecked cast then supplies the caller's type argument, which nothing
            // checks at run time.
            return (androidx.compose.runtime.SkippableUpdater<T>) (androidx.compose.runtime.SkippableUpdater<?>) BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}

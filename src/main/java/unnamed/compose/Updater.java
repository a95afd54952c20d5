package unnamed.compose;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.runtime.Updater for Java and Kotlin callers of its compiled members
 * (constructor-impl ...), each handed on to the real one. An Updater is its Composer in compiled code.
 */
public final class Updater {
    private static final Class<?> REAL = androidx.compose.runtime.Updater.class;
    private static final MethodHandle CONSTRUCTOR = Compiled.staticMethod(REAL, "constructor-impl", Composer.class, Composer.class);
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.runtime.Updater.class, Composer.class);

    private Updater() {
    }

    public static Composer constructor_impl(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> androidx.compose.runtime.Updater<T> box_impl(Composer composer) {
        try {
            return (androidx.compose.runtime.Updater<T>) (androidx.compose.runtime.Updater<?>) BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}

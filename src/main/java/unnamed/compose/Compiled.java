package unnamed.compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Finds Compose members by their compiled names. Kotlin compiles members that take or give value
 * classes (Dp, IntSize, Offset, Role ...) under names with a hyphen ("constructor-impl",
 * "getWidth-impl", "setRole-kuIjeqM"), which Java source can't spell; the decompiled code writes
 * them with "_" instead. The classes of this package carry those spellings and hand each call on
 * to the real member through the handle found here.
 */
final class Compiled {
    private Compiled() {
    }

    static MethodHandle staticMethod(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    static MethodHandle virtualMethod(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Hands on what the real member threw. */
    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new IllegalStateException(t);
    }
}

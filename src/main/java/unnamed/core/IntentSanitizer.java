/*
 * Makes the private static check bodies of androidx.core's IntentSanitizer.Builder callable as
 * public static boolean methods. Each handle field is resolved once, when Builder is initialized,
 * by looking the method up by name with boolean return and the given parameter types. Each public
 * method passes its two arguments to its handle and returns the boolean result.
 */
package unnamed.core;

import android.content.ComponentName;
import android.net.Uri;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stands for androidx.core's IntentSanitizer under the compiled names the first commit calls: the
 * Builder's check lambdas, which the shrinker renamed to letters. Each letter hands on to the
 * library's own lambda body through a handle (the bodies are private there).
 */
public final class IntentSanitizer {
    private IntentSanitizer() {
    }

    public static final class Builder {
        /**
         * If any named lambda cannot be found, lambda throws LinkageError here, so Builder fails
         * to initialize and none of the five checks can be used.
         */
        private static final MethodHandle COMPONENT_WITH_PACKAGE = lambda("lambda$allowComponentWithPackage$9", String.class, ComponentName.class);
        private static final MethodHandle DATA_WITH_AUTHORITY = lambda("lambda$allowDataWithAuthority$8", String.class, Uri.class);
        private static final MethodHandle CLIP_DATA_URI_WITH_AUTHORITY = lambda("lambda$allowClipDataUriWithAuthority$11", String.class, Uri.class);
        private static final MethodHandle EXTRA_STREAM_URI_WITH_AUTHORITY = lambda("lambda$allowExtraStreamUriWithAuthority$15", String.class, Uri.class);
        private static final MethodHandle EXTRA_OUTPUT = lambda("lambda$allowExtraOutput$16", String.class, Uri.class);

        private Builder() {
        }

        /** allowComponentWithPackage's check. */
        public static boolean c(String packageName, ComponentName component) {
            return invoke(COMPONENT_WITH_PACKAGE, packageName, component);
        }

        /** The four authority checks: allowDataWithAuthority (d), allowClipDataUriWithAuthority (g), allowExtraStreamUriWithAuthority (h), allowExtraOutput (n). */
        public static boolean d(Uri uri, String authority) {
            // The caller gives the uri first, but the lambda takes (String, Uri), so the arguments
            // are swapped; g, h and n swap the same way.
            return invoke(DATA_WITH_AUTHORITY, authority, uri);
        }

        public static boolean g(Uri uri, String authority) {
            return invoke(CLIP_DATA_URI_WITH_AUTHORITY, authority, uri);
        }

        public static boolean h(Uri uri, String authority) {
            return invoke(EXTRA_STREAM_URI_WITH_AUTHORITY, authority, uri);
        }

        public static boolean n(Uri uri, String authority) {
            return invoke(EXTRA_OUTPUT, authority, uri);
        }

        private static MethodHandle lambda(String name, Class<?>... params) {
            try {
                Class<?> owner = androidx.core.content.IntentSanitizer.Builder.class;
                // privateLookupIn yields a lookup with private access in the owner class, which
                // findStatic needs because the lambda bodies are private.
                return MethodHandles.privateLookupIn(owner, MethodHandles.lookup()).findStatic(owner, name, MethodType.methodType(boolean.class, params));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError("IntentSanitizer.Builder." + name, e);
            }
        }

        private static boolean invoke(MethodHandle handle, Object first, Object second) {
            try {
                // invoke, unlike invokeExact, casts the Object arguments to the handle's String
                // and Uri types, so an argument of the wrong type fails with ClassCastException.
                return (boolean) handle.invoke(first, second);
            } catch (RuntimeException | Error e) {
                // Unchecked exceptions from the check pass through unchanged; only checked
                // throwables are wrapped in IllegalStateException.
                throw e;
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }
}

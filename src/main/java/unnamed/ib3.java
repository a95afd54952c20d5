package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.Closeable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands for several library functions under one short name: E is kotlin.io.closeFinally, H and I
 * are kotlin.lazy, G is Compose's string lookup in the current composition.
 */
public final class ib3 {
    private ib3() {
    }

    public static void E(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Lazy H(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy I(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static String G(Composer composer, int stringId) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(stringId);
    }
}

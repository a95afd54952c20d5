package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Stands for kotlinx.coroutines.BuildersKt under a short name: x is withContext, for the Kotlin
 * state machine that passes its own continuation (Kotlin can't name the BuildersKt facade).
 */
public final class xl {
    private xl() {
    }

    public static Object x(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}

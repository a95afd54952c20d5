package unnamed;

/** Stands for kotlinx.coroutines.BuildersKt under another name: launch (members in CoroutineLaunchers). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaultMask) {
        return CoroutineLaunchers.launch(scope, context, block, defaultMask);
    }
}

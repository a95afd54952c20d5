package unnamed;

/** The same outlined helpers as ComposeHelpers under a short name: u is showToast, e setPolicyAndLocals, s updateCompositeKeyHash, r materializeAndStartGroup. */
public final class b00 extends ComposeHelpers {
    private b00() {
    }

    public static void u(android.content.Context context, String label, int resId) {
        showToast(context, label, resId);
    }

    public static kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> e(
            androidx.compose.ui.node.ComposeUiNode.Companion node, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.runtime.Composer composer2,
            androidx.compose.runtime.CompositionLocalMap locals) {
        return setPolicyAndLocals(node, composer, policy, composer2, locals);
    }

    public static void s(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void r(int changed, kotlin.jvm.functions.Function3 materializer,
            androidx.compose.runtime.SkippableUpdater updater, androidx.compose.runtime.Composer composer, int key) {
        materializeAndStartGroup(changed, materializer, updater, composer, key);
    }
}

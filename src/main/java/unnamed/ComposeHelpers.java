package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Outlined helpers shared by generated code (StringBuilder steps of generated toString methods).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Appends an Int field and the text that follows it: value, a, b, c. */
    public static StringBuilder appendValues(StringBuilder sb, int value, String a, String b, String c) {
        return sb.append(value).append(a).append(b).append(c);
    }

    /** Compiled Layout: the node's measure policy and locals; gives the key-hash setter (ModifierComposable.defaultMode). */
    public static Function2<ComposeUiNode, Integer, Unit> setPolicyAndLocals(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ModifierComposable.defaultMode(node, composer, policy, composer2, locals);
    }

    /** Compiled Layout: stores and sets the compound key hash (ModifierComposable.defaultModeReversed). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        ModifierComposable.defaultModeReversed(hash, composer, value, setter);
    }

    /** Compiled Layout: runs the modifier's materializer, then opens the content group (key). */
    public static void materializeAndStartGroup(int changed, Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}

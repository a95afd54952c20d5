package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Outlined helpers shared by generated code (StringBuilder steps of generated toString methods).
 */
public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    /** Appends an Int field and the text that follows it: value, a, b, c. */
    public static StringBuilder appendValues(StringBuilder sb, int value, String a, String b, String c) {
        return sb.append(value).append(a).append(b).append(c);
    }

    /** A short toast of the string resource; label is the name the null check of the text would report. */
    public static void showToast(android.content.Context context, String label, int resId) {
        android.widget.Toast.makeText(context, context.getString(resId), android.widget.Toast.LENGTH_SHORT).show();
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

    /** Compiled Box with the default (top start) alignment: rememberBoxMeasurePolicy, then opens the Layout group (key). */
    public static MeasurePolicy rememberPolicy(Alignment.Companion alignment, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    /** Compiled Column: opens the Column group (key); its arrangement is Arrangement.spacedBy(dp) (LayoutHelpers.spacedBy). */
    public static Arrangement.Vertical rememberSpacedBy(int dp, Object arrangement, Composer composer, int key) {
        return LayoutHelpers.spacedBy(dp, Arrangement.INSTANCE, composer, key);
    }

    /** Compiled Column: columnMeasurePolicy with the start alignment, then the Layout group (LayoutHelpers.measurePolicy). */
    public static MeasurePolicy rememberColumnPolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        return LayoutHelpers.measurePolicy(alignment, arrangement, composer, changed, key);
    }

    /** The same step as setPolicyAndLocals, under the name other compiled files use. */
    public static Function2<ComposeUiNode, Integer, Unit> setNodeFields(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return setPolicyAndLocals(node, composer, policy, composer2, locals);
    }

    /** The same step as updateCompositeKeyHash, under the name other compiled files use. */
    public static void updateNodeIfKeyChanged(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Compiled Layout: runs the modifier's materializer, then opens the content group (key). */
    public static void materializeModifier(Composer composer, Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            Composer composer2, int changed, int key) {
        ModifierComposable.materialize(composer, materializer, composer2, changed, key);
    }
}

package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Outlined string building shared by generated toString methods.
 */
public final class ComposableLayoutHelper {
    private ComposableLayoutHelper() {
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** a + b + c + d + e, as a generated toString of a two-field class writes it. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }


    /** Compiled Box: rememberBoxMeasurePolicy(TopStart, propagate), then the Layout group (key). */
    public static MeasurePolicy topStartBoxPolicy(Alignment.Companion alignment, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    /** Compiled Column: columnMeasurePolicy(arrangement, Start), then the Layout group (key). */
    public static MeasurePolicy startColumnPolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        return ModifierComposable.colorDrawable(alignment, arrangement, composer, changed, key);
    }

    /** The same for a spaced arrangement. */
    public static MeasurePolicy spacedStartColumnPolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        return ModifierComposable.colorDrawable(alignment, arrangement, composer, changed, key);
    }

    /** Arrangement.spacedBy(space dp), then the layout's outer group (key). */
    public static Arrangement.HorizontalOrVertical spacedByStartingGroup(int space, Arrangement arrangement, Composer composer, int key) {
        return LayoutHelpers.spacedBy(space, arrangement, composer, key);
    }

    /** Compiled Layout: the node's measure policy and locals; gives the key-hash setter. */
    public static Function2<ComposeUiNode, Integer, Unit> setPolicyAndLocals(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ModifierComposable.defaultMode(node, composer, policy, composer2, locals);
    }

    /** Compiled Box: the TopStart box policy, then the Layout group (key); topStartBoxPolicy under another name. */
    public static MeasurePolicy boxMeasurePolicy(Alignment.Companion alignment, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        return topStartBoxPolicy(alignment, propagateMinConstraints, composer, changed, key);
    }

    /** Compiled Layout: the node's measure policy and locals (setPolicyAndLocals under another name). */
    public static Function2<ComposeUiNode, Integer, Unit> updateNodeProperties(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return setPolicyAndLocals(node, composer, policy, composer2, locals);
    }

    /** Compiled Layout: stores and sets the compound key hash. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        ModifierComposable.defaultModeReversed(hash, composer, value, setter);
    }

    /** Compiled Layout: runs the modifier's materializer, then opens the content group (key). */
    public static void materializeAndStartGroup(Composer composer, Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            Composer composer2, int changed, int key) {
        ModifierComposable.materialize(composer, materializer, composer2, changed, key);
    }

    /** Closes a compiled Box/Row/Column: content group, node, Layout group, outer group. */
    public static void endLayoutGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** Spacer(modifier.height(height dp)). */
    public static void heightSpacer(int height, Modifier modifier, Composer composer, int changed) {
        ModifierComposable.verticalSpacer((float) height, modifier, composer, changed);
    }

    /** Arrangement.spacedBy(space dp), then the layout's outer group (key): spacedByStartingGroup's step. */
    public static Arrangement.HorizontalOrVertical spacedArrangement(int space, Arrangement arrangement, Composer composer, int key) {
        return LayoutHelpers.spacedBy(space, arrangement, composer, key);
    }

    /** Compiled Column: columnMeasurePolicy(arrangement, Start), then the Layout group (key). */
    public static MeasurePolicy columnMeasurePolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        return ModifierComposable.colorDrawable(alignment, arrangement, composer, changed, key);
    }

    /** Compiled Layout: the node's measure policy and locals (setPolicyAndLocals' step). */
    public static Function2<ComposeUiNode, Integer, Unit> applyNodeSettings(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ModifierComposable.defaultMode(node, composer, policy, composer2, locals);
    }

    /** Compiled Layout: stores and sets the compound key hash (setCompositeKeyHash's step). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        ModifierComposable.defaultModeReversed(hash, composer, value, setter);
    }

    /** Compiled Layout: runs the modifier's materializer on the node's updater, then opens the content group (key). */
    public static void materializeModifier(int changed, Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            androidx.compose.runtime.SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Arrangement.spacedBy(space dp), then the layout's outer group (key): spacedArrangement with a float gap. */
    public static Arrangement.HorizontalOrVertical rememberVerticalArrangement(float space, Arrangement arrangement, Composer composer, int key) {
        return LayoutHelpers.spacedBy((int) space, arrangement, composer, key);
    }

    /** Compiled Layout: the node's measure policy and locals (setPolicyAndLocals' step). */
    public static Function2<ComposeUiNode, Integer, Unit> setNodeUpdater(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ModifierComposable.defaultMode(node, composer, policy, composer2, locals);
    }

    /** Compiled Layout: stores and sets the compound key hash (setCompositeKeyHash's step). */
    public static void updateCompositeKey(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        ModifierComposable.defaultModeReversed(hash, composer, value, setter);
    }

    /** Compiled Layout: materializes the modifier, then opens the content group (materializeModifier's step). */
    public static void composeNodeContent(int changed, Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            androidx.compose.runtime.SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializeModifier(changed, materializer, updater, composer, key);
    }

    /** Spacer(modifier.height(height dp)) (heightSpacer's step). */
    public static void verticalSpacer(int height, Modifier modifier, Composer composer, int changed) {
        heightSpacer(height, modifier, composer, changed);
    }

    /** Arrangement.spacedBy(space dp), then the layout's outer group (key): spacedByStartingGroup under the name ScreenContent calls. */
    public static Arrangement.HorizontalOrVertical spacedByAndStartGroup(int space, Arrangement arrangement, Composer composer, int key) {
        return LayoutHelpers.spacedBy(space, arrangement, composer, key);
    }

    /** Compiled Layout: the node's measure policy and locals (setPolicyAndLocals' step). */
    public static Function2<ComposeUiNode, Integer, Unit> applyPolicyAndLocals(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ModifierComposable.defaultMode(node, composer, policy, composer2, locals);
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * Outlined pieces of the compiled Column/Box/Layout code (foundation's Layout inlined into its
 * callers): the measure policy, the node updates and the modifier's materializing, each in the
 * order the compiled code runs them.
 */
object ModifierComposable {
    /** columnMeasurePolicy(arrangement, Start), then the Layout group (key). */
    @JvmStatic
    fun colorDrawable(
        alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, key: Int,
    ): MeasurePolicy {
        val policy = LayoutMeasurePolicies.column(arrangement, alignment.Start, composer, changed)
        composer.startReplaceableGroup(key)
        return policy
    }

    /** The node's measure policy and composition locals; gives the key-hash setter to run next. */
    @JvmStatic
    fun defaultMode(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer,
        locals: CompositionLocalMap,
    ): Function2<ComposeUiNode, Int, Unit> {
        Updater<ComposeUiNode>(composer).set(policy, node.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer2).set(locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    /** Stores the compound key hash and sets it on the node. */
    @JvmStatic
    fun defaultModeReversed(hash: Int, composer: Composer, value: Int, setHash: Function2<ComposeUiNode, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setHash)
    }

    /** Runs the modifier's materializer, then opens the content group (key). */
    @JvmStatic
    fun materialize(
        composer: Composer, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        composer2: Composer, changed: Int?, key: Int,
    ) {
        materializer.invoke(SkippableUpdater(composer), composer2, changed ?: 0)
        composer.startReplaceableGroup(key)
    }

    /** Spacer(Modifier.height(dp)). */
    @JvmStatic
    fun verticalSpacer(dp: Float, modifier: Modifier, composer: Composer, changed: Int) =
        SpacerComposable.spacer(modifier.height(dp.dp), composer, changed)
}

/** The compiled Layout's modifier step: materializes the modifier and sets it on the node. */
fun modifierMaterializerOf(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
    { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        composer.endReplaceableGroup()
    }

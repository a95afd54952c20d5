/*
 * Gives compiled-style Compose layout code named entry points that forward to ModifierComposable
 * and SpacerComposable, plus two small helpers of its own. The first four methods pass their
 * arguments through unchanged, so callers keep the argument order their compiled call sites use.
 * The suppressions let the file reference and expose Compose's internal declarations, such as the
 * types in the materialize signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/** The compiled Layout outlines under other names (members in ModifierComposable). */
object LayoutOutlines {
    @JvmStatic
    fun columnPolicy(alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, key: Int): MeasurePolicy =
        ModifierComposable.colorDrawable(alignment, arrangement, composer, changed, key)

    @JvmStatic
    fun setPolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): Function2<ComposeUiNode, Int, Unit> = ModifierComposable.defaultMode(node, composer, policy, composer2, locals)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setHash: Function2<ComposeUiNode, Int, Unit>) =
        ModifierComposable.defaultModeReversed(hash, composer, value, setHash)

    @JvmStatic
    fun materialize(
        composer: Composer, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        composer2: Composer, changed: Int, key: Int,
    ) = ModifierComposable.materialize(composer, materializer, composer2, changed, key)

    /** Spacer(modifier.height(dp)). */
    @JvmStatic
    fun heightSpacer(dp: Int, modifier: Modifier, composer: Composer, changed: Int) = SpacerComposable.spacer(modifier.height(dp.dp), composer, changed)

    /** Opens the Column group (key) and gives Arrangement.spacedBy(dp). */
    @JvmStatic
    fun spacedBy(dp: Int, arrangement: Arrangement, composer: Composer, key: Int): Arrangement.HorizontalOrVertical {
        // The group opened here is not closed in this method; the caller has to end it with a
        // matching endReplaceableGroup, or the composer's groups go out of balance.
        composer.startReplaceableGroup(key)
        // The Int converts through .dp, so a value of 12 puts 12dp between neighbouring children.
        return arrangement.spacedBy(dp.dp)
    }
}

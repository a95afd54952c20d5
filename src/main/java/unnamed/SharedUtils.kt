@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context

/** Outlined helpers shared by generated code. */
object SharedUtils {
    /** Shows the string resource as an error notification; label is the generated null-check text. */
    @JvmStatic
    fun showStringMessage(context: Context, label: String, resId: Int) {
        AppLifecycleTracker.showError(context.getString(resId))
    }

    /** Compiled Layout: the node's measure policy and locals; gives the key-hash setter (ModifierComposable.defaultMode). */
    @JvmStatic
    fun setNodeProperties(
        node: androidx.compose.ui.node.ComposeUiNode.Companion, composer: androidx.compose.runtime.Composer,
        policy: androidx.compose.ui.layout.MeasurePolicy, composer2: androidx.compose.runtime.Composer,
        locals: androidx.compose.runtime.CompositionLocalMap,
    ) = ComposeHelpers.setPolicyAndLocals(node, composer, policy, composer2, locals)

    /** Compiled Layout: stores and sets the compound key hash. */
    @JvmStatic
    fun updateCompositeKeyHash(
        hash: Int, composer: androidx.compose.runtime.Composer, value: Int,
        setter: Function2<androidx.compose.ui.node.ComposeUiNode, Int, Unit>,
    ) = ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter)

    /** Compiled Layout: runs the modifier's materializer, then opens the content group (key). */
    @JvmStatic
    fun materializeModifier(
        changed: Int,
        materializer: Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Int, Unit>,
        updater: androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>,
        composer: androidx.compose.runtime.Composer, key: Int,
    ) = ComposeHelpers.materializeAndStartGroup(changed, materializer, updater, composer, key)

    /** Spacer(modifier.width(width dp)). */
    @JvmStatic
    fun spacer(width: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        SpacerComposable.spacer(unnamed.compose.ModifierUnits.width(modifier, width.toFloat()), composer, changed)
}

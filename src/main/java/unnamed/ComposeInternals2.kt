@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.text.TextStyle

// Compose members that the library keeps internal (public in its bytecode), under the names the
// copies of Compose internals in unnamed (from ModalBottomSheetLambda on) use. Each hands on to the
// library's own member. (ComposeInternals.kt holds the others.)

/** Stands for foundation's selectableGroup semantics block: the library's SemanticsPropertyReceiver.selectableGroup(). */
object SemanticsBlocks {
    val selectableGroup: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}

/**
 * Stands for material3's internal ProvideContentColorTextStyle (internal/ProvideContentColorTextStyle.kt),
 * @Composable form; TextStyleContent.kt imports it as ContentStyleProvider (the compiled form is
 * ContentStyleProvider in ComposeInternals.kt).
 */
object ContentColorTextStyle {
    @Composable
    fun provide(color: Color, style: TextStyle, content: @Composable () -> Unit) =
        androidx.compose.material3.internal.ProvideContentColorTextStyle(color, style, content)
}

/** animation's internal AnimatedVisibilityScopeImpl.targetSize under the name `size`. */
internal val androidx.compose.animation.AnimatedVisibilityScopeImpl.size
    get() = targetSize

/** Stands for foundation's internal TapIndicationDelay (Clickable.android.kt) as `delayMillis`. */
object PressStateHelper {
    val delayMillis: Long
        get() = androidx.compose.foundation.TapIndicationDelay
}

/** foundation's PressInteraction.Press (the press a clickable emits). */
typealias DelayedResult = androidx.compose.foundation.interaction.PressInteraction.Press

/** A Press at a position given in Offset's packed form (the copies pass the Long). */
fun DelayedResult(position: Long): DelayedResult =
    androidx.compose.foundation.interaction.PressInteraction.Press(androidx.compose.ui.geometry.Offset(position))

/** The clickable's state holding its pending Press. */
typealias ResultHolder = androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press?>

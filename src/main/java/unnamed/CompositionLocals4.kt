/*
 * Holds a composition local for ProgressState, null unless a provider supplies one.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals4 {
    val LocalPlayerState = compositionLocalOf<ProgressState?> { null }
}

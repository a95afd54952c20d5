/*
 * Declares a composition local that holds any value, with its default factory taken from
 * LocalDefaultFactory.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object CompositionLocals2 {
    val localValue: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = LocalDefaultFactory.defaultValue)
}

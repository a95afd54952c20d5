/*
 * Holds one composition local whose default comes from LocalDefaultFactory.Default.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals3 {
	val defaultLocal = compositionLocalOf(defaultFactory = LocalDefaultFactory.Default)
}

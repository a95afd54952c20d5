/*
 * Adds semantics that do not merge descendants, using the shared selectableGroup block.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

@Stable
fun selectableGroup(modifier: Modifier): Modifier =
    modifier.semantics(false, SemanticsBlocks.selectableGroup)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs a compiled-form content lambda ((Composer, Int) -> Any?) in the current composition. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompiledContent(content: Any) {
    (content as (Composer, Int) -> Any?)(currentComposer, 0)
}

/** Runs a compiled-form scaffold content lambda ((PaddingValues, Composer, Int) -> Any?) with the scaffold's padding. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompiledContent(content: Any, padding: PaddingValues) {
    invokeScoped(content, padding, currentComposer, 0)
}

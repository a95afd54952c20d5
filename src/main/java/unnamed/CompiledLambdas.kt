package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.launch as launchJob

/**
 * Calls a compiled content lambda that takes a scope (RowScope, ColumnScope, PaddingValues ...):
 * a ComposableLambda through its own three-argument invoke (Kotlin's cast to a three-argument
 * function type rejects it, as it also is a two-argument function), any other through the
 * three-argument function type.
 */
@Suppress("UNCHECKED_CAST")
fun invokeScoped(lambda: Any, scope: Any?, composer: Composer, changed: Int): Any? =
    if (lambda is ComposableLambda) lambda.invoke(scope, composer, changed)
    else (lambda as (Any?, Composer, Int) -> Any?)(scope, composer, changed)

/** launch for a compiled suspend lambda that takes the scope as its argument and returns a value. */
fun kotlinx.coroutines.CoroutineScope.launch(block: suspend (Any?) -> Any?): kotlinx.coroutines.Job =
    launchJob { block(this) }

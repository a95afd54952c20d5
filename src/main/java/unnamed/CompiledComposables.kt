package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/*
 * Compiled-form calls of runtime and ui composables that Kotlin files in this package make with
 * the composer passed by hand (CONVENTIONS section 4): each runs the real composable with that
 * composer.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> runWith(composer: Composer, value: @Composable () -> T): T {
    var result: Any? = null
    val content: @Composable () -> Unit = { result = value() }
    (content as (Composer, Int) -> Unit)(composer, 1)
    return result as T
}

/** androidx.compose.ui.res.stringResource(id). */
fun stringResource(id: Int, composer: Composer, changed: Int): String =
    runWith(composer) { androidx.compose.ui.res.stringResource(id) }

/** androidx.compose.ui.res.stringResource(id, *formatArgs). */
@Suppress("UNCHECKED_CAST")
fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer, changed: Int): String =
    runWith(composer) { androidx.compose.ui.res.stringResource(id, *(formatArgs as Array<out Any>)) }

/** androidx.compose.ui.res.pluralStringResource(id, count, *formatArgs). */
fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any>, composer: Composer, changed: Int): String =
    runWith(composer) { androidx.compose.ui.res.pluralStringResource(id, count, *formatArgs) }

/** androidx.compose.runtime.LaunchedEffect(key1, block). */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    runWith(composer) { androidx.compose.runtime.LaunchedEffect(key1, block) }

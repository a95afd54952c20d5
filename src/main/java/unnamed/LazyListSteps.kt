package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyListScope.item in the compiled form DispatchLambda's list content calls (`x51.b(scope, content)`):
 * one item whose content is a compiled `LazyItemScope.() -> Unit` lambda.
 */
fun LazyListScope.b(content: Any) {
    item { invokeScoped(content, this, currentComposer, 0) }
}

/**
 * LazyListScope.items(count, key, contentType, itemContent) in compiled form (`scope.c(...)`): the
 * item content is a compiled `LazyItemScope.(Int) -> Unit` lambda (a ComposableLambda: called
 * through its own four-argument invoke, as Kotlin's cast to that function type rejects it).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.c(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType) { index ->
        val composer = currentComposer
        if (itemContent is ComposableLambda) itemContent.invoke(this, index, composer, 0)
        else (itemContent as (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Any?)(this, index, composer, 0)
    }
}

/** The updates-history list's leading item (callback) and trailing item (next): spacing around the cards. */
object ListHeader {
    @JvmField
    val callback: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }

    @JvmField
    val next: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** The scale source of DispatchLambda kind 3 (`graphicsLayer { scaleX = scaleY = current() }`). */
fun interface SizeController {
    fun current(): Any?
}

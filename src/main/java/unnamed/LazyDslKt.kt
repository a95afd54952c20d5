package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stands for foundation's compiled LazyColumn (LazyDslKt), in the argument order of
 * LazyColumnHost.LazyColumn (changed, defaults, verticalArrangement, flingBehavior, content, state,
 * contentPadding, composer, horizontalAlignment, modifier, userScrollEnabled), run through the real
 * LazyColumn. LazyColumnHost.java itself can't be built (it calls foundation's internal LazyList).
 * The defaults mask counts LazyColumn's parameters: bit 0 modifier, 1 state, 2 contentPadding,
 * 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled.
 */
object LazyDslKt {
    @JvmStatic
    fun LazyColumn(
        changed: Int, defaults: Int, verticalArrangement: Arrangement.Vertical?, flingBehavior: FlingBehavior?,
        content: Function1<LazyListScope, Any?>, state: LazyListState?, contentPadding: PaddingValues?,
        composer: Composer, horizontalAlignment: Alignment.Horizontal?, modifier: Modifier?, userScrollEnabled: Boolean,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
                content = { content.invoke(this) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The same call under the name some callers write. */
    @JvmStatic
    fun lazyColumn(
        changed: Int, defaults: Int, verticalArrangement: Arrangement.Vertical?, flingBehavior: FlingBehavior?,
        content: Function1<LazyListScope, Any?>, state: LazyListState?, contentPadding: PaddingValues?,
        composer: Composer, horizontalAlignment: Alignment.Horizontal?, modifier: Modifier?, userScrollEnabled: Boolean,
    ) = LazyColumn(changed, defaults, verticalArrangement, flingBehavior, content, state, contentPadding, composer, horizontalAlignment, modifier, userScrollEnabled)
}

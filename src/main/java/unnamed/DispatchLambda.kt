/*
 * Runs one of several small bodies behind a single Function1, chosen by the integer kind, with
 * captured holding the closed-over value and arg the value passed at call time. Each branch casts
 * both to the types its kind expects, so a mismatched pair throws ClassCastException. Every
 * handled branch returns Unit. Kinds 0, 1, 6, 7, 8 and 11 throw instead, and every other unlisted
 * kind falls to the list-building branch.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.tordalix.app.ui.ConnectionViewModel
import androidx.compose.foundation.lazy.LazyListScope as x51

class DispatchLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Any result code other than RESULT_OK, including a cancelled request, is reported as
            // false.
            2 -> { // Reports whether the VPN permission was granted
                (captured as ConnectionViewModel).onVpnPermissionResult(
                    (arg as ActivityResult).resultCode == android.app.Activity.RESULT_OK,
                )
                return Unit
            }
            3 -> { // graphicsLayer { scaleX = scaleY = current value }
                val d = captured as SizeController
                val scope = arg as GraphicsLayerScope
                // current() is called separately for each axis, and its result must be a Number or
                // the cast throws.
                scope.scaleX = (d.current() as Number).toFloat()
                scope.scaleY = (d.current() as Number).toFloat()
                return Unit
            }
            4 -> { // graphicsLayer { rotationZ = state.value }
                val state = captured as State<*>
                val scope = arg as GraphicsLayerScope
                // state.value must be a Number; it is read as a rotation in degrees.
                scope.rotationZ = (state.value as Number).toFloat()
                return Unit
            }
            5 -> { // Canvas { 270 degree sweep-gradient arc }
                @Suppress("UNCHECKED_CAST")
                val brush = captured as List<Color>
                val drawScope = arg as DrawScope
                // The width is converted with the scope's density, so at density 2 the stroke is 8
                // px wide.
                val strokeWidthPx = drawScope.run { 4.dp.toPx() }
                // Starting at 0 degrees and sweeping 270 leaves a quarter-circle gap, and
                // useCenter false draws only the ring, not a pie slice.
                drawScope.drawArc(
                    brush = Brush.sweepGradient(brush),
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Round,
                    ),
                )
                return Unit
            }
            9 -> { // Loads the url unless it is already shown
                val url = captured as String
                val webView = arg as WebView
                // getUrl can be null before anything has loaded; null never equals url, so the
                // first call always loads.
                if (webView.getUrl() != url) {
                    webView.loadUrl(url)
                }
                return Unit
            }
            10 -> { // Stores the new int value
                (captured as MutableIntState).intValue = arg as Int
                return Unit
            }
            0, 1, 6, 7, 8, 11 -> throw UnsupportedOperationException("kind $kind: library body, kept out of the build (LibraryDispatchLambda.kt)")
            else -> { // LazyColumn content: a leading item, one item per entry, a trailing item
                // Reached for negative kinds and any kind of 12 or more, as well as 12 itself.
                val selection = captured as Selection
                val scope = arg as x51
                scope.b(ListHeader.callback)
                // The same items reference supplies the count and is captured by both
                // IndexedLambda and LazyItemContent, so they all work from one list.
                val items = selection.items
                scope.c(
                    items.size,
                    null,
                    IndexedLambda(items, 4),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContent(items, selection, 1),
                    ),
                )
                scope.b(ListHeader.next)
                return Unit
            }
        }
    }
}

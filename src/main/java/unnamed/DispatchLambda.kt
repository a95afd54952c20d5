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
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * One function object whose behaviour depends on kind. The captured value and the argument are
 * cast to the types that kind expects, so a mismatched pair fails with ClassCastException only
 * when invoked.
 */
class DispatchLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The owner argument is not stored. Only the lock is captured, and it is handled by kind 8.
     */
    constructor(lock: MutexLock, owner: LockOwner) : this(lock, 8)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> { // Renders one element, naming the collection itself when it contains itself
                // Uses identity, not equals, so a collection that holds itself prints a marker
                // instead of recursing without end in toString.
                return if (arg === (captured as BaseCollection<*>)) "(this Collection)" else arg.toString()
            }
            1 -> { // Renders one entry as key=value, naming the map itself when it contains itself
                val self = captured as BaseMap<*, *>
                val entry = arg as Map.Entry<*, *>
                return buildString {
                    // Keys and values are checked separately, so a map stored under either
                    // position prints the marker.
                    append(if (entry.key === self) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === self) "(this Map)" else entry.value.toString())
                }
            }
            2 -> { // Reports whether the VPN permission was granted
                (captured as ConnectionViewModel).onVpnPermissionResult(
                    (arg as ActivityResult).resultCode == android.app.Activity.RESULT_OK,
                )
                return Unit
            }
            3 -> { // graphicsLayer { scaleX = scaleY = current value }
                val d = captured as SizeController
                val scope = arg as GraphicsLayerScope
                // current() is read once for each axis rather than shared.
                scope.scaleX = (d.current() as Number).toFloat()
                scope.scaleY = (d.current() as Number).toFloat()
                return Unit
            }
            4 -> { // graphicsLayer { rotationZ = state.value }
                val state = captured as State<*>
                val scope = arg as GraphicsLayerScope
                scope.rotationZ = (state.value as Number).toFloat()
                return Unit
            }
            5 -> { // Canvas { 270 degree sweep-gradient arc }
                @Suppress("UNCHECKED_CAST")
                val brush = captured as List<Color>
                val drawScope = arg as DrawScope
                // Converts 4 dp with this scope's density, so 4 dp becomes 10.5 px at density
                // 2.625.
                val strokeWidthPx = drawScope.run { 4.dp.toPx() }
                // Starts at 3 o'clock and sweeps 270 degrees clockwise, leaving a quarter-circle
                // gap. Round caps extend past both ends.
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
            6 -> { // Keeps only the current key in set-valued entries; stores how many kept it under the default key
                val timeKeys = captured as TimeKeyProvider
                val index = arg as ChannelIndex
                val defaultKey = TimeKeyProvider.defaultKey
                var defaultCount = 0L
                for ((channel, value) in index.asMap()) {
                    // Non-set values, such as the Long count this branch stores, are skipped and
                    // left in place.
                    if (value !is Set<*>) continue
                    val timeKey = channel as ChannelName
                    val activeKeys: Set<*> = value
                    // The clock is read again for every entry, so entries near a key boundary may
                    // be compared against different keys.
                    val currentKey = timeKeys.keyFor(System.currentTimeMillis())
                    if (currentKey in activeKeys) {
                        val single = HashSet<String>(1)
                        val element = Objects.requireNonNull(currentKey)
                        if (!single.add(element)) {
                            throw IllegalArgumentException("duplicate element: $element")
                        }
                        index.set(timeKey, Collections.unmodifiableSet(single))
                        defaultCount++
                        continue
                    }
                    // An entry whose set lacks the current key is removed entirely, not emptied.
                    index.remove(timeKey)
                }
                // With no kept entries the count key is removed rather than stored as 0.
                if (defaultCount == 0L) {
                    index.remove(defaultKey)
                } else {
                    index.set(defaultKey, defaultCount)
                }
                return null
            }
            7 -> { // Builds the shared-preferences migration for the store's name
                val check = captured as CheckResult
                val context = arg as Context
                val name = check.preferencesName
                val keysToMigrate = KeysToMigrate.keys
                val migrate = MigrateFunction(keysToMigrate, null, 9)
                val shouldRun = MigrationCheck(3, null)
                val migrationKeys = MigrationKeys.keys
                return listOf(PreferencesMigration(context, name, migrationKeys, migrate, shouldRun))
            }
            8 -> { // Releases the lock once the wait completes
                (captured as MutexLock).set(null)
                return Unit
            }
            9 -> { // Loads the url unless it is already shown
                val url = captured as String
                val webView = arg as WebView
                // Skipping a url that is already shown avoids reloading the page each time this
                // runs.
                if (webView.getUrl() != url) {
                    webView.loadUrl(url)
                }
                return Unit
            }
            10 -> { // Stores the new int value
                (captured as MutableIntState).intValue = arg as Int
                return Unit
            }
            11 -> { // "<element name>: <element serial name>"
                val i = arg as Int
                val e = captured as e72
                return "${e.g(i)}: ${e.i(i).a()}"
            }
            else -> { // LazyColumn content: a leading item, one item per entry, a trailing item
                val selection = captured as Selection
                val scope = arg as x51
                x51.b(scope, ListHeader.callback)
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
                x51.b(scope, ListHeader.next)
                return Unit
            }
        }
    }
}

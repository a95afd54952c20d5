@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Compiled-form calls of foundation and material3 composables (conventions section 4: each runs
// the real composable through a composable lambda invoked with the caller's composer), the
// runtime's compiled-form steps the decompiled layout code calls, and the bypass screens'
// composable singletons.

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 1)

@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): (@Composable () -> Unit)? =
    (lambda as ((Composer, Int) -> Unit)?)?.let { inner -> { inner(currentComposer, 0) } }

/** Stands for foundation's Image(bitmap, contentDescription = null, modifier). */
object BitmapImage {
    @JvmStatic
    fun show(bitmap: ImageBitmap, modifier: Modifier, composer: Composer) = run(composer) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier)
    }
}

/** Stands for RoundedCornerShape(size). */
object RoundedShapes {
    @JvmStatic
    fun withCorner(size: Dp): Shape = RoundedCornerShape(size)
}

/** Stands for Compose's node updates of a layout (Updater.set of ComposeUiNode's setters). */
internal object NodeUpdaters {
    /** Sets the node's measure policy and composition locals; gives the key hash setter. */
    @JvmStatic
    fun setMeasurePolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        return companion.SetCompositeKeyHash
    }

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}


/** Stands for material3's Icon(imageVector, contentDescription, modifier, tint); mask bits 2 and 3 = defaults. */
object VectorIcon {
    /** The same as show, under the name other compiled code calls. */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, default: Int,
    ) = show(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** With the tint as an ARGB value. */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = show(imageVector, contentDescription, modifier, Color(tint.toULong()), composer, changed, default)

    @JvmStatic
    fun show(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        Icon(
            imageVector, contentDescription, modifier ?: Modifier,
            if (default and 8 != 0) LocalContentColor.current else tint,
        )
    }
}

/** ComposeStateHelper's remember-group step under another name. */
object ComposeGroups {
    /** Closes the current replaceable group, opens the next one under [key] and reads its remembered value. */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, key: Int): Any? = ComposeStateHelper.nextRememberedValue(composer, key)
}

/**
 * Stands for material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); the slots
 * are composable lambdas in compiled form, mask bit i = parameter i takes its default.
 */
object ScreenScaffold {
    /**
     * The compiled top app bar of the plans screen (ScreenContentLambda's last kind): material3
     * TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, composer, changed,
     * default); bit i of default set = parameter i takes its default.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun scaffold(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?,
        windowInsets: androidx.compose.foundation.layout.WindowInsets?,
        colors: androidx.compose.material3.TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        androidx.compose.material3.TopAppBar(
            title = slot(title) ?: {},
            modifier = modifier ?: Modifier,
            navigationIcon = slot(navigationIcon) ?: {},
            actions = { if (actions != null) invokeScoped(actions, this, currentComposer, 0) },
            windowInsets = windowInsets ?: androidx.compose.material3.TopAppBarDefaults.windowInsets,
            colors = colors ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
        )
    }

    @JvmStatic
    fun show(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        @Suppress("UNCHECKED_CAST")
        val inner: (PaddingValues, Composer, Int) -> Unit = { scope, c, changedBits -> invokeScoped(content, scope, c, changedBits) }
        val container = if (default and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot(topBar) ?: {},
            bottomBar = slot(bottomBar) ?: {},
            snackbarHost = slot(snackbarHost) ?: {},
            floatingActionButton = slot(floatingActionButton) ?: {},
            containerColor = container,
            contentColor = if (default and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = { padding -> inner(padding, currentComposer, 0) },
        )
    }
}

/**
 * Stands for material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon,
 * title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
 * tonalElevation, properties); the slots are composable lambdas in compiled form. Only the defaults
 * its caller leaves out are read from the mask (bits 7 to 13: shape, the colours, elevation,
 * properties).
 */
object ConfirmDialog {
    @JvmStatic
    fun show(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = slot(confirmButton)!!,
            modifier = modifier ?: Modifier,
            dismissButton = slot(dismissButton),
            icon = slot(icon),
            title = slot(title),
            text = slot(text),
            properties = properties ?: DialogProperties(),
        )
    }
}

/** Stands for CardDefaults.cardColors(containerColor). */
object CardColorFactory {
    @JvmStatic
    fun colors(containerColor: Color, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        run(composer) { colors = CardDefaults.cardColors(containerColor = containerColor) }
        return colors!!
    }
}

/**
 * Stands for material3's Card(modifier, shape, colors, elevation, border, content); content is a
 * ColumnScope composable lambda in compiled form, mask bits 3 and 4 = default elevation and border.
 */
object SurfaceCard {
    @JvmStatic
    fun show(
        modifier: Modifier?, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        @Suppress("UNCHECKED_CAST")
        val inner: (ColumnScope, Composer, Int) -> Unit = { scope, c, changedBits -> invokeScoped(content, scope, c, changedBits) }
        Card(
            modifier = modifier ?: Modifier,
            shape = shape,
            colors = colors,
            elevation = elevation ?: CardDefaults.cardElevation(),
            border = border,
            content = { inner(this, currentComposer, 0) },
        )
    }
}

/** Compose's LaunchedEffect(key, block) called in compiled form with the composer. */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: (Any?, Any?) -> Any?, composer: Composer, changed: Int) = run(composer) {
    androidx.compose.runtime.LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
}

/** The clear-all dialog's title and text (ComposableLambdaSwitch2 kinds 16 and 17). */
object BypassDialogSlots {
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1433262432, false, ComposableLambdaSwitch2(16))

    @JvmField
    val text: ComposableLambda = composableLambdaInstance(1929452543, false, ComposableLambdaSwitch2(17))
}

/** The button contents of the bypass screen's actions (ComposeContentLambda2 kinds 1 to 3). */
object BypassSettingsScreenLambdas {
    val firstActionContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.bypass_add_apps))
    }
    val secondActionContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.clear_all_bypass))
    }
    val emptyStateActionContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.bypass_add_apps))
    }
}

/** The bypass screen's top bar action icon (clear all: ComposableLambdaSwitch2 kind 20). */
object BypassLambdas {
    @JvmField
    val actionIcon: ComposableLambda = composableLambdaInstance(-1729692395, false, ComposableLambdaSwitch2(20))
}

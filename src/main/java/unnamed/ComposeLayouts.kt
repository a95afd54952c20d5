@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 1)

@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(lambda: Any) = (lambda as (Composer, Int) -> Any?)(currentComposer, 0)

@Composable
private fun RowScope.rowSlot(lambda: Any) = invokeScoped(lambda, this, currentComposer, 0)

/**
 * Stands for material3's compiled IconButton (IconButtonKt): iconButton is IconButton(onClick,
 * modifier, enabled, colors, interactionSource, content), run through the real one; content is a
 * composable lambda in compiled form. Mask bits 1 to 4 mark modifier, enabled, colors,
 * interactionSource as defaulted.
 */
object IconButtonLayout {
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val inner = content as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (given(2)) enabled else true,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                content = { inner(androidx.compose.runtime.currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Stands for material3's Text in compiled form under another name: text is TextComposable.text. */
object TextLayout {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

/**
 * Stands for material3's TopAppBar in compiled form: topBar(title, modifier, navigationIcon,
 * actions, windowInsets, colors); title and navigationIcon are compiled content lambdas, actions a
 * compiled RowScope lambda. Mask bits 1 modifier, 3 actions, 4 windowInsets, 5 colors mark defaults.
 */
object TopBarLayout {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        TopAppBar(
            title = { slot(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = { if (navigationIcon != null) slot(navigationIcon) },
            actions = { if (actions != null && given(3)) rowSlot(actions) },
            windowInsets = if (given(4) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
            colors = if (given(5) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
        )
    }
}

/** Stands for material3's TopAppBarDefaults.topAppBarColors(containerColor) in compiled form. */
object TopBarColorDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors {
        var result: TopAppBarColors? = null
        run(composer) { result = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }
        return result!!
    }
}

/**
 * Stands for material3's Button and TextButton in compiled form: (onClick, modifier, enabled, shape,
 * colors, elevation, border, contentPadding, interactionSource, content); content is a compiled
 * RowScope lambda. Mask bit i marks parameter i as defaulted.
 */
object ButtonLayouts {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Button(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
            colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
            elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
            border = border,
            contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            interactionSource = interactionSource,
            content = { rowSlot(content) },
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content) as the compiled calls pass it. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        TextButton(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3) && shape != null) shape else ButtonDefaults.textShape,
            colors = if (given(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            elevation = elevation,
            border = border,
            content = { rowSlot(content) },
        )
    }
}

/** Closing steps of the compiled Row (content group, node, Layout group, Row group); says whether a trace runs. */
object ComposeTrace {
    @JvmStatic
    fun endRowGroups(composer: Composer): Boolean {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }

    /** The same closing steps for a compiled Box or Column, under the name other compiled files use. */
    @JvmStatic
    fun shouldEndTrace(composer: Composer): Boolean = endRowGroups(composer)
}

/** Stands for foundation's Arrangement as the compiled Row takes it by default (Start). */
object ArrangementHolder {
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}

/** Stands for foundation's rowMeasurePolicy in compiled form: LayoutMeasurePolicies.row. */
object MeasurePolicy2 {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.row(arrangement, alignment, composer, changed)
}

/** Stands for the material3 typography local as compiled code reads it: the theme's text styles. */
object TypographyLocal {
    @JvmField
    val local: ProvidableCompositionLocal<AppTypography> = ThemeTypographyLocals.localTypography
}

/** Stands for foundation's RoundedCornerShape(size) with a Dp given as a float. */
object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}

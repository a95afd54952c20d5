@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import java.text.DateFormat
import java.time.OffsetDateTime
import java.util.Date

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 1)

/** Stands for foundation's Arrangement values the compiled code reads. */
object Arrangements {
    @JvmField val instance: Arrangement = Arrangement
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** Stands for foundation's rowMeasurePolicy in compiled form: LayoutMeasurePolicies.row. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.row(arrangement, alignment, composer, changed)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.row(arrangement, alignment, composer, changed)
}

/** The slot lambdas of the compiled scaffolds: ScreenContentLambda3 (same kinds and keys). */
typealias SlotLambda = ScreenContentLambda3

/** Stands for foundation's default arrangements of Row and Column. */
object LayoutArrangements {
    @JvmField val rowHorizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnVertical: Arrangement.Vertical = Arrangement.Top
}

/** Closing steps of a compiled layout; says whether a trace runs. */
object LayoutGroups {
    @JvmStatic
    fun endLayout(composer: Composer): Boolean = ComposeStateHelper.endGroupsAndCheckTrace(composer)
}

/** Stands for material3's colour-scheme and typography locals as compiled code reads them. */
object ColorSchemeLocals {
    @JvmField val localColorScheme = ColorSchemeLocal.local
}

object TypographyLocals {
    @JvmField val localTypography = ThemeTypographyLocals.localTypography
}

/** The theme's text styles as compiled code reads them (AppTheme.typography). */
object ThemeAccess {
    @JvmStatic
    fun typography(composer: Composer, changed: Int): AppTypography = AppTheme.typography(composer, changed)
}

/** Stands for material3's Text in compiled form under another name: text is TextComposable.text. */
object TextComposables {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

/** Stands for material3's Button in compiled form under another name: button is ButtonLayouts.button. */
object ButtonComposables {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = ButtonLayouts.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
}

/** Stands for foundation's columnMeasurePolicy in compiled form: LayoutMeasurePolicies.column. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.column(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.column(arrangement, alignment, composer, changed)
}

/** Stands for foundation's rememberBoxMeasurePolicy in compiled form: LayoutMeasurePolicies.box. */
object BoxLayout {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.box(alignment, propagateMinConstraints, composer, changed)
}

/** Stands for foundation's shapes the compiled code reads. */
object ShapeStyles {
    @JvmField val circle: Shape = CircleShape

    @JvmStatic
    fun rounded(size: androidx.compose.ui.unit.Dp): Shape = androidx.compose.foundation.shape.RoundedCornerShape(size)
}

/** Stands for RowScope.weight(1f) as the compiled code calls it from outside the Row's scope. */
object ActionRowScope {
    @JvmStatic
    fun weighted(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f, true) }
}

/**
 * Stands for material3's compiled CircularProgressIndicator (ProgressIndicatorKt): indicator is the
 * indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap),
 * run through the real one. Mask bits 0 to 4 mark those parameters as defaulted.
 */
object CircularProgress {
    @JvmStatic
    fun indicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) Dp(strokeWidth) else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) unnamed.compose.StrokeCap.box_impl(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Stands for material3's IconButton in compiled form under another name: iconButton is IconButtonLayout.iconButton. */
object IconComposable {
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = IconButtonLayout.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** material3's Icon in compiled form (IconComponent.Icon): icon, contentDescription, modifier, tint (ARGB-packed Long). */
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconComponent.Icon(icon, contentDescription, modifier, tint, composer, changed, default)

    /** material3's Icon as a Kotlin caller writes it (MethodCardContent). */
    @Composable
    operator fun invoke(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
        androidx.compose.material3.Icon(imageVector = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/**
 * Stands for material3's Button in compiled form: the full form (onClick, modifier, enabled, shape,
 * colors, elevation, border, contentPadding, interactionSource, content) and the short one the
 * compiled calls also write (onClick, modifier, enabled, shape, colors, elevation, border, content).
 */
object ButtonHelper {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = ButtonLayouts.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = ButtonLayouts.button(
        onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed,
        (default and 0x7f) or 0x180,
    )

    /** material3's TextButton in the same short compiled form: ButtonLayouts.textButton. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = ButtonLayouts.textButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default)
}

/** Stands for foundation's Image(painter ...) in compiled form: (painter, modifier, contentDescription, alignment, alpha, colorFilter). */
object ImageComposable {
    @JvmStatic
    fun image(
        painter: Painter, modifier: Modifier?, contentDescription: String?, alignment: Alignment?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            alignment = alignment ?: Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = if (given(4)) alpha else 1f,
            colorFilter = colorFilter,
        )
    }
}

/** Stands for material3's SwitchDefaults.colors as the compiled code calls it. */
object SwitchColorDefaults {
    @JvmField val stable: Int = 0

    @JvmStatic
    fun colors(checkedTrack: Long, checkedBorder: Long, uncheckedBorder: Long, uncheckedTrack: Long, composer: Composer): SwitchColors {
        var result: SwitchColors? = null
        run(composer) {
            result = SwitchDefaults.colors(
                checkedTrackColor = Color(checkedTrack.toULong()), checkedBorderColor = Color(checkedBorder.toULong()),
                uncheckedBorderColor = Color(uncheckedBorder.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            )
        }
        return result!!
    }
}

/** Stands for material3's Switch in compiled form: (checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
object SwitchComposable {
    @JvmStatic
    fun toggle(
        checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange?.let { f -> { v: Boolean -> f(v); Unit } },
            modifier = modifier ?: Modifier,
            enabled = if (given(3)) enabled else true,
            colors = colors ?: SwitchDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}

/** The theme's colours and text styles as compiled code reads them (AppTheme's compiled-form lookups). */
object ThemeValues {
    @JvmStatic
    fun colorScheme(composer: Composer): AppColorScheme = AppTheme.colorScheme(composer)

    @JvmStatic
    fun typography(composer: Composer, changed: Int): AppTypography = AppTheme.typography(composer, changed)
}

/** The email icon as compiled code reads it. */
object EmailIcon {
    @JvmStatic
    fun vector(): ImageVector = EmailIcons.Email
}

/** painterResource with a passed composer, for compiled-form callers. */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
    var result: Painter? = null
    run(composer) { result = painterResource(id) }
    return result!!
}

/** Dates as the profile shows them ("member since"): an ISO-8601 time in the device's medium date format. */
object DateFormatting {
    @JvmStatic
    fun formatDate(iso: String): String = try {
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(OffsetDateTime.parse(iso).toInstant()))
    } catch (e: Exception) {
        iso
    }
}

/** An ARGB colour value (as compiled code holds colours) with another alpha. */
fun Long.copy(alpha: Float): Long = Color(this.toULong()).copy(alpha = alpha).value.toLong()

/** Modifier.background with an ARGB colour value. */
fun Modifier.background(color: Long): Modifier = this.background(Color(color.toULong()))

/** A vertical gradient through ARGB colour values. */
fun Brush.Companion.verticalGradient(colors: List<Long>): Brush = Brush.verticalGradient(colors.map { Color(it.toULong()) })

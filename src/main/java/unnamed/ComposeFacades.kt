@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Stands for androidx.compose.runtime's ComposerKt (trace calls) for Kotlin callers that name the facade class. */
object ComposerKt {
    @JvmStatic
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic
    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)

    @JvmStatic
    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}

/** Stands for androidx.compose.runtime's ComposablesKt (compiled Layout helpers) for Kotlin callers. */
object ComposablesKt {
    /** currentCompositeKeyHash in its compiled form. */
    @JvmStatic
    fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

/** Stands for androidx.compose.ui.layout's LayoutKt for Kotlin callers: the compiled Layout's modifier step. */
object LayoutKt {
    @JvmStatic
    fun modifierMaterializerOf(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, kotlin.Unit> =
        unnamed.modifierMaterializerOf(modifier)
}

/** Stands for androidx.compose.ui.res's StringResources_androidKt for Kotlin callers: stringResource with a passed composer. */
object StringResources_androidKt {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer, changed: Int): String = unnamed.stringResource(id, composer, changed)
}

/** Stands for material3's Text in compiled form under another name: Text is TextComposable.text. */
object TextComponent {
    @JvmStatic
    @JvmName("Text")
    fun Text(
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
 * Stands for material3's compiled Icon (IconKt): Icon is Icon(imageVector, contentDescription,
 * modifier, tint) in its compiled form, run through the real Icon.
 */
object IconComponent {
    /** The $default mask: bit 2 modifier, bit 3 tint take their defaults. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(
                imageVector,
                contentDescription,
                if (default and 4 != 0) Modifier else modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * Stands for material3's Icon in compiled form as the screens' navigation icons call it: the icon
 * alone, every other parameter at its default.
 */
object ScaffoldComponent {
    @JvmStatic
    fun Scaffold(imageVector: ImageVector, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, composer: Composer, changed: Int, default: Int) =
        IconComponent.Icon(imageVector, null, null, 0L, composer, changed, 12)
}

/** Stands for foundation's Arrangement object. */
object LayoutArrangement {
    @JvmField
    val instance: Arrangement = Arrangement
}

/** Stands for foundation's rowMeasurePolicy in compiled form: LayoutMeasurePolicies.row. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutMeasurePolicies.row(arrangement, alignment, composer, changed)
}

/**
 * Outlined steps of the compiled Row/Column code under other names, handed on to ModifierComposable:
 * the spaced arrangement (then the layout's group), the column policy (then the Layout group), the
 * node's policy and locals, its key hash, and the modifier's materializing.
 */
object LayoutHelpers {
    /** Arrangement.spacedBy(space dp), then the layout's outer group (key). */
    @JvmStatic
    fun spacedBy(space: Int, arrangement: Arrangement, composer: Composer, key: Int): Arrangement.HorizontalOrVertical {
        composer.startReplaceableGroup(key)
        return arrangement.spacedBy(space.dp)
    }

    /** columnMeasurePolicy(arrangement, Start), then the Layout group (key). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, key: Int): MeasurePolicy =
        ModifierComposable.colorDrawable(alignment, arrangement, composer, changed, key)

    @JvmStatic
    fun setNodeProperties(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): Function2<ComposeUiNode, Int, kotlin.Unit> = ModifierComposable.defaultMode(node, composer, policy, composer2, locals)

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setHash: Function2<ComposeUiNode, Int, kotlin.Unit>) =
        ModifierComposable.defaultModeReversed(hash, composer, value, setHash)

    @JvmStatic
    fun materialize(
        composer: Composer, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, kotlin.Unit>,
        composer2: Composer, changed: Int, key: Int,
    ) = ModifierComposable.materialize(composer, materializer, composer2, changed, key)

    /** setNodeProperties under the name other compiled files use. */
    @JvmStatic
    fun setPolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): Function2<ComposeUiNode, Int, kotlin.Unit> = setNodeProperties(node, composer, policy, composer2, locals)

    /** setCompositeKeyHash under the name other compiled files use. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setHash: Function2<ComposeUiNode, Int, kotlin.Unit>) =
        setCompositeKeyHash(hash, composer, value, setHash)

    /** measurePolicy (a column's) under the name other compiled files use. */
    @JvmStatic
    fun columnPolicy(alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, key: Int): MeasurePolicy =
        measurePolicy(alignment, arrangement, composer, changed, key)
}

/** Stands for the material3 colour-scheme local as the compiled code reads it: the theme's colours as ARGB values. */
object ThemeColorLocals {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> =
        compositionLocalWithComputedDefaultOf { AppColors(AppColorScheme(LocalColorScheme.currentValue)) }
}

/** Stands for the material3 typography local as the compiled code reads it: the theme's text styles. */
object ThemeTypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<AppTypography> =
        compositionLocalWithComputedDefaultOf { AppTypography(androidx.compose.material3.LocalTypography.currentValue) }
}

/** The screens' icons under the names the compiled code uses (material icons). */
object ArrowBack {
    @JvmStatic
    fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object Close {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Close
}

object History {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.History
}

object Search {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Search
}

object ThemeInfoIcon {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Info
}

/** Navigation icons of the registration, reset-password and theme screens' top bars. */
object Image2 {
    @JvmField
    val content: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object Refresh {
    @JvmField
    val content: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object Theme {
    @JvmField
    val content: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/** The refresh button's icon (the profile's subscription refresh). */
object RefreshIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Refresh
}

/** The password row's icon on the information screen. */
object UsageStatsIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Lock
}

/** The verify-code screen's back arrow. */
object VerifyCodeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

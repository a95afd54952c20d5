/*
 * Gives the rest of the package public names for Compose and Material3 members that the library
 * declares internal. The file-wide suppression of INVISIBLE_MEMBER and INVISIBLE_REFERENCE is what
 * lets these references compile, so every member here depends on it. Most members are getters with
 * no backing field, so each read goes straight to the library value and nothing is cached here.
 * ContentStyleProvider turns a function that takes a composer and changed flags into a call of the
 * library's ProvideContentColorTextStyle. The last three declarations let other code reach a
 * sheet's drag state, a clickable's pending press and its suspending delayed-press step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.value

// Compose members that the library keeps internal (public in its bytecode), under the names the
// Kotlin copies of Compose internals use. Each hands on to the library's own member.

/** Stands for material3's internal DefaultTextStyle (tokens/TypographyTokens.kt): `base`. */
object TextStyleDefaults {
    /**
     * Declared with get() and no initializer, so there is no field: each read goes to the
     * library's DefaultTextStyle, and the property's type is the library's TextStyle.
     */
    val base: androidx.compose.ui.text.TextStyle
        get() = androidx.compose.material3.tokens.DefaultTextStyle
}

/** Stands for material3's internal TypeScaleTokens under lower-case names (sizes, weights, fonts, tracking, line heights). */
object TypeScale {
    /**
     * Each name maps one to one onto the TypeScaleTokens member with the same words in upper camel
     * case. There are fifteen styles (display, headline, title, body and label, each large, medium
     * and small), each with five properties. No types are written, so each property takes whatever
     * type the library token has, and a library change to that type changes what callers see.
     */
    val displayLargeSize get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeSize
    val displayLargeWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeWeight
    val displayLargeFont get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeFont
    val displayLargeTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeTracking
    val displayLargeLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeLineHeight
    val displayMediumSize get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumSize
    val displayMediumWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumWeight
    val displayMediumFont get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumFont
    val displayMediumTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumTracking
    val displayMediumLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumLineHeight
    val displaySmallSize get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallSize
    val displaySmallWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallWeight
    val displaySmallFont get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallFont
    val displaySmallTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallTracking
    val displaySmallLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallLineHeight
    /**
     * The headline entries, like every group, come as the same five properties: size, weight,
     * font, tracking and line height. A style missing one of them leaves an unresolved reference
     * for any caller that builds a TextStyle from the whole group.
     */
    val headlineLargeSize get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeSize
    val headlineLargeWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeWeight
    val headlineLargeFont get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeFont
    val headlineLargeTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeTracking
    val headlineLargeLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeLineHeight
    val headlineMediumSize get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumSize
    val headlineMediumWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumWeight
    val headlineMediumFont get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumFont
    val headlineMediumTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumTracking
    val headlineMediumLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumLineHeight
    val headlineSmallSize get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallSize
    val headlineSmallWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallWeight
    val headlineSmallFont get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallFont
    val headlineSmallTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallTracking
    val headlineSmallLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallLineHeight
    val titleLargeSize get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeSize
    val titleLargeWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeWeight
    val titleLargeFont get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeFont
    val titleLargeTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeTracking
    val titleLargeLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeLineHeight
    val titleMediumSize get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumSize
    val titleMediumWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumWeight
    val titleMediumFont get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumFont
    val titleMediumTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumTracking
    val titleMediumLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumLineHeight
    val titleSmallSize get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallSize
    val titleSmallWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallWeight
    val titleSmallFont get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallFont
    val titleSmallTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallTracking
    val titleSmallLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallLineHeight
    val bodyLargeSize get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeSize
    val bodyLargeWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeWeight
    val bodyLargeFont get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeFont
    val bodyLargeTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeTracking
    val bodyLargeLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeLineHeight
    val bodyMediumSize get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumSize
    val bodyMediumWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumWeight
    val bodyMediumFont get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumFont
    val bodyMediumTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumTracking
    val bodyMediumLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumLineHeight
    val bodySmallSize get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallSize
    val bodySmallWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallWeight
    val bodySmallFont get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallFont
    val bodySmallTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallTracking
    val bodySmallLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallLineHeight
    val labelLargeSize get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeSize
    val labelLargeWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeWeight
    val labelLargeFont get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeFont
    val labelLargeTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeTracking
    val labelLargeLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeLineHeight
    val labelMediumSize get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumSize
    val labelMediumWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumWeight
    val labelMediumFont get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumFont
    val labelMediumTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumTracking
    val labelMediumLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumLineHeight
    val labelSmallSize get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallSize
    val labelSmallWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallWeight
    val labelSmallFont get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallFont
    val labelSmallTracking get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallTracking
    val labelSmallLineHeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallLineHeight
}

/** Stands for material3's internal IconButtonTokens: the state layer's size and shape key. */
internal object IconButtonSpec {
    /**
     * A getter, so the token is read on each access; it is the size of the icon button's state
     * layer.
     */
    val size get() = androidx.compose.material3.tokens.IconButtonTokens.StateLayerSize
    /**
     * Only a key, not a Shape: it has to go through toShape, which reads the theme and so can only
     * be called from composable code.
     */
    val shapeKey get() = androidx.compose.material3.tokens.IconButtonTokens.StateLayerShape
}

/** material3's internal `ShapeKeyTokens.value`: the theme's shape for a shape token. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.material3.tokens.ShapeKeyTokens.toShape(): androidx.compose.ui.graphics.Shape = value

/** Stands for material3's internal progress-indicator tokens: the circular indicator's stroke width in dp (ProgressIndicatorDefaults.CircularStrokeWidth, which reads those tokens). */
object IndicatorTokens {
    /**
     * Unlike the getters above, this is a JvmField set once when IndicatorTokens is first loaded,
     * so callers get a plain Float. Its value drops the Dp unit, so 4.dp would be stored as 4f,
     * still in dp rather than pixels, and drawing code must convert it with the density.
     */
    @JvmField
    val strokeWidth: Float = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth.value
}

/**
 * Stands for material3's internal ProvideContentColorTextStyle in compiled form: provides the content colour
 * (an ARGB-packed Color long) and merges the text style for [content], a compiled composable lambda.
 */
object ContentStyleProvider {
    /**
     * The caller's changed and changed1 flags are not used: whatever they hold, the body runs with
     * changed set to 1. The content lambda is handed to the library as the slot without being
     * wrapped again, so the library invokes it with its own composer.
     */
    @JvmStatic
    fun provide(
        color: Long, textStyle: androidx.compose.ui.text.TextStyle,
        content: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
    ) {
        // A composable lambda with no parameters takes the composer and changed flags at run time,
        // so the Function2 given here can be cast to the composable type without building a new
        // object. The cast is unchecked, so a lambda of another shape fails only when the library
        // calls it.
        @Suppress("UNCHECKED_CAST")
        val slot = content as @androidx.compose.runtime.Composable () -> kotlin.Unit
        // Color(ULong) takes the Long as the Color's packed bits, the form Color.value returns,
        // not as a 0xAARRGGBB number, so a plain ARGB Long would give a different colour. The body
        // is needed because ProvideContentColorTextStyle can only be called inside composable
        // code.
        val body: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            androidx.compose.material3.internal.ProvideContentColorTextStyle(androidx.compose.ui.graphics.Color(color.toULong()), textStyle, slot)
        }
        // Casting the composable body back to its run-time form lets it run under the caller's
        // composer, so the provided colour and text style take effect at the caller's place in the
        // composition.
        @Suppress("UNCHECKED_CAST") (body as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(composer, 1)
    }
}

/** material3's internal SheetState.anchoredDraggableState under the name the sheet copies use. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val androidx.compose.material3.SheetState.draggableState: androidx.compose.material3.internal.AnchoredDraggableState<androidx.compose.material3.SheetValue>
    get() = anchoredDraggableState

/** The pending Press a clickable's ResultHolder holds (its value), under the name the press copies use. */
var ResultHolder.pending: androidx.compose.foundation.interaction.PressInteraction.Press?
    get() = value
    set(press) {
        // The getter and setter both go to the holder's value, so a press stored through pending
        // is the one read back later; assigning null clears it.
        value = press
    }

/** The delayed-press step of a clickable: StateTimeoutCoroutine (the tree's copy of that launched block) run once. */
suspend fun stateTimeout(condition: NodeFactory, position: Long, interactions: androidx.compose.foundation.interaction.MutableInteractionSource, holder: ResultHolder) =
    StateTimeoutCoroutine(condition, position, interactions, holder).run()

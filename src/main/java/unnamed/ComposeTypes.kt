package unnamed

// Library types under the short names that the Kotlin copies of Compose internals use.

/** kotlin.jvm.internal.Ref.ObjectRef: a captured variable's box (element). */
typealias ElementRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** androidx.compose.foundation.layout.ColumnScope: the receiver of a material3 Card's content. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope

/** The material3 typography local as the Kotlin copies read it: the theme's AppTypography (letters a to o). */
val LocalTypography: androidx.compose.runtime.ProvidableCompositionLocal<AppTypography>
    get() = ThemeTypographyLocals.localTypography

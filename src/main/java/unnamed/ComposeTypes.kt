package unnamed

// Library types under the short names that the Kotlin copies of Compose internals use.

/** kotlin.jvm.internal.Ref.ObjectRef: a captured variable's box (element). */
typealias ElementRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** androidx.compose.foundation.layout.ColumnScope: the receiver of a material3 Card's content. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope

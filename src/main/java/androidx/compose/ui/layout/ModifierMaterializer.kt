@file:JvmName("ModifierMaterializer")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose's internal materializerOf under its compiled name (modifierMaterializerOf), which the
 * decompiled layout code of the app's files calls and Kotlin can't see: the same step as
 * unnamed.modifierMaterializerOf (the library's own gives a ComposableLambda, which is no Function3
 * at run time in 1.7, so the callers' cast would fail).
 */
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    unnamed.modifierMaterializerOf(modifier)

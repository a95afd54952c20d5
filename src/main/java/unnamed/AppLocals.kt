package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so reading it outside a provider yields null instead of throwing.
 */
val LocalAppState: ProvidableCompositionLocal<AppState?> = compositionLocalOf { null }

/** The app-wide UI state a composition local can carry: the in-app notification's state. */
typealias AppState = AppLifecycleState

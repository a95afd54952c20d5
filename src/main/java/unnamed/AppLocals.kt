package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so reading it outside a provider yields null instead of throwing.
 */
val LocalAppState: ProvidableCompositionLocal<AppState?> = compositionLocalOf { null }

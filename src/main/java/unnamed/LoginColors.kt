package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the log-in screen (LoginScreen). */
val LemonYellow = Color(0xFFFFF44F)
val SurfaceBlack = Color(0xFF121212)
val ErrorRed = Color(0xFFE53935)
val Grey350 = Color(0xFFC8C8C8)

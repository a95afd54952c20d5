/*
 * Plays a looping, silent video from a raw resource behind a black cover. One player is built per
 * entry into composition and handed to a PlayerView through AndroidView. It is released when the
 * composable leaves composition. A player listener sets a state flag on the first rendered frame,
 * and the cover is dropped on recomposition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.tordalix.app.R

/**
 * Looping, muted background video from res/raw; a black box covers it until the video is ready.
 */
@Composable
fun VideoBackground(modifier: Modifier) {
    val context = LocalContext.current
    // Set by the player listener; recomposition then removes the black overlay.
    var ready by remember { mutableStateOf(false) }
    // Remembered so that recomposition reuses one player; a new one is built only when the
    // composable enters composition again.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            // The android.resource URI addresses the raw resource by its id within this package.
            setMediaItem(MediaItem.fromUri("android.resource://${context.packageName}/${R.raw.bg}"))
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            // Applies to surface output; the zoom resize mode below likewise fills the area and
            // crops the overflow.
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            volume = 0f
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    ready = true
                }
            })
            prepare()
        }
    }
    // The constant key keeps this effect for the composable's whole lifetime, so release runs
    // once, when it leaves composition.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }
    Box(modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    // factory runs once per view, so the player is attached only when the view is
                    // created.
                    player = exoPlayer
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        // Drawn after the video, so it sits on top until ready becomes true.
        if (!ready) {
            Box(Modifier.fillMaxSize().background(Color.Black))
        }
    }
}

package com.tordalix.app.settings

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.media3.ui.PlayerView
import com.tordalix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.VideoBackground

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoBackgroundTest {
    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun backgroundPlaysTheRawClipMutedAndLooping() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoBackground(Modifier) }
        ShadowLooper.idleMainLooper()
        val playerView = findPlayerView(activity.window.decorView)
        assertNotNull("PlayerView in the composition", playerView)
        val player = playerView!!.player!!
        assertEquals(
            "android.resource://com.tordalix.app/${R.raw.bg}",
            player.currentMediaItem!!.localConfiguration!!.uri.toString(),
        )
        assertEquals(0f, player.volume)
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ALL, player.repeatMode)
    }
}

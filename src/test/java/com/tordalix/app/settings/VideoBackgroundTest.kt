/*
 * Checks the main screen's background video player. The test starts the app, finds the first
 * PlayerView in the view tree, and checks its player's current media item, volume and repeat mode.
 */
package com.tordalix.app.settings

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.tordalix.app.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 28: the main screen opens on its video background, R.raw.bg played muted and looping. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class VideoBackgroundTest {
    @After
    fun tearDown() = Screens.finish()

    /**
     * Depth-first search: returns the first PlayerView met, or null when the tree holds none.
     */
    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun mainScreenPlaysTheRawClipMutedAndLooping() {
        val activity = Screens.start().get()
        val player = findPlayerView(activity.window.decorView)!!.player!!
        // The expected URI joins the package name and the raw resource's numeric id, the
        // android.resource form for a resource id.
        assertEquals(
            "android.resource://com.tordalix.app/${R.raw.bg}",
            player.currentMediaItem!!.localConfiguration!!.uri.toString(),
        )
        // Volume 0f means muted; REPEAT_MODE_ALL restarts the media item when it ends.
        assertEquals(0f, player.volume)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
    }
}

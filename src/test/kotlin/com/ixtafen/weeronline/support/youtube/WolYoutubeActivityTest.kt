package com.ixtafen.weeronline.support.youtube

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An article's video goes full screen in WolYoutubeActivity; leaving it by back hands the video's state back to the article. */
@RunWith(RobolectricTestRunner::class)
class WolYoutubeActivityTest {

    @Test
    fun backFromTheFullScreenPlayerReturnsTheVideosState() {
        val article = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var returned: WolYoutubeState? = null
        CoroutineScope(Dispatchers.Main).launch { returned = WolYoutubeActivity.open(article, WolYoutubeState("dQw4w9WgXcQ", 42f, isAutoPlay = true)) }
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(article).nextStartedActivityForResult
        assertEquals(WolYoutubeActivity::class.java.name, started.intent.component?.className)

        val player = Robolectric.buildActivity(WolYoutubeActivity::class.java, started.intent).setup().get()
        player.onBackPressedDispatcher.onBackPressed()
        val result = shadowOf(player)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(article).receiveResult(started.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The web player never starts here, so its tracker stands at 0 s, not playing.
        assertEquals(WolYoutubeState("dQw4w9WgXcQ", 0f, false), returned)
    }
}

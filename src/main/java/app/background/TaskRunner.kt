/*
 * Runs one small action on target, chosen by kind from 0 to 8. Any other value loads a JavaScript
 * playVideo() call into a VideoWebViewHost.
 */
package app.background

import androidx.appcompat.widget.AppCompatImageButton
import app.anim.AnimationHost
import app.purchase.PendingTask
import com.pubmatic.sdk.common.cache.POBCacheManager
import io.didomi.sdk.gk
import io.didomi.sdk.si_2
import io.didomi.sdk.w0_2
import player.overlay.PlayerController
import player.overlay.PlayerOverlayView
import webvideo.VideoWebViewHost

class TaskRunner(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val s = target as StringListStore
                // Holding the lock on values keeps the list from changing mid-join. Every element
                // gets a trailing separator, so ["a","b"] with "," is stored as "a,b,".
                synchronized(s.values) {
                    s.prefs.edit().putString(s.key, buildString {
                        s.values.forEach { append(it).append(s.separator) }
                    }).apply()
                }
            }

            1 -> (target as PendingTask).execute()
            2 -> POBCacheManager.g(target as POBCacheManager)
            3 -> (target as AnimationHost).animator.start()
            4 -> gk.d.b(target as gk)
            5 -> si_2.i(target as AppCompatImageButton)
            6 -> w0_2.b(target as w0_2)
            7 -> (target as PlayerController).refreshState()
            8 -> PlayerOverlayView.runTitleConstraints(target as PlayerOverlayView)
            else -> (target as VideoWebViewHost).loadUrl("javascript:playVideo()")
        }
    }
}

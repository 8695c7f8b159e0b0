/*
 * Supplies accessibility behaviour for the player view. When node info is built, it adds a click
 * action and, if playerView.q is present, up to two custom actions labelled "Next short" and
 * "Previous short". performAccessibilityAction matches incoming actions against the same IDs that
 * were added to the node info, so both methods must keep using the same values. Other actions go
 * to the default delegate.
 */
package player.overlay

import android.os.Bundle
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat as AccessibilityDelegate
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

class ShortsAccessibilityDelegate(private val playerView: BBNativePlayerView) : AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Calling super first fills in the default node info before the extra actions are added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.j(true)
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.e)
        val playlistController = playerView.q
        if (playlistController != null) {
            // Each custom action is offered only when q0 returns true for its flag, so a node may
            // expose neither, one or both.
            if (playlistController.q0(true)) {
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(playerView.s, BBNativePlayerView.K("Next short"))
                )
            }
            if (playlistController.q0(false)) {
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(playerView.t, BBNativePlayerView.K("Previous short"))
                )
            }
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Click reports handled even when q is null, because the safe call is skipped but true is
        // still returned.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            playerView.q?.u0()
            return true
        }
        if (action == playerView.s) {
            val playlistController = playerView.q
            // A missing controller returns false, so the action is reported as unhandled.
            return playlistController?.t0(true) ?: false
        }
        if (action == playerView.t) {
            val playlistController = playerView.q
            return playlistController?.t0(false) ?: false
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

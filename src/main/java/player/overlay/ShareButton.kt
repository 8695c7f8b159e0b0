package player.overlay

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import app.host.HostScope
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

/**
 * Toggles the fullscreen share-button visibility between GONE and VISIBLE.
 * Logs a warning and does nothing when no host activity can be resolved.
 */
fun HostScope.handleShareButton(playerView: PlayerView, bbNativePlayerView: BBNativePlayerView, show: Boolean) {
    if (bbNativePlayerView.activity == null) {
        Log.w("BBNativePlayerView", "handleShareButton: no FragmentActivity host resolvable (${playerView.context.javaClass.name}); fullscreen share button visibility won't update\n")
        return
    }
    val fullscreenView = bbNativePlayerView._fullScreenPlayerView
    val shareButton = fullscreenView?.findViewById<ImageView>(R.id.btn_fullscreen_share)
    if (shareButton != null) {
        // Starts from GONE so that show=false hides the button. Nothing changes when there is no
        // fullscreen view or it has no share button.
        shareButton.visibility = View.GONE
        if (show) {
            shareButton.visibility = View.VISIBLE
        }
    }
}

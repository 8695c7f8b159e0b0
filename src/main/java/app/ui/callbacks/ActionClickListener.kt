/*
 * Routes one View click to one of five actions, picked by the kind fixed at construction. target
 * is cast to the type that action expects, so a mismatched kind and target pair fails with a
 * ClassCastException only when the view is clicked. The card and review branches hand off to the
 * target's own callback or view model. The last branch reads the player's state and then either
 * sends a pause command or calls play.
 */
package app.ui.callbacks

import android.view.View
import androidx.media3.ui.c_2
import app.player.api.PlayerCommand
import app.player.api.PlayerProperty
import app.player.overlay.PlayPauseControl
import com.selnorix.bbnativeshared.enums.State
import com.ixtafen.weeronline.screen.main.city.card.TwoWeeksCardView
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.screen.main.review.ReviewViewModel
import io.didomi.sdk.v0_2

/** Click listeners. [kind] 0 = two-weeks card click, 1 = open the Play Store review, 2 = settings menu item, 3 = consent screen click, 4 = play/pause toggle. */
class ActionClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as TwoWeeksCardView).onCardClick?.invoke()
            1 -> {
                val fragment = target as ReviewDialogFragment
                val model: ReviewViewModel = fragment.viewModel
                val packageName = fragment.requireContext().packageName
                // The store URL is built from this app's own package name, so a build with another
                // package id links to that id's listing.
                model.writePlayStoreReview("http://play.google.com/store/apps/details?id=" + packageName)
            }
            2 -> {
                val holder = target as c_2.g_2
                val position = holder.bindingAdapterPosition
                val controlView = holder.`this$0`
                val anchor = controlView.G
                // Positions 0 and 1 pass different fields of the same view together with anchor.
                // Any other position takes the dismiss branch, including -1, which RecyclerView
                // reports when the holder is no longer bound.
                if (position == 0) controlView.e(controlView.n, anchor)
                else if (position == 1) controlView.e(controlView.p, anchor)
                else controlView.r.dismiss()
            }
            3 -> v0_2.g(target as v0_2, view)
            else -> {
                val control = target as PlayPauseControl
                val holder = control.playerHolder
                // state is null when there is no holder, no player view, or a null property value.
                // Each of those cases falls into the play branch below.
                val state = if (holder != null) {
                    val playerView = holder.playerView
                    (if (playerView != null) playerView.N(PlayerProperty.state) else null) as State?
                } else {
                    null
                }
                // Only an exact PLAYING state pauses. Any other state, or null, calls play
                // instead.
                if (state == State.PLAYING) {
                    // playerHolder is read again here rather than reusing holder, and a null
                    // holder at this point makes the click do nothing.
                    val current = control.playerHolder
                    if (current != null) {
                        val playerView = current.playerView
                        if (playerView != null) playerView.L(PlayerCommand.pause, null)
                    }
                } else {
                    val current = control.playerHolder
                    if (current != null) current.play()
                }
            }
        }
    }
}

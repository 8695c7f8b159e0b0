/*
 * Runs one action per click, chosen by `kind`, and casts `target` to the type that branch needs.
 * Kinds 0 to 5 each have a fixed branch, and any other value is treated as a mute toggle on a
 * `PlayerHolder`.
 */
package ui.listeners

import C6.b_2
import android.view.View
import androidx.media3.ui.c_2
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment
import io.didomi.sdk.v0_2
import player.overlay.PlayerHolder

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as (View) -> Unit).invoke(v)
            1 -> (target as ReviewDialogFragment).dismiss()
            2 -> (target as WelcomeFragment).viewModel.onStartClicked()
            3 -> {
                val controlView = (target as c_2.j_2).`this$0`
                val player = controlView.q0
                // The branch acts only when the player exists and `I(29)` returns true; otherwise
                // the click does nothing and the dialog stays open.
                if (player != null && player.I(29)) {
                    val params = player.O().a().b(3).f().k(null).m(0).a()
                    player.N(params)
                    controlView.r.dismiss()
                }
            }
            4 -> v0_2.j(target as v0_2, v)
            5 -> {
                val view = target as BBNativePlayerView
                val subtitle = view.Q
                // Toggles between the collapsed (2 lines) and expanded (40 lines) text.
                val newLines = if (subtitle != null && subtitle.maxLines == 2) 40 else 2
                // When `Q` is null, `newLines` is 2 and the assignment is skipped, but `H()` still
                // runs.
                view.Q?.maxLines = newLines
                view.H()
            }
            else -> {
                val holder = target as PlayerHolder
                val controller = holder.controller
                // When the controller is null, the else branch runs, but its null-safe calls do
                // nothing.
                if (controller?.isMuted == true) {
                    controller?.player?.T(b_2.muted, false)
                } else {
                    controller?.player?.T(b_2.muted, true)
                }
            }
        }
    }
}

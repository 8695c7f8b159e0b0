/*
 * Routes one View click to one of ten actions chosen by kind, casting target to the type each
 * action needs, so a wrong pairing fails only on click. Most branches delegate straight to the
 * target. The date picker branch runs its listeners before dismissing. The subscription branch
 * stores a preference before opening the main activity and finishing. The player branch toggles
 * the controls and, while playback is running, runs a pending task and hides the play button.
 */
package app.ui.callbacks

import dramerex.et0
import dramerex.pu
import android.view.View
import player.overlay.ControlPanelLayout
import app.player.overlay.PlayerOverlayView
import com.google.android.material.datepicker.t_2
import com.google.android.material.datepicker.u_2
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushViewModel
import io.didomi.sdk.mb_2
import io.didomi.sdk.si_2
import io.didomi.sdk.view.mobile.DidomiToggle

/** Click listeners. [kind] 0 = weather advice card click, 1 = ad close button, 2 = notify the date picker's listeners and dismiss, 3 = subscription menu entry, 4 = do not show the subscription push again, 5-7 = consent screen clicks, 8 = toggle the player controls, 9 = player control click. */
class MultiActionClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as WeatherAdviceCardView).onCardClick?.invoke()
            1 -> (target as et0).a(pu.CLOSE_BUTTON)
            2 -> {
                val picker = target as t_2
                // With no listeners in n the loop does nothing and the picker is simply dismissed.
                for (listener in picker.n) {
                    picker.u().h0()
                    (listener as u_2).a()
                }
                picker.dismiss()
            }
            3 -> (target as MenuFragment).viewModel.onSubscriptionClicked()
            4 -> {
                val activity = target as SubscriptionPushActivity
                (activity.viewModel.value as SubscriptionPushViewModel).setDoNotShowAgain()
                MainActivity.open(activity)
                activity.finish()
            }
            5 -> mb_2.g(target as mb_2, view)
            6 -> si_2.g(target as si_2, view)
            7 -> DidomiToggle.a(target as DidomiToggle, view)
            8 -> {
                val overlay = target as PlayerOverlayView
                val controls = overlay.controlsView
                // A visibility of 0 is View.VISIBLE, so visible controls are hidden. INVISIBLE,
                // GONE or a null controls view all lead to showing them.
                if (controls != null && controls.getVisibility() == 0) {
                    overlay.hideControls()
                } else {
                    overlay.showControls()
                    // The comparison starts from the literal, so a null playbackState simply does
                    // not match and the block is skipped.
                    if ("running" == overlay.playbackState) {
                        val controller = overlay.controller
                        // The pending task runs only when the controller exists and is active. The
                        // play button is still set to 8, View.GONE, whenever playback is running,
                        // even without a controller.
                        if (controller != null && controller.active) {
                            val task = controller.pendingTask
                            if (task != null) {
                                task.run()
                            }
                        }
                        overlay.playButton.setVisibility(8)
                    }
                    // The overlay view is hidden on every show path, whatever the playback state.
                    overlay.overlayView.setVisibility(8)
                }
            }
            else -> {
                // A null controller makes the click a no-op. Otherwise onControlClicked always
                // receives true.
                val controller = (target as ControlPanelLayout).controller
                if (controller != null) controller.onControlClicked(true)
            }
        }
    }
}

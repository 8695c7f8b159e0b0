/*
 * Dispatches a view click to one of five actions on the stored target, picked by kind. Each branch
 * casts target to its own type, so a mismatched pair throws ClassCastException. Kinds 0 to 4 serve
 * an activities card, notification settings, the widget location choice, mj_2.e and a
 * BBNativePlayerView. Every other kind, negatives included, uses a yc.b_2 controller.
 */
package app.ui.callbacks

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.ixtafen.weeronline.screen.main.city.card.ActivitiesCardView
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment
import com.ixtafen.weeronline.util.openAppSettings
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import io.didomi.sdk.mj_2

/**
 * Click listener that runs one of several actions on [target], chosen by [kind].
 */
class ActionClickListener2(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cardView = target as ActivitiesCardView
                // A null onCardClick makes the click do nothing.
                cardView.onCardClick?.invoke()
            }
            1 -> {
                val fragment = target as NotificationSettingsFragment
                // The view model is told about the click even when the fragment has no context and
                // the app settings screen cannot be opened.
                fragment.viewModel.onSystemSettingsClicked()
                fragment.context?.openAppSettings()
            }
            2 -> {
                val fragment = target as WidgetConfigurationFragment
                val binding = fragment.binding!!
                // binding must be non-null or the !! throws. The fixed-location option is checked
                // first, and when neither option is checked no selection is made.
                if (binding.optionFixedLocation.isChecked) {
                    fragment.viewModel.selectFixedLocationOption(fragment.widgetId)
                } else {
                    val currentBinding = fragment.binding!!
                    if (currentBinding.optionFollowLocation.isChecked) {
                        val model = fragment.viewModel
                        // requireActivity throws if the fragment is detached, and the host must be
                        // an AppCompatActivity for the cast to succeed.
                        val activity = fragment.requireActivity()
                        model.selectFollowLocationOption(activity as AppCompatActivity, fragment.widgetId)
                    }
                }
            }
            3 -> {
                mj_2.e(target as mj_2, view)
            }
            4 -> {
                val playerView = target as BBNativePlayerView
                val imageView: ImageView = playerView.W0
                if (playerView.q1) {
                    playerView.F?.D0()
                } else {
                    playerView.F?.E0()
                }
            }
            else -> {
                val controller = target as yc.b_2
                val playing = controller.r
                val player = controller.b
                // Toggles playback depending on the current state.
                if (playing) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }
    }
}

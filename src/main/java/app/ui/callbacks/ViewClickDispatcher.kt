package app.ui.callbacks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.collections.MapCapacity
import app.player.api.PlayerEvent
import player.overlay.LinkTextView
import player.overlay.PlayerDialogFragment
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.ixtafen.weeronline.screen.main.city.card.TwoDaysCardView
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity
import io.didomi.sdk.v0_2
import java.util.regex.Pattern
import kotlin.Pair

/** Click listeners. [kind] 0 = two-days card click, 1 = dismiss the review dialog, 2/3 = consent screen clicks, 4/5 = open the player's link, 6 = switch the dialog's option off. */
class ViewClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as TwoDaysCardView).onCardClick?.invoke()
            1 -> (target as ReviewDialogFragment).dismiss()
            2 -> TVPreferencesDialogActivity.t(target as TVPreferencesDialogActivity, view)
            3 -> v0_2.k(target as v0_2, view)
            4 -> {
                val playerView = target as BBNativePlayerView
                var url = playerView.d1
                if (!(url == null || url.length == 0)) {
                    // prefix a scheme when the link has none
                    val pattern = Pattern.compile("^(\\w+:|)\\/\\/")
                    if (!pattern.matcher(url).find()) {
                        url = "http://" + url
                    }
                    // Any exception from building the intent or starting the activity is caught
                    // and turned into an event. When the callback is null, the link is dropped
                    // without any notice.
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        playerView.context.startActivity(intent)
                    } catch (ex: Exception) {
                        val callback = playerView.e
                        if (callback != null) {
                            callback.onEvent(PlayerEvent.requestOpenUrl, MapCapacity.mapOf(Pair("url", url)))
                        }
                    }
                }
            }
            5 -> {
                val linkView = target as LinkTextView
                var url = linkView.url
                if (!(url == null || url.length == 0)) {
                    // prefix a scheme when the link has none
                    val pattern = Pattern.compile("^(\\w+:|)\\/\\/")
                    if (!pattern.matcher(url).find()) {
                        url = "http://" + url
                    }
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        linkView.context.startActivity(intent)
                    } catch (ex: Exception) {
                        val listener = linkView.eventListener
                        if (listener != null) {
                            listener.onEvent(PlayerEvent.requestOpenUrl, MapCapacity.mapOf(Pair("url", url)))
                        }
                    }
                }
            }
            else -> {
                val fragment = target as PlayerDialogFragment
                // The option is set to "off" before any null check, so it changes even when the
                // controller, selector or listener is missing.
                fragment.selectedOption = "off"
                val controller = fragment.controller
                if (controller != null) {
                    val selector = controller.trackSelector
                    if (selector != null) {
                        selector.selectTrack("off")
                    }
                }
                val listener = fragment.optionListener
                if (listener != null) {
                    listener.onOptionSelected(null)
                }
                val dialog: Dialog? = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}

/*
 * Routes a view click to one of five actions on the stored target by kind: a card's onViewClick,
 * la_2.h, uh_2.b with a no-argument function, a BBNativePlayerView, or a yc.b_2 controller for
 * every other kind.
 */
package app.ui.callbacks

import android.view.View
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import io.didomi.sdk.la_2
import io.didomi.sdk.uh_2

/**
 * Click listener that runs one of several actions on [target], chosen by [kind].
 */
class CardClickListener2(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cardView = target as BaseCardView
                // The clicked view itself is forwarded to the card's callback.
                cardView.onViewClick.invoke(view)
            }
            1 -> {
                la_2.h(target as la_2, view)
            }
            2 -> {
                uh_2.b(target as Function0<Unit>, view)
            }
            3 -> {
                (target as BBNativePlayerView).E()
            }
            else -> {
                val controller = target as yc.b_2
                controller.p.onClick(controller.k)
            }
        }
    }
}

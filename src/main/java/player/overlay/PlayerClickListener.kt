/*
 * Routes a click by action: 0 flips the toggled state of the player view's F when it is set, and
 * any other value forwards the click to the MenuController's own listener with the menu's view
 * rather than the clicked one.
 */
package player.overlay

import android.view.View
import app.menu.MenuController
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

class PlayerClickListener(private val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val instance = target as BBNativePlayerView
                val controller = instance.F
                if (controller != null) {
                    controller.setToggled(!controller.isToggled())
                }
            }
            else -> {
                val menu = target as MenuController
                menu.clickListener.onClick(menu.view)
            }
        }
    }

}

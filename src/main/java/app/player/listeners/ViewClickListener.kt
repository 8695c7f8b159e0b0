/*
 * Routes clicks to one of several unrelated targets, chosen by an integer kind that is fixed when
 * the listener is built. Each branch casts target to the type that kind expects, so a mismatched
 * pair throws ClassCastException on click. Any kind outside the named constants builds and shows a
 * popup menu for a MenuController, inflating a RecyclerView list inside a focusable PopupWindow
 * under the controller's anchor.
 */
package app.player.listeners

import android.util.Log
import android.view.View
import android.view.ViewGroup
import player.overlay.PosterView
import com.ixtafen.weeronline.screen.main.city.CityFragment

class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_VIDEO_TOGGLE -> {
                val player = target as VideoPlayerView
                // This only ever shows the controller; nothing here hides it.
                if (player.controlsEnabled) player.mediaController?.show()
            }
            KIND_CITY_PREFERENCES ->
                (target as CityFragment).viewModel.onPreferencesClicked()
            KIND_BB_SETTINGS ->
                (target as com.selnorix.bbnativeplayersdk.BBNativePlayerView).i()
            KIND_POSTER_CLICK ->
                (target as PosterView)
                    .listView?.onPosterClicked()
            else -> {
                // Every unknown kind value lands here as well.
                val controller = target as app.menu.MenuController
                val key = controller.key
                val anchor = controller.anchor
                val context = key.context as android.content.Context
                val inflater = context
                    .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)
                    as android.view.LayoutInflater
                val popupView = inflater.inflate(app.R.layout.bb_menu_layout, null)

                val recyclerView: androidx.recyclerview.widget.RecyclerView =
                    popupView.findViewById(app.R.id.menuRecyclerView)
                recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                val items = key.items
                recyclerView.adapter = app.menu.MenuAdapter(context, items)
                recyclerView.setHasFixedSize(true)

                val popupWindow = android.widget.PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = popupView
                // A focusable popup takes key input away from the window underneath it.
                popupWindow.isFocusable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // With a 48 px touch-area dimension, each offset is -576 px, which shifts the
                // popup up and to the left of the anchor.
                val xOffset = -12 * context.resources.getDimensionPixelSize(app.R.dimen.ideal_touch_area_size)
                val yOffset = -12 * context.resources.getDimensionPixelSize(app.R.dimen.ideal_touch_area_size)
                popupWindow.showAsDropDown(anchor, xOffset, yOffset)
                // An empty menu is still shown, and only an error is logged.
                if (items.isEmpty()) Log.e(app.menu.MenuView::class.java.name, "The menu is empty")
            }
        }
    }

    private companion object {
        const val KIND_VIDEO_TOGGLE = 0
        const val KIND_CITY_PREFERENCES = 1
        const val KIND_BB_SETTINGS = 2
        const val KIND_POSTER_CLICK = 3
    }
}

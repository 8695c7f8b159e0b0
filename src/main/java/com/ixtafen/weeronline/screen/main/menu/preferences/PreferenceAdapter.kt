/*
 * Shows one row per preference item, picking a featured or regular row layout for each item, and
 * flips an item's enabled flag when its row is tapped. The tap writes straight into the
 * PreferenceItem held in preferenceItems, so whoever set that list sees the change without any
 * callback. Each tap also logs an enable or disable event for the item's card type.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import kotlinx.android.synthetic.main.li_preference.view.*

class PreferenceAdapter : RecyclerView.Adapter<PreferenceAdapter.ViewHolder>() {

    companion object

    // Assigning a new list does not refresh the rows; the caller must call notifyDataSetChanged
    // afterwards.
    var preferenceItems: List<PreferenceItem> = emptyList()

    override fun getItemCount() = preferenceItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // getItemViewType returns 1 for featured items; any other value gets the regular row
        // layout.
        val layout = if (viewType == 1) R.layout.li_preference_featured else R.layout.li_preference
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(preferenceItems[position])

    override fun getItemViewType(position: Int) = if (preferenceItems[position].isFeatured) 1 else 0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(preferenceItem: PreferenceItem) = with(itemView) {
            preference_title.setText(preferenceItem.title)
            preference_subtitle.setText(preferenceItem.subtitle)
            // Featured rows show expandedImage, and all other rows show the plain image.
            val image = if (preferenceItem.isFeatured) preferenceItem.expandedImage else preferenceItem.image
            preference_image.setImageResource(image)
            preference_switch.isChecked = preferenceItem.isEnabled
            setOnClickListener {
                // Toggles the item object itself, not a copy, then sets the switch to match.
                preferenceItem.isEnabled = !preferenceItem.isEnabled
                preference_switch.isChecked = preferenceItem.isEnabled
                val action: Tracking.EventParam.Action.RemoveCardAction =
                        if (preferenceItem.isEnabled) Tracking.EventParam.Action.RemoveCardAction.Enable(preferenceItem.cardType)
                        else Tracking.EventParam.Action.RemoveCardAction.Disable(preferenceItem.cardType)
                context.logEvent(
                        Tracking.EventParam.Category.INTERACT_SCREEN,
                        action,
                        Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.CHANGE_CARDS)
                )
            }
        }
    }
}

/*
 * Keeps a private copy of the submitted rows and redraws the whole list on every submission. Each
 * bind sets again every view property that varies by row, so a recycled holder shows nothing from
 * its previous row, apart from a text colour left in place when fontColor cannot be parsed. Clicks
 * report bindingAdapterPosition read when the tap happens, together with the item's type and id
 * taken at bind time.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.SwitchCategory
import config.AppConfigStore
import extensions.setCustomFont

/**
 * Rows of purposes, features or vendors with a switch each. A tap on the switch or on the name is
 * passed to the listener with the row's position, its SwitchCategory type and its id. Purpose rows
 * (96) always have their consent switch, other kinds only with showSwitch; a locked row shows
 * "always on" instead.
 */
class SwitchCategoryAdapter(
    private val listener: Listener,
    private val fontColor: String?,
    private val nameClickable: Boolean = true,
    private val boldFontName: String = "",
    private val regularFontName: String = "",
) : RecyclerView.Adapter<SwitchCategoryAdapter.Holder>() {

    interface Listener {
        fun onSwitchItemClicked(position: Int, listType: Int, id: Int)
        fun onItemNameClicked(position: Int, listType: Int, id: Int)
    }

    /**
     * toList copies the caller's list, so later changes to that list appear only after it is
     * submitted again.
     */
    private var items: List<SwitchCategory> = emptyList()

    fun setItemList(list: List<SwitchCategory>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    /**
     * Does the same as setItemList, with no diffing: every call rebinds all rows.
     */
    fun submitList(list: List<SwitchCategory>) = setItemList(list)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.pmItemIcon)
        val name: TextView = ViewCompat.requireViewById<TextView>(view, R.id.pmItemName)
        val alwaysOn: TextView = ViewCompat.requireViewById<TextView>(view, R.id.pmItemAlwaysOn)
        val switch: SwitchCompat = ViewCompat.requireViewById<SwitchCompat>(view, R.id.pmItemSwitch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lr_privacy_manager_item_switch_category, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // Clickable names use the bold font and plain names the regular one.
        holder.name.setCustomFont(if (nameClickable) boldFontName else regularFontName)
        // An unparseable fontColor is ignored, so the name keeps whatever colour the recycled view
        // already had.
        try { fontColor?.let { holder.name.setTextColor(Color.parseColor(it)) } } catch (e: IllegalArgumentException) { }
        holder.icon.setImageResource(item.iconResource)
        // An iconResource of 0 clears the image and hides the view, so the row lays out without an
        // icon.
        holder.icon.visibility = if (item.iconResource != 0) View.VISIBLE else View.GONE
        holder.alwaysOn.text = AppConfigStore.localization?.alwaysOn
        holder.alwaysOn.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        // Being locked overrides everything else. An unlocked type-96 row shows its switch even
        // when showSwitch is false, and a locked row of any type hides it.
        holder.switch.visibility = if ((item.type == 96 || item.showSwitch) && !item.isLocked) View.VISIBLE else View.GONE
        // A tap flips the switch visually but changes no item; unless a list with the new isTurned
        // is submitted, the next bind reverts the switch.
        holder.switch.isChecked = item.isTurned
        holder.switch.setOnClickListener { listener.onSwitchItemClicked(holder.bindingAdapterPosition, item.type, item.id) }
        // Passing null removes a listener left on this holder by an earlier bind.
        holder.name.setOnClickListener(
            if (nameClickable) View.OnClickListener { listener.onItemNameClicked(holder.bindingAdapterPosition, item.type, item.id) } else null
        )
    }
}

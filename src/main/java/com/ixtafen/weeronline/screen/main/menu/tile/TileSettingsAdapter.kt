/*
 * Drives a RecyclerView of tile settings: a header row at position 0, one switch row per item, and
 * a trailing promo footer unless the user is ad-free. getItemViewType picks a layout resource id
 * from the position, and onCreateViewHolder reuses that id as the viewType to choose the holder.
 * Items live in a private mutable copy. Assigning tileSettingItems redraws everything, while swap
 * reorders the copy in place during a drag. User actions leave through Callback, and isAdFree is
 * asked again on every count, type and bind, so it is never cached.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiPreferenceBinding
import com.ixtafen.weeronline.databinding.LiTileSettingsFooterBinding
import com.ixtafen.weeronline.databinding.LiTileSettingsHeaderBinding
import com.ixtafen.weeronline.util.swap

class TileSettingsAdapter(private val callback: Callback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    data class Callback(
        val onShowManageTilesPromoDialog: (() -> Unit)? = null,
        val onStartDrag: ((viewHolder: RecyclerView.ViewHolder) -> Unit)? = null,
        val onItemCheckChanged: ((tileSettingItem: TileSettingItem, isChecked: Boolean) -> Unit)? = null,
        val isAdFree: () -> Boolean,
        val onSubscriptionPromoClicked: (() -> Unit)? = null
    )

    // The header takes the first position, so items start after it
    private val positionOffset: Int = 1
    private var items: MutableList<TileSettingItem> = ArrayList()
    var tileSettingItems: List<TileSettingItem>
        get() = items
        set(value) {
            // Copying the list means later swaps reorder only the adapter's copy, not the caller's
            // list.
            items = value.toMutableList()
            this.notifyDataSetChanged()
        }

    /**
     * An empty list yields zero rows, which hides the header and footer as well. With 3 items the
     * count is 3 + 1 + 1 = 5 when not ad-free, and 4 when ad-free.
     */
    override fun getItemCount(): Int =
        if (tileSettingItems.isEmpty()) 0 else tileSettingItems.size + positionOffset + if (callback.isAdFree()) 0 else 1

    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> R.layout.li_tile_settings_header
            // The last row is the footer only when not ad-free. In ad-free mode there is no
            // footer, so the last row is an ordinary item.
            itemCount - 1 -> if (!callback.isAdFree()) {
                R.layout.li_tile_settings_footer
            } else {
                R.layout.li_preference
            }
            else -> R.layout.li_preference
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is HeaderViewHolder -> holder.bind(callback.isAdFree())
            is TileSettingViewHolder -> holder.bind(tileSettingItems[position - positionOffset])
            is FooterViewHolder -> holder.bind()
            else -> Unit
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any viewType other than the header or footer layout gets a switch row.
        return when(viewType) {
            R.layout.li_tile_settings_header -> HeaderViewHolder(LiTileSettingsHeaderBinding.inflate(inflater, parent, false))
            R.layout.li_tile_settings_footer -> FooterViewHolder(LiTileSettingsFooterBinding.inflate(inflater, parent, false))
            else -> TileSettingViewHolder(LiPreferenceBinding.inflate(inflater, parent, false))
        }
    }

    fun swap(fromPosition: Int, toPosition: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (fromPosition < 0 || toPosition < 0) return
        // The list is indexed without the header, but notifyItemMoved takes adapter positions. For
        // example, moving row 2 to row 3 swaps items[1] and items[2].
        items.swap(fromPosition - positionOffset, toPosition - positionOffset)
        notifyItemMoved(fromPosition, toPosition)
    }

    inner class TileSettingViewHolder(private val binding: LiPreferenceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the switch and the row background in step, and is used both on bind and on user
         * clicks.
         */
        fun setSelectedState(isChecked: Boolean) {
            binding.preferenceSwitch.isChecked = isChecked
            val backgroundColorRes = when {
                isChecked -> R.color.preference_selected_bg
                else -> android.R.color.transparent
            }
            binding.root.setBackgroundColor(itemView.context.getColor(backgroundColorRes))
        }

        fun bind(tileSettingItem: TileSettingItem) {
            binding.preferenceTitle.setText(tileSettingItem.title)
            binding.preferenceSubtitle.setText(tileSettingItem.subtitle)
            setSelectedState(tileSettingItem.isShown)

            binding.preferenceSwitch.apply {
                isEnabled = tileSettingItem.isEnabled
                isClickable = tileSettingItem.isEnabled
            }
            // Holders are recycled, so listeners left by the previous item are cleared before new
            // ones are set.
            binding.root.setOnClickListener(null)
            binding.preferenceAction.setOnTouchListener(null)

            when {
                callback.isAdFree() -> {
                    binding.preferenceAction.setImageResource(R.drawable.ic_tile_drag)
                    // A drag starts as soon as the handle is touched down. Returning false leaves
                    // the touch event unconsumed.
                    binding.preferenceAction.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            callback.onStartDrag?.invoke(this)
                        }
                        false
                    }
                }
                // Non-ad-free users see a lock on disabled items, and tapping anywhere on the row
                // asks for the promo dialog.
                !callback.isAdFree() && !tileSettingItem.isEnabled -> {
                    binding.preferenceAction.setImageResource(R.drawable.ic_tile_lock)
                    binding.root.setOnClickListener { callback.onShowManageTilesPromoDialog?.invoke() }
                }
                else -> binding.preferenceAction.setImageDrawable(null)
            }
            binding.preferenceSwitch.tag = tileSettingItem
            // A click listener does not fire when bind sets isChecked from code. It therefore
            // reports only real toggles, reading the switch after it has flipped.
            binding.preferenceSwitch.setOnClickListener {
                val isChecked = binding.preferenceSwitch.isChecked
                setSelectedState(isChecked)
                callback.onItemCheckChanged?.invoke(tileSettingItem, isChecked)
            }
        }
    }

    class HeaderViewHolder(private val binding: LiTileSettingsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The description text differs for ad-free and free users.
         */
        fun bind(isAdFree: Boolean) {
            val text = when {
                isAdFree -> R.string.tile_settings_description_paid
                else -> R.string.tile_settings_description_free
            }
            binding.root.setText(text)
        }
    }

    inner class FooterViewHolder(private val binding: LiTileSettingsFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The description is formatted with the app name. The container and the button then
            // share one listener, so both trigger the same promo callback.
            binding.viewSubscriptionPromo.subscriptionPromoDescription.setText(binding.root.context.getString(R.string.manage_tiles_description, binding.root.context.getString(R.string.app_name)))
            val subscriptionPromoClickListener = View.OnClickListener { callback.onSubscriptionPromoClicked?.invoke() }
            binding.subscriptionPromotionContainer.setOnClickListener(subscriptionPromoClickListener)
            binding.viewAllBenefitsButton.setOnClickListener(subscriptionPromoClickListener)
        }
    }
}

/*
 * Feeds a RecyclerView from a list of items, with an optional single header row at adapter
 * position 0. When a header exists, adapter positions are one higher than list indexes, and the
 * data methods convert between the two. defaultViewItem supplies layouts, view types and binding
 * for items, and headerViewItem does the same for the header row. Each change to the list is
 * followed by a matching notify call so the RecyclerView stays in step.
 */
package com.ixtafen.weeronline.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter showing an optional header row followed by a list of items.
 *
 * Declared open so other adapters can reuse the data management declared here.
 */
open class WolAdapter<T>(
    private val defaultViewItem: WolListItem<in T>,
    items: List<T> = emptyList(),
    private val headerViewItem: WolListHeaderItem? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 0 is reserved for the header, and an item whose type comes back null from
     * defaultViewItem falls back to 1.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_DEFAULT = 1
    }

    /**
     * Holds a copy of the caller's list, so later adds and removes here leave the passed list
     * unchanged.
     */
    private var items: ArrayList<T> = ArrayList(items)

    // region Data functions
    fun getItem(position: Int) = items[if (headerViewItem == null) position else position - 1]
    fun getItems(): List<T> = items

    fun setItems(value: List<T>) {
        items = ArrayList(value)
        notifyDataSetChanged()
    }

    /**
     * position is a list index, and the notification shifts it past the header: inserting at index
     * 2 with a header notifies adapter position 3.
     */
    fun addItems(items: List<T>, position: Int) {
        this.items.addAll(position, items)
        notifyItemRangeInserted(if (headerViewItem == null) position else position + 1, items.size)
    }

    fun removeItems(items: List<T>) {
        // The adapter position of the first item is read before removal, and the range
        // notification treats the removed items as items.size consecutive rows.
        val index = getIndex(items.first())
        this.items.removeAll(items)
        notifyItemRangeRemoved(index, items.size)
    }

    fun contains(items: List<T>): Boolean {
        return this.items.containsAll(items)
    }

    fun getIndex(item: T): Int {
        val addition = if (headerViewItem == null) 0 else 1
        val index = items.indexOf(item)
        return addition + index
    }

    override fun getItemViewType(position: Int): Int {
        if (headerViewItem != null) {
            // Position 0 is compared against VIEW_TYPE_HEADER because both are 0, so with a header
            // the first row is always the header.
            when (position) {
                VIEW_TYPE_HEADER -> return VIEW_TYPE_HEADER
            }
        }

        val itemViewType = defaultViewItem.getItemViewType(getItem(position))
        // Item types must not reuse the header's type 0, or this throws IllegalArgumentException.
        require(itemViewType != VIEW_TYPE_HEADER) {
            "getItemViewType shouldn't return 0. Reserved for VIEW_TYPE_HEADER"
        }
        return itemViewType ?: VIEW_TYPE_DEFAULT
    }

    override fun getItemCount(): Int {
        val addition = if (headerViewItem == null) 0 else 1
        return addition + getItems().size
    }
    // endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            // Without a headerViewItem the header layout resolves to 0.
            VIEW_TYPE_HEADER -> headerViewItem?.getViewItemLayout(viewType) ?: 0
            else -> defaultViewItem.getViewItemLayout(viewType)
        }
        val view = inflater.inflate(layout, parent, false)

        // This also runs for header views, because defaultViewItem is called whatever the
        // viewType.
        defaultViewItem.onViewCreated(view, viewType)

        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> headerViewItem?.bind(holder.itemView, Unit, position)
            else -> defaultViewItem.bind(holder.itemView, getItem(position), position)
        }
    }
}

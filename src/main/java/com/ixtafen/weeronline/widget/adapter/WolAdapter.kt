/*
 * Drives a RecyclerView from a list of items, with an optional header row at adapter position 0.
 * Layout choice, view setup and binding are delegated to a WolListItem for data rows and to a
 * WolListHeaderItem for the header. Every position mapping shifts data indices by one when a
 * header exists. The adapter keeps its own ArrayList copy of the items, which the add and remove
 * methods change in place before sending the matching notifications.
 */
package com.ixtafen.weeronline.widget.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WolAdapter<T>(
    private val defaultViewItem: WolListItem<in T>,
    items: List<T> = emptyList(),
    private val headerViewItem: WolListHeaderItem? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied on construction and on each assignment, so the MutableList casts below change only
     * this backing ArrayList and not the caller's list.
     */
    var items: List<T> = ArrayList(items)
        set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    private val hasHeader: Boolean
        get() = headerViewItem != null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 0 always means the header; any other value is handled by the data item.
        val viewItemLayout = if (viewType != VIEW_TYPE_HEADER) {
            defaultViewItem.getViewItemLayout(viewType)
        } else {
            headerViewItem?.getViewItemLayout(viewType) ?: 0
        }
        val itemView = layoutInflater.inflate(viewItemLayout, parent, false)

        if (viewType != VIEW_TYPE_HEADER) {
            defaultViewItem.onViewCreated(itemView, viewType)
        } else {
            headerViewItem?.onViewCreated(itemView, viewType)
        }

        return object : RecyclerView.ViewHolder(itemView) {}
    }

    /**
     * With a header and three items this returns 4.
     */
    override fun getItemCount() = items.size + if (hasHeader) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType != VIEW_TYPE_HEADER) {
            defaultViewItem.bind(holder.itemView, getItem(position))
        } else {
            headerViewItem?.bind(holder.itemView, Unit)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (hasHeader && position == 0) {
            return VIEW_TYPE_HEADER
        }

        // Example: with a header, position 2 maps to items[1]. A null type from the item falls
        // back to VIEW_TYPE_DEFAULT, and 0 is rejected because it would be taken for the header.
        val defaultItemViewType = defaultViewItem.getItemViewType(getItem(position))
        if (defaultItemViewType == VIEW_TYPE_HEADER) {
            throw IllegalArgumentException("getItemViewType shouldn't return $VIEW_TYPE_HEADER. Reserved for VIEW_TYPE_HEADER")
        }
        return defaultItemViewType ?: VIEW_TYPE_DEFAULT
    }

    private fun getItem(position: Int) = items[toDataPosition(position)]

    private fun toDataPosition(position: Int) = position - if (hasHeader) 1 else 0

    fun getIndex(item: T): Int {
        val dataIndex = items.indexOf(item)
        return dataIndex + if (hasHeader) 1 else 0
    }

    fun addItems(items: List<T>, position: Int) {
        (this.items as MutableList).addAll(position, items)
        // Positions come from the given data position, shifted past the
        // header.
        notifyItemRangeInserted(position + if (hasHeader) 1 else 0, items.size)
    }

    fun removeItems(items: List<T>) {
        val firstIndex = getIndex(items.first())
        (this.items as MutableList).removeAll(items)
        notifyItemRangeRemoved(firstIndex, items.size)
    }

    operator fun contains(items: List<T>) = this.items.containsAll(items)

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_DEFAULT = 1
    }
}

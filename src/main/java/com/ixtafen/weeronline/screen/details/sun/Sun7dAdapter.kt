/*
 * Lists Sun7dItem rows through WolAdapter and answers the
 * HeaderItemDecoration.StickyHeaderInterface callbacks so that row 0 is the one header for the
 * whole list, drawn with the same Sun7dHeaderItem given to the base adapter.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.view.View

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.adapter.HeaderItemDecoration
import com.ixtafen.weeronline.support.adapter.WolAdapter

class Sun7dAdapter(
    defaultViewItem: Sun7dViewItem,
    items: List<Sun7dItem> = emptyList(),
    headerViewItem: Sun7dHeaderItem
) : WolAdapter<Sun7dItem>(defaultViewItem, items, headerViewItem), HeaderItemDecoration.StickyHeaderInterface {
    private val headerItem = headerViewItem

    override fun isHeader(itemPosition: Int): Boolean = itemPosition == 0

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.li_sun_graph_7d_header

    /**
     * Every row, row 0 included, maps to header position 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int = 0

    override fun bindHeaderData(header: View, headerPosition: Int) {
        headerItem.bind(header, Unit, headerPosition)
    }
}

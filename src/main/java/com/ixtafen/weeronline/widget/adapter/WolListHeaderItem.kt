/*
 * Supplies the adapter's header row: a fixed layout whose container is refilled on every bind,
 * with one inflated view for each WolHeader.
 */
package com.ixtafen.weeronline.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ixtafen.weeronline.R

abstract class WolListHeaderItem(private val headers: List<WolHeader>) : WolListItem<Unit> {

    final override fun getViewItemLayout(viewType: Int) = R.layout.li_wol_header

    override fun onViewCreated(view: View, viewType: Int) {
        super.onViewCreated(view, viewType)
    }

    final override fun bind(view: View, item: Unit) {
        val headerContainer = view.findViewById<LinearLayout>(R.id.header_container)
        // Cleared first because a recycled header view still holds the children added by its
        // previous bind.
        headerContainer.removeAllViews()
        val inflater = LayoutInflater.from(headerContainer.context)

        headers.forEach {
            // Subclasses provide the layout and fill each view through the two-argument bind.
            // Margins come from that WolHeader and are in pixels: for example, marginLeft 8 gives
            // 8 pixels on the left.
            val headerView = inflater.inflate(getHeaderItemLayout(), null, false)
            bind(headerView, it)

            val headerViewLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            headerViewLayoutParams.apply {
                setMargins(it.marginLeft, it.marginTop, it.marginRight, it.marginBottom)
            }

            headerContainer.addView(headerView, headerViewLayoutParams)
        }

        // Runs once, after all header views have been added, so the container can be adjusted as a
        // whole.
        onHeaderViewsBound(headerContainer)
    }

    abstract fun getHeaderItemLayout(): Int

    abstract fun bind(view: View, header: WolHeader)

    open fun onHeaderViewsBound(view: ViewGroup) {}
}

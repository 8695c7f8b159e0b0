/*
 * Fills one li_wol_header_item view from a single WolHeader for the WolListHeaderItem base built
 * from the given headers. The label and the icon are each shown when set and hidden with GONE when
 * null, so a missing part takes no space.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.support.adapter.WolListHeaderItem

class Sun7dHeaderItem(headers: List<WolHeader>) : WolListHeaderItem(headers) {
    override fun getHeaderItemLayout(): Int = R.layout.li_wol_header_item

    override fun bind(view: View, header: WolHeader) {
        // requireViewById throws, rather than returning null, when the layout lacks the id.
        val title = view.requireViewById<TextView>(R.id.header_title)
        val icon = view.requireViewById<ImageView>(R.id.header_icon)
        header.label?.let {
            title.visibility = View.VISIBLE
            title.text = it
        } ?: run {
            title.visibility = View.GONE
        }
        header.icon?.let {
            icon.visibility = View.VISIBLE
            icon.setImageResource(it)
        } ?: run {
            icon.visibility = View.GONE
        }
    }
}

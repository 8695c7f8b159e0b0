package com.ixtafen.weeronline.screen.details.health

import android.view.View
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.support.adapter.WolListHeaderItem

/** The column titles above the health activities' lists (one label a column, with its margins). */
class HealthHeaderViewItem(headers: List<WolHeader>) : WolListHeaderItem(headers) {
    override fun getHeaderItemLayout(): Int = R.layout.li_wol_header_item

    override fun bind(view: View, header: WolHeader) {
        view.requireViewById<TextView>(R.id.header_title).text = header.label
    }
}

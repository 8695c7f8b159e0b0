/*
 * Turns each day title into a WolHeader and binds it into the label of li_activities_label.
 */
package com.ixtafen.weeronline.screen.details.activities

import android.view.View
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiActivitiesLabelBinding
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.support.adapter.WolListHeaderItem

class ActivitiesListHeaderItem(headers: List<String>) : WolListHeaderItem(headers.map { WolHeader(it) }) {
    override fun getHeaderItemLayout(): Int = R.layout.li_activities_label

    // Called once per header with its inflated view; only the label text is set.
    override fun bind(view: View, header: WolHeader) {
        val binding = LiActivitiesLabelBinding.bind(view)

        binding.label.text = header.label
    }
}

/*
 * Builds the adapter's header row by inflating one child view per WolHeader into the
 * headerContainer of li_wol_header. Subclasses supply the child layout and fill in each child.
 * Every bind rebuilds the children from the headers list.
 */
package com.ixtafen.weeronline.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiWolHeaderBinding

abstract class WolListHeaderItem(private val headers: List<WolHeader>) : WolListItem<Unit> {

    final override fun getViewItemLayout(viewType: Int): Int {
        return R.layout.li_wol_header
    }

    open fun onHeaderViewsBound(view: ViewGroup) {}

    abstract fun getHeaderItemLayout(): Int

    abstract fun bind(view: View, header: WolHeader)

    /**
     * The header row has no data of its own, so item is Unit and position goes unused.
     */
    final override fun bind(view: View, item: Unit, position: Int) {
        val binding = LiWolHeaderBinding.bind(view)
        binding.headerContainer.apply {
            // A recycled header view still holds its previous children, so clearing them first
            // prevents duplicates.
            removeAllViews()

            val layoutInflater = LayoutInflater.from(context)
            headers.forEach { header ->
                layoutInflater.inflate(getHeaderItemLayout(), null, false).also { headerItemView ->
                    bind(headerItemView, header)

                    // Each child wraps its content and takes its own WolHeader's margins.
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            header.marginLeft,
                            header.marginTop,
                            header.marginRight,
                            header.marginBottom
                        )
                    }.also { params ->
                        addView(headerItemView, params)
                    }
                }

            }

            // Runs once all header children have been added.
            onHeaderViewsBound(this)
        }
    }
}

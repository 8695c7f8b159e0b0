/*
 * Binds one expandable hay-fever row: the item's label and a strip of level indicators, followed
 * by a hidden list of child rows that are built the same way. Each bind clears and rebuilds both
 * containers, and every bind starts with the children collapsed. Tapping the row shows or hides
 * the children and then reports the bound position through the optional callback, which the owner
 * sets.
 */
package com.ixtafen.weeronline.screen.details.health.hayfever

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiHayFeverChildBinding
import com.ixtafen.weeronline.databinding.LiHayFeverIndicatorBinding
import com.ixtafen.weeronline.databinding.LiHayFeverParentBinding
import com.ixtafen.weeronline.support.adapter.WolListItem
import com.ixtafen.weeronline.util.setVisible

class HayFeverViewItem : WolListItem<ParentHayFeverItem> {

    /**
     * Called after each tap has toggled the children, with the position captured at bind time;
     * when it is null, taps only toggle visibility.
     */
    var onShowAndHideMoreContent: ((position: Int) -> Unit)? = null

    /**
     * Every item uses the parent layout, whatever the viewType.
     */
    override fun getViewItemLayout(viewType: Int): Int {
        return R.layout.li_hay_fever_parent
    }

    override fun bind(view: View, item: ParentHayFeverItem, position: Int) {
        LiHayFeverParentBinding.bind(view).run {
            hayFeverLabel.text = item.label
            // Clearing first stops indicators from piling up when the same view is bound again.
            hayFeverContainer.removeAllViews()
            val indicatorPadding = view.resources.getDimensionPixelSize(R.dimen.hay_fever_indicator_padding_default)
            val inflater = LayoutInflater.from(hayFeverContainer.context)
            // With three levels and padding p, the left and right margins are p and p, p and p,
            // then p and 0. An empty values array adds no indicators.
            item.values.forEachIndexed { index, level ->
                val indicatorBinding = LiHayFeverIndicatorBinding.inflate(inflater)
                indicatorBinding.healthIndicator.setHealthLevel(level)
                hayFeverContainer.addView(
                    indicatorBinding.root,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The last indicator gets no trailing margin
                        setMargins(indicatorPadding, 0, if (index == item.values.size - 1) 0 else indicatorPadding, 0)
                    },
                )
            }
            // The icon is reset on every bind, in step with the children being hidden below.
            listExpandIcon.setImageResource(R.drawable.ic_list_row_expand)
            childrenList.removeAllViews()
            // Only each child's label and values are drawn, so children one level further down
            // never appear.
            for (child in item.children) {
                val childBinding = LiHayFeverChildBinding.inflate(inflater)
                childBinding.hayFeverLabel.text = child.label
                childBinding.hayFeverContainer.removeAllViews()
                child.values.forEachIndexed { index, level ->
                    val indicatorBinding = LiHayFeverIndicatorBinding.inflate(inflater)
                    indicatorBinding.healthIndicator.setHealthLevel(level)
                    childBinding.hayFeverContainer.addView(
                        indicatorBinding.root,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(indicatorPadding, 0, if (index == child.values.size - 1) 0 else indicatorPadding, 0)
                        },
                    )
                }
                childrenList.addView(childBinding.root)
            }
            // Expansion is not kept across rebinds, so a reused view always comes back collapsed.
            childrenList.setVisible(false)
            // Toggles the child rows and reports the clicked position
            root.setOnClickListener {
                // Any state other than VISIBLE counts as hidden, so the first tap shows the
                // children.
                childrenList.setVisible(childrenList.visibility != View.VISIBLE)
                onShowAndHideMoreContent?.invoke(position)
            }
        }
    }

    companion object
}

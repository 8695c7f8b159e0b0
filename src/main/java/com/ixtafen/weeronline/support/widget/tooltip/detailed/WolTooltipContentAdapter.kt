/*
 * Shows a fixed list of tooltip detail rows in a RecyclerView. onCreateViewHolder inflates one
 * detail card per visible row, and onBindViewHolder fills a holder with the item at its position.
 * getItemCount and the binding both read the same list.
 */
package com.ixtafen.weeronline.support.widget.tooltip.detailed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.databinding.CardTooltipDetailBinding

class WolTooltipContentAdapter(
    private val items: List<WolTooltipContentUiItem>
) : RecyclerView.Adapter<WolTooltipContentAdapter.WolTooltipContentViewHolder>() {

    inner class WolTooltipContentViewHolder(private val binding: CardTooltipDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WolTooltipContentUiItem) {
            binding.run {
                // Every bind sets all three views, so a recycled holder keeps nothing from its
                // previous row.
                iconImageView.setImageResource(item.titleIconRes)
                titleTextView.text = item.title
                descriptionTextView.text = item.description
            }
        }
    }

    override fun onBindViewHolder(holder: WolTooltipContentViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount minus one, so the index stays in
        // range.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WolTooltipContentViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return WolTooltipContentViewHolder(
            CardTooltipDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

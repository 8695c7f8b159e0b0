/*
 * A custom layout that inflates the detailed tooltip into itself. setData shows a descriptor's
 * title and rows, and dX moves the pointer arrow sideways.
 */
package com.ixtafen.weeronline.support.widget.tooltip.detailed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtafen.weeronline.databinding.WidgetDetailedTooltipBinding

class WolDetailedTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var dX: Float = 0f
        set(value) {
            field = value
            // The arrow sits dX left of this view's centre. With width 200 and dX 30 it lands at x
            // 70. Width is read when dX is set, so setting it before layout uses width 0.
            binding.pointer.pointerCenterX = width / 2f - value
        }

    private val binding = WidgetDetailedTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: WolDetailedTooltipUiDescriptor) {
        binding.titleTextview.text = data.title
        // Each call builds a new adapter, so every row from an earlier call is replaced.
        binding.detailsRecyclerView.adapter = WolTooltipContentAdapter(data.content)
    }
}

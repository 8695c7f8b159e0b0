/*
 * Toggles a hay-fever parent row open or closed on click. Whether the child list is visible picks
 * the collapse or the expand path. Either path swaps the row icon and plays a 350 ms animation on
 * the row root, then reports the row position to the item's optional callback.
 */
package app.ui.callbacks

import android.view.View
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiHayFeverParentBinding
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverViewItem
import com.ixtafen.weeronline.util.collapseAnimation
import com.ixtafen.weeronline.util.expandAnimation
import views.BindingRunnable

class ExpandToggleListener(
    val binding: LiHayFeverParentBinding,
    val item: HayFeverViewItem,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val visibility = binding.childrenList.visibility
        // Any other visibility, such as INVISIBLE or GONE, takes the expand path.
        if (visibility == View.VISIBLE) {
            binding.listExpandIcon.setImageResource(R.drawable.ic_list_row_expand)
            val childrenList = binding.childrenList
            val animation = childrenList.collapseAnimation()
            animation.duration = 350L
            // Posts the runnable with a delay equal to the animation's duration, so it runs once
            // the collapse has had time to play; the expand path posts nothing.
            binding.childrenList.postDelayed(BindingRunnable(1, binding), animation.duration)
            binding.root.startAnimation(animation)
        } else {
            binding.listExpandIcon.setImageResource(R.drawable.ic_list_row_collapse)
            val childrenList = binding.childrenList
            val animation = childrenList.expandAnimation()
            animation.duration = 350L
            binding.root.startAnimation(animation)
        }
        // position is the value captured at construction, and nothing is invoked when
        // onExpandToggled is null.
        item.onExpandToggled?.invoke(position)
    }
}

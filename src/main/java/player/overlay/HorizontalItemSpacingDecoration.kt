/*
 * Gives every RecyclerView item 14 pixels on its left and right, so two neighbours end up 28
 * pixels apart while top and bottom stay untouched.
 */
package player.overlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpacingDecoration : RecyclerView.ItemDecoration() {
    private val mHorizontalSpaceWidth = 7 * 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = mHorizontalSpaceWidth
        outRect.left = mHorizontalSpaceWidth
    }
}

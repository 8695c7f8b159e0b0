/*
 * Sets every RecyclerView item's left and right offsets to zero, leaving top and bottom as they
 * are, so items sit flush side by side.
 */
package player.overlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ZeroHorizontalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.right = 0
    }
}

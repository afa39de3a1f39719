/*
 * Gives every item spacing/2 on each side, so neighbours sit about spacing apart. Integer division
 * drops an odd remainder: spacing 9 gives 4 per side and 8 between items.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even space around each item of a picker grid: half the spacing on every side. */
class SpaceItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}

/*
 * Gives each grid cell negative offsets so cells overlap their neighbours; for example position 3
 * gets left and top of -40dp, while position 0 gets -16dp for both.
 */
package app.home.list

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import dimens.dp

internal class GridSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        outRect.set(0, 0, 0, 0)
        outRect.top = -16.dp
        if (position > 1) {    //大于等于2的位置
            outRect.left = -40.dp
        } else {
            outRect.left = -16.dp
        }
        if (position % 2 == 1) {
            outRect.top = -40.dp
        }
    }
}

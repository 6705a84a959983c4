/*
 * getItemOffsets picks a branch by layout manager. A horizontal linear list is padded along its
 * length; anything else is treated as rows of spanCount columns, with a vertical linear list being
 * one column.
 */
package cn.zennelia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps between items ([horizontalSpace] between columns, [verticalSpace] between rows) and around
 * the edge of the list ([left], [top], [right], [bottom]), all in pixels.
 */
class CommonItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view not bound to an adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager
        val spanCount = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        val horizontal = layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager &&
                layoutManager.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            // The first item gets left, every other item gets horizontalSpace before it, and only
            // the last gets right.
            outRect.left = if (position == 0) left else horizontalSpace
            outRect.right = if (position == count - 1) right else 0
            outRect.top = top
            outRect.bottom = bottom
            return
        }
        val column = position % spanCount
        val row = position / spanCount
        // With 7 items in 3 columns the last row is 6 / 3 = 2, so only position 6 gets bottom.
        val lastRow = (count - 1) / spanCount
        // With spanCount 3 and horizontalSpace 30, the columns get left/right of left/20, 10/10
        // and 20/right, so each inner gap is 30 and, with left and right at 0, each item gives up
        // 20 of width.
        outRect.left = if (column == 0) left else horizontalSpace * column / spanCount
        outRect.right = if (column == spanCount - 1) right else horizontalSpace - horizontalSpace * (column + 1) / spanCount
        outRect.top = if (row == 0) top else verticalSpace
        outRect.bottom = if (row == lastRow) bottom else 0
    }
}

/*
 * Smooth scroller whose vertical snap aligns the target item's bottom edge with the RecyclerView's
 * bottom edge.
 */
package cn.zennelia.base.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference() = SNAP_TO_END
}

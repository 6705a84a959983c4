/*
 * Turns a tap on a RecyclerView into a click callback by comparing where the touch went down and
 * where it went up.
 */
package cn.zennelia.base.utils

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerBlankSpaceClickHelper {
    /**
     * Shared by every RecyclerView this helper is attached to, since they live on the object.
     */
    private var scrollX = 0f
    private var scrollY = 0f

    fun setBlankSpaceClick(recyclerView: RecyclerView?, onClickListener: View.OnClickListener?) {
        // With a null view or listener nothing is installed and any existing touch listener is
        // kept.
        recyclerView?.let {
            onClickListener?.let { listener ->
                it.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        scrollX = event.x
                        scrollY = event.y
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        // A tap counts only if the finger moved at most 5 pixels on each axis;
                        // down at (100,200) and up at (103,198) clicks, up at (100,210) does not.
                        // The RecyclerView also needs a non-zero id.
                        if (view.id != 0 &&
                            Math.abs(scrollX - event.x) <= 5f &&
                            Math.abs(scrollY - event.y) <= 5f
                        ) {
                            listener.onClick(view)
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so scrolling and child
                    // clicks still work.
                    return@setOnTouchListener false
                }
            }
        }
    }
}

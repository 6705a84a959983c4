/*
 * Raises the touch slop of the RecyclerView inside ViewPager2 by reflection on private fields, so
 * a drag must travel further before paging starts. One overload lets reflection exceptions
 * propagate to the caller; the other catches them and prints the stack trace.
 */
package cn.zennelia.base.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 降低ViewPager2的滑动灵敏度
 * @receiver ViewPager2
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The current slop is read and then multiplied, so each further call compounds the increase.
    touchSlopField.set(recyclerView, touchSlop * 8) // 增大 8 倍
}


fun ViewPager2.reduceDragSensitivity(factor: Int = 5) {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor) // 增大factor倍
    } catch (e: Exception) {
        // Failures are only printed. If the field lookup fails before the set call, the slop keeps
        // its old value.
        e.printStackTrace()
    }
}

/*
 * Helpers for views and ViewPager2: binding a fixed fragment list to a pager, throttling clicks,
 * reading a theme color, reacting to the keyboard search key and hiding empty text views. Both
 * click throttles read and write the single top-level lastTime. A click accepted on any view, or a
 * false result from isFastClick, restarts the window for every view.
 */
package cn.zennelia.base.common

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils

fun ViewPager2.initFragment(fragment: Fragment, fragments: List<Fragment>): ViewPager2 {
    // Each position hands back the same Fragment instance held in the list rather than creating a
    // new one. The page count follows fragments.size.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size
    }
    return this
}

fun ViewPager2.initFragment(
    activity: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2 {
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size
    }
    return this
}

/**
 * 控制多个view的重复点击
 * @param views Array<View>
 * @param interval Long
 * @param onClick Function1<View, Unit>
 */
fun setNoRepeatClick(
    vararg views: View,
    interval: Long = 400L,
    onClick: (view: View) -> Unit
) {
    views.forEach { it.clickNoRepeat(interval) { view -> onClick(view) } }
}

/**
 * Milliseconds of the last accepted click, shared by clickNoRepeat and isFastClick. Zero means no
 * click has been accepted yet, so the first click always passes.
 */
var lastTime = 0L

/**
 * 防止view重复点击
 * @receiver View
 * @param interval Long
 * @param onClick Function1<View, Unit>
 */
fun View.clickNoRepeat(
    interval: Long = 300L,
    onClick: (view: View) -> Unit
) {
    this.setOnClickListener {
        val curTime: Long = System.currentTimeMillis()
        // With interval 300, a click 250 ms after the last accepted one is dropped and leaves
        // lastTime unchanged.
        if (lastTime != 0L && curTime - lastTime < interval) return@setOnClickListener
        lastTime = curTime
        onClick(it)
    }
}

fun View.isFastClick(): Boolean {
    val curTime: Long = System.currentTimeMillis()
    // This check always uses a 400 ms window, whatever interval was given to clickNoRepeat.
    if (lastTime != 0L && curTime - lastTime < 400L) {
        LogUtils.i("You click too fast")
        return true
    }
    lastTime = curTime
    return false
}


/**
 * 获取主题颜色值
 * @param context Context
 * @param attr Int
 * @return Int
 */
@ColorInt
fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
    // The given constant is returned when the attribute does not resolve to a color. The typed
    // array is recycled before returning.
    val color = typedArray.getColor(0, -0x50506)
    typedArray.recycle()
    return color
}


fun EditText.keyBoardSearch(onClick: () -> Unit) {
    // 输入框键盘输入事件
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 响应键盘搜索键的事件
            onClick()
            // Returning true marks the search action as handled. Any other action returns false so
            // default handling goes on.
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}

/**
 * 当text为null或者""时候隐藏控件
 * @param text String?
 */
fun TextView.goneText(text: String?) {
    if (text.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

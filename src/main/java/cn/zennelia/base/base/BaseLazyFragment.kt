/*
 * Runs subclass hooks when this fragment becomes visible, whether through a resume while shown or
 * through being unhidden while resumed. isLoaded picks between the one-time onFirstUserVisible and
 * the repeatable onUserVisible. It is cleared when the view is destroyed, so a recreated view gets
 * the first-time hook again. The class also styles the status bar and throttles clicks.
 */
package cn.zennelia.base.base

import androidx.viewbinding.ViewBinding

import cn.zennelia.base.R

import com.gyf.immersionbar.ImmersionBar

/**
 * 懒加载Fragment基类
 */
abstract class BaseLazyFragment<VB : ViewBinding> : BaseFragment<VB>() {
    // 避免重复点击
    private var lastClickTime = 0L

    /**
     * Set only after onFirstUserVisible runs, and reset in onDestroyView.
     */
    private var isLoaded = false

    /**
     * 第一次对用户可见时调用
     */
    abstract fun onFirstUserVisible()

    open fun onUserVisible() {}

    override fun onResume() {
        super.onResume()
        // The first resume while shown runs onFirstUserVisible once. Every other resume while
        // shown runs onUserVisible.
        if (!isLoaded && !isHidden) {
            onFirstUserVisible()
            isLoaded = true
        } else if (!isHidden) {
            onUserVisible()
        }
    }

    /**
     * Covers show/hide switching, where onResume does not run again; the isResumed check keeps a
     * fragment unhidden before resuming from firing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            if (!isLoaded) {
                onFirstUserVisible()
                isLoaded = true
            } else {
                onUserVisible()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the next view's first visible resume calls onFirstUserVisible again.
        isLoaded = false
        ImmersionBar.destroy(this)
    }

    /**
     * 更新状态栏样式
     */
    protected fun updateStatusBar(isDarkFont: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(false).init()
    }

    /**
     * 双击限制
     */
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A rejected click leaves lastClickTime unchanged, so the window counts from the last
        // accepted click: accepted at 1000, rejected at 1200, accepted at 1350.
        return if (currentTime - lastClickTime < DELAY_TIME) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    companion object {
        /**
         * 两次点击按钮之间的点击间隔不能少于300毫秒
         */
        const val DELAY_TIME = 300L
    }
}

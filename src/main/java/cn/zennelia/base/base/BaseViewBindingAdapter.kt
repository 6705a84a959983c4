/*
 * Adapts the quick adapter to view binding. onCreateDefViewHolder asks the subclass for a binding
 * and wraps it in a ViewBindingViewHolder, and both convert overloads forward to bindItem with the
 * row's data position and view type. The layout id 0 passed to the base constructor is not used
 * for inflation here, because holders are built from createViewBinding. isDoubleClick gives the
 * subclass a one-second click throttle shared by every row.
 */
package cn.zennelia.base.base

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, ViewBindingViewHolder<VB>>(0, data), IBaseAdapter<T, VB> {

    companion object {
        /**
         * 一秒点击一次
         */
        const val DELAY_TIME = 1000L
    }


    private var headerView: View? = null
    private var lastClickTime: Long = 0
    private var headerPosition: Int = -1

    abstract fun bindItem(item: T, viewBinding: VB, viewType: Int, position: Int)

    /**
     * The payload overload does nothing by default, so partial updates have no effect unless a
     * subclass overrides it.
     */
    open fun bindItem(
        item: T, viewBinding: VB, viewType: Int, position: Int,
        payloads: List<Any>
    ) {
    }

    abstract fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ): VB

    override fun getViewType(position: Int): Int {
        return super.getViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = createViewBinding(layoutInflater, parent, viewType)
        return ViewBindingViewHolder(viewBinding)
    }

    override fun convert(holder: ViewBindingViewHolder<VB>, item: T) {
        // Position comes from the holder, less any header rows, not from looking up the item.
        val position = holder.layoutPosition - headerLayoutCount
        bindItem(item, holder.viewBinding, getDefItemViewType(position), position)
    }

    override fun convert(
        holder: ViewBindingViewHolder<VB>, item: T,
        payloads: List<Any>
    ) {
        val position = holder.layoutPosition - headerLayoutCount
        // Empty payloads fall back to a full bind through the four-argument bindItem.
        if (payloads.isEmpty()) {
            bindItem(item, holder.viewBinding, getDefItemViewType(position), position)
        } else {
            bindItem(
                item, holder.viewBinding, getDefItemViewType(position),
                position, payloads
            )
        }
    }

    /**
     * Final and delegating to getViewType, so subclasses choose view types by overriding
     * getViewType instead.
     */
    final override fun getDefItemViewType(position: Int) = getViewType(position)

    final override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun setEmptyLayout(layoutId: Int) {
        setEmptyView(layoutId)
    }

    override fun setDataList(list: List<T>) {
        Log.e("setDataList", list.toString())
        setList(list)
    }

    fun setHeaderView_2(headerView: View?, headerPosition: Int) {
        this.headerView = headerView
        this.headerPosition = headerPosition
    }

    override fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return this
    }

    /**
     * Returns true when called within DELAY_TIME of the last accepted click; lastClickTime changes
     * only on accepted clicks, so taps at 0, 600 and 1100 ms return false, true, false.
     */
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        var isDoubleClick = false
        if (currentTime - lastClickTime < DELAY_TIME) {
            isDoubleClick = true
        } else {
            lastClickTime = currentTime
        }
        return isDoubleClick
    }
}

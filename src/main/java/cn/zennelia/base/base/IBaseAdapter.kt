/*
 * Lets callers set data and an empty layout and get the RecyclerView adapter behind it;
 * getViewType gives 0 unless overridden.
 */
package cn.zennelia.base.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What a list adapter offers whatever it is built on. */
interface IBaseAdapter<T, VB : ViewBinding> {
    fun getViewType(position: Int): Int = 0

    fun setEmptyLayout(layoutId: Int)

    fun setDataList(list: List<T>)

    fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
}

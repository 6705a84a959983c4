/*
 * Shows a bubble popup anchored to a view with a single-select list, where one entry is drawn in
 * the selection color and tapping an entry reports it and closes the popup. Callers configure it
 * before it is shown: setList copies entries into mData, setSelectedIndex and setTextColor set the
 * state that binding reads, and setBackground stores the colors. onCreate then builds the
 * RecyclerView adapter from that stored state, so the fields act as pending settings until the
 * view exists.
 */
package com.brilanex.sports.customview.popup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilanex.sports.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BubbleAttachPopupView

class AttachListPopup(context: Context) : BubbleAttachPopupView(context) {
    data class PopupBean(
        val index: Int,
        val text: String,
        val icon: Int? = null,
        var selected: Boolean = false
    )

    private var adapter: BaseQuickAdapter<PopupBean, BaseViewHolder>? = null
    /**
     * Index of the selected entry; setList marks entries against it, and an item click overwrites
     * it.
     */
    private var mIndex = 0
    private var recyclerView: RecyclerView? = null
    private var mBackGroundColor = R.color.deep_black_new
    private var mSelectColor = R.color.black_222
    private var mTextColor = R.color.black_222
    private var mRadius = 5f
    /**
     * Defaults to a no-op so the click handler can invoke it without a null check.
     */
    private var mListener: (PopupBean) -> Unit = { }
    private val mData = arrayListOf<PopupBean>()

    override fun getImplLayoutId(): Int {
        return com.lxj.xpopup.R.layout._xpopup_attach_impl_list
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(com.lxj.xpopup.R.id.recyclerView)
        // Reapplies the stored background now that recyclerView exists; an earlier setBackground
        // call could only tint the bubble.
        setBackground(mBackGroundColor, mRadius)

        adapter = object : BaseQuickAdapter<PopupBean, BaseViewHolder>(
            R.layout.custom_xpopup_adapter_text
        ) {
            // Text color and icon visibility are set in both branches because a recycled holder
            // keeps whatever the previous item set.
            override fun convert(holder: BaseViewHolder, item: PopupBean) {
                holder.setText(R.id.tv_text, item.text)
                if (item.selected) {
                    holder.setTextColor(
                        R.id.tv_text,
                        ContextCompat.getColor(context, mSelectColor)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_text,
                        ContextCompat.getColor(context, mTextColor)
                    )
                }
                if (item.icon == null) {
                    holder.setGone(R.id.iv_image, true)
                } else {
                    holder.setGone(R.id.iv_image, false)
                    holder.setImageResource(R.id.iv_image, item.icon)
                }
            }
        }
        recyclerView?.adapter = adapter
        // Clears selected on every entry except the tapped one, so exactly one stays selected,
        // then refreshes the rows before calling the listener and dismissing.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.let {
                for (i in 0 until (it.data?.size ?: 0)) {
                    it.data[i].selected = i == position
                    if (i == position) {
                        mIndex = i
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            mListener.invoke(adapter!!.getItem(position))
            dismiss()
        }
        adapter?.setList(mData)
    }

    /**
     * Selection flags come from mIndex at the time of this call, so setSelectedIndex has to run
     * first; for example, with mIndex 2 and three entries only the third is marked. The adapter
     * only receives mData in onCreate.
     */
    fun setList(list: List<PopupBean>) {
        for (i in list.indices) {
            list[i].selected = i == mIndex
        }
        mData.clear()
        mData.addAll(list)
    }

    fun setOnItemClickListener(listener: (PopupBean) -> Unit) {
        mListener = listener
    }

    fun setSelectedIndex(index: Int) {
        mIndex = index
    }

    fun getSelectedIndex(): Int {
        return mIndex
    }

    fun getSelectedItem(): PopupBean? {
        return adapter?.getItem(mIndex)
    }

    /**
     * Radius is in dp: with radius 5 on a screen of density 3 the corners become 15 pixels.
     */
    fun setBackground(backgroundColor: Int, radius: Float) {
        mBackGroundColor = backgroundColor
        mRadius = radius
        setBubbleBgColor(ContextCompat.getColor(context, backgroundColor))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius,
            resources.displayMetrics
        )
        gradientDrawable.setColor(ContextCompat.getColor(context, backgroundColor))
        recyclerView?.background = gradientDrawable
    }

    /**
     * Both values are color resource ids, resolved when rows are bound.
     */
    fun setTextColor(normal: Int, selected: Int) {
        mSelectColor = selected
        mTextColor = normal
    }
}

/*
 * Shows a bubble popup anchored to a view that lists matches to choose from. show centres the
 * popup horizontally on the anchor with no shadow background, and onCreate gives a copy of the
 * list to the adapter. A tap on a row reports true, the row position and its item, and then
 * dismisses.
 */
package com.brilanex.sports.popup

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupHomeOneMatchChooseBinding
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.brilanex.sports.ui.home.adapter.HomeChooseMatchListAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView

class HomeFootballChooseMatchPopup(
    context: Context,
    dataList: List<HomeChooseOneMatchListBean>,
    private val popupPosition: ((Boolean, Int, HomeChooseOneMatchListBean) -> Unit)? = null
) : BubbleAttachPopupView(context) {

    private val mContext: Context = context
    private val binding: PopupHomeOneMatchChooseBinding by lazy { PopupHomeOneMatchChooseBinding.bind(popupImplView) }
    /**
     * Kept as given; onCreate hands the adapter a mutable copy, so the adapter's list is separate
     * from this one.
     */
    private val mDataList: List<HomeChooseOneMatchListBean> = dataList

    companion object {

        /**
         * Returns the created popup so the caller can close it early.
         */
        @JvmStatic
        fun show(
            context: Context,
            view: View,
            dataList: List<HomeChooseOneMatchListBean>,
            popupPosition: ((Boolean, Int, HomeChooseOneMatchListBean) -> Unit)? = null
        ): HomeFootballChooseMatchPopup =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .atView(view)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .asCustom(HomeFootballChooseMatchPopup(context, dataList, popupPosition))
                .show() as HomeFootballChooseMatchPopup
    }

    override fun getImplLayoutId(): Int = R.layout.popup_home_one_match_choose

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ContextCompat.getColor(mContext, R.color.white))
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        // apply attaches the adapter to the RecyclerView before loading the data and returns the
        // adapter for the click setup below.
        val adapter = HomeChooseMatchListAdapter().apply {
            binding.rvMatchList.adapter = this
            setNewInstance(mDataList.toMutableList())
        }
        // Position and item both come from adapter.data, so they always match; tapping the third
        // row passes 2 and the third bean, and the Boolean is always true here.
        adapter.setOnItemClickListener { _, _, position ->
            popupPosition?.invoke(true, position, adapter.data[position])
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}

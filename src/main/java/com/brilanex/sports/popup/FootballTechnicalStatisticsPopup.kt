/*
 * Shows a bottom sheet with one match's technical statistics, under a header of home and away team
 * names and logos. The companion show builds the popup through XPopup with dragging off and
 * back-press or outside-tap dismissal on. Once the layout is inflated, onCreate pushes the sheet
 * below the status bar, fills the header and passes the stats list to the adapter. When stats is
 * null or empty, it switches to an empty layout. The close button reports false to the callback
 * and then dismisses.
 */
package com.brilanex.sports.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.CommonItemDecoration

import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupFootballTechnicalStatisticsBinding
import com.brilanex.sports.https.bean.FootballTechnicalBean
import com.brilanex.sports.ui.match.adapter.FootballTechnicalAdapter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class FootballTechnicalStatisticsPopup(
    context: Context,
    bean: FootballTechnicalBean,
    private val confirm: ((Boolean) -> Unit)? = null
) : BottomPopupView(context) {

    private val mContext: Context = context
    /**
     * Binds lazily because popupImplView exists only after the layout from getImplLayoutId is
     * inflated, so the first access must happen in onCreate or later.
     */
    private val binding: PopupFootballTechnicalStatisticsBinding by lazy { PopupFootballTechnicalStatisticsBinding.bind(popupImplView) }
    private var mFootballTechnicalBean: FootballTechnicalBean = bean
    /**
     * Assigned in onCreate before setAdapterEmptyLayout can run, which reads it.
     */
    private lateinit var mFootballTechnicalAdapter: FootballTechnicalAdapter

    companion object {

        /**
         * The cast is needed because asCustom returns the base popup type, and
         * isDestroyOnDismiss(true) means the returned instance is not reused after it closes.
         */
        @JvmStatic
        fun show(
            context: Context,
            bean: FootballTechnicalBean,
            confirm: ((Boolean) -> Unit)? = null
        ): FootballTechnicalStatisticsPopup =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .enableDrag(false)
                .asCustom(FootballTechnicalStatisticsPopup(context, bean, confirm))
                .show() as FootballTechnicalStatisticsPopup
    }

    override fun getImplLayoutId(): Int = R.layout.popup_football_technical_statistics

    override fun onCreate() {
        super.onCreate()
        // Despite its name, this is the status bar height plus the dp_44 dimension, used as the
        // top margin; for example, a 72px status bar and a dimension resolving to 132px give a
        // 204px margin.
        val statusBarHeight =
            BarUtils.getStatusBarHeight() + resources.getDimensionPixelSize(R.dimen.dp_44)
        // Reassigning the modified params on the next lines is what makes the new top margin take
        // effect.
        val containerLayoutParams = binding.rlContainer.layoutParams as ViewGroup.MarginLayoutParams
        containerLayoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.rlContainer.layoutParams = containerLayoutParams

        binding.tvHomeTeamName.text = mFootballTechnicalBean.homeName.toString()
        binding.tvAwayTeamName.text = mFootballTechnicalBean.awayName.toString()
        Glide.with(mContext).load(mFootballTechnicalBean.homeLogo.toString())
            .into(binding.ivHomeTeamLogo)
        Glide.with(mContext).load(mFootballTechnicalBean.awayLogo.toString())
            .into(binding.ivAwayTeamLogo)

        binding.rvRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mFootballTechnicalAdapter = FootballTechnicalAdapter()
        val spaceSize = context.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        val mItemDecoration = CommonItemDecoration(0, spaceSize, 0, 0, 0, 0)
        // The guard stops spacing from stacking if onCreate runs again on the same RecyclerView.
        if (binding.rvRecyclerView.itemDecorationCount == 0) {
            binding.rvRecyclerView.addItemDecoration(mItemDecoration)
        }
        binding.rvRecyclerView.adapter = mFootballTechnicalAdapter
        // A null stats list is handed over as null here; the check below then replaces it with an
        // empty list and an empty view.
        mFootballTechnicalAdapter.setNewInstance(mFootballTechnicalBean.stats?.toMutableList())

        if (mFootballTechnicalBean.stats.isNullOrEmpty()) {
            setAdapterEmptyLayout("empty")
        }

        binding.ivClose.clickNoRepeat {
            // The callback runs before dismiss, so the caller sees false while the popup is still
            // attached.
            confirm?.invoke(false)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /** 设置无数据或出错时的空布局 */
    private fun setAdapterEmptyLayout(type: String) {
        // Clears the data first, because the empty view appears only when the adapter has no
        // items.
        mFootballTechnicalAdapter.setNewInstance(ArrayList())
        // Only the exact string "error" picks the error layout; any other value, including the
        // "empty" passed from onCreate, gets the empty layout.
        if (type == "error") {
            mFootballTechnicalAdapter.setEmptyView(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_error_layout, binding.rvRecyclerView, false)
                .apply {
                    findViewById<TextView>(R.id.tv_refresh).setOnClickListener {

                    }
                })
        } else {
            // The RecyclerView is passed as parent with attach false, so the root's layout params
            // resolve without adding it to the list.
            mFootballTechnicalAdapter.setEmptyView(LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_football_technical_empty_layout,
                    binding.rvRecyclerView,
                    false
                ))
        }
    }
}

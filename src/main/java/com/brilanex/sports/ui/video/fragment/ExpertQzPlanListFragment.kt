/*
 * Shows one expert's plans as a paged list that the user can filter to all, football or basketball
 * through a bottom popup. newInstance puts the expert id into the arguments, and initView reads it
 * back. onFirstUserVisible sends the first request, and requestListData passes the id, the match
 * type and the base class's page index to PlanViewModel. The result arrives through two LiveData
 * callbacks in observe: one for success and one for errors. Each callback either hands the rows to
 * setDataAuto or replaces them with an empty or error view, and ends a running pull-to-refresh.
 */
package com.brilanex.sports.ui.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.R
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.databinding.FragmentExpertQzPlanListBinding
import com.brilanex.sports.https.bean.ExpertQzPlanListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.popup.ExpertDetailsBottomPopup
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.ui.video.adapter.ExpertQzPlanListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Des: 专家球知列表
 */
class ExpertQzPlanListFragment :
    BaseListLazyFragment<FragmentExpertQzPlanListBinding, ExpertQzPlanListBean>() {

    /**
     * Match type sent with every request: 0 means all, 1 football, 2 basketball, matching the
     * popup indexes.
     */
    private var mMatchType = 0//默认全部
    private var mExpertId: String = ""

    private var mPlanList: List<ExpertQzPlanListBean>? = null
    private lateinit var mPlanViewModel: PlanViewModel


    override fun initView() {
        super.initView()
        // Requires the arguments that newInstance sets; without them the !! throws.
        mExpertId = arguments?.getString("expertId", "")!!
        binding.refreshHeader.setMatchType(SpManger.getMatchType())
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.rlDropDownLayout.clickNoRepeat {
            // Re-derives the type from the current label so the popup opens on the present
            // selection, e.g. the label "篮球" gives 2.
            mMatchType = when (binding.tvPlanType.text.toString()) {
                "足球" -> 1
                "篮球" -> 2
                else -> 0
            }
            ExpertDetailsBottomPopup.show(
                mContext,
                mMatchType
            ) { isSuccessCallback, index ->
                if (isSuccessCallback) {
                    // An index outside 0 to 2 leaves the label and type unchanged, though the list
                    // is still refreshed below.
                    when (index) {
                        0 -> {
                            binding.tvPlanType.text = "全部"
                            mMatchType = 0
                        }

                        1 -> {
                            binding.tvPlanType.text = "足球"
                            mMatchType = 1
                        }

                        2 -> {
                            binding.tvPlanType.text = "篮球"
                            mMatchType = 2
                        }
                    }
                    // Reloads the list so it reflects the newly chosen type.
                    onRefresh()
                }
            }
        }

        // Opens the details screen for the tapped row's planId, converted to a string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PlanDetailsActivity.start(mContext, mAdapter.data[position].planId.toString())
        }
    }

    /**
     * Loading waits until the fragment is first shown; later visibility only calls the base class
     * and does not reload.
     */
    override fun onFirstUserVisible() {
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getFragmentViewModel(PlanViewModel::class.java)
    }

    /**
     * 观察数据变化或请求异常
     */
    override fun observe() {
        super.observe()

        //专家球知列表数据
        mPlanViewModel
            .getExpertQzPlanListCallback
            .observe(this) {//分页数据
                // A null body and an empty first page are treated alike: the adapter is cleared and
                // the empty view shown, and setDataAuto is skipped.
                if (!it.isSuccess) {
                    // A failure on the first page swaps in the error view; on a later page only
                    // load-more is marked failed, so rows already shown stay.
                    if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error") else mAdapter.loadMoreModule.loadMoreFail()
                } else if (it.data()?.list.isNullOrEmpty() && mPageIndex == FIRST_INDEX) {
                    setAdapterEmptyLayout("empty")
                } else {
                    mPlanList = it.data()?.list

                    // Passes both the page's rows and the total count to the base class.
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                }
                // Updated only on success; for example, a totalSize of 12 shows "共有12篇球知".
                if (it.isSuccess) binding.tvPlanTotalCount.text =
                    "共有${
                        it.data()?.totalSize
                    }篇球知"
                // Stops the refresh header only when a pull-to-refresh is running, whatever the
                // outcome.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        //获取专家球知列表数据 异常
        mPlanViewModel.getExpertQzPlanListErrorCallback.observe(this) {
            // Handles request errors with the same first-page versus later-page split as the
            // failure branch above.
            if (mPageIndex == FIRST_INDEX) {
                setAdapterEmptyLayout("error")
                // INVISIBLE hides the total count but keeps its space in the layout.
                binding.tvPlanTotalCount.visibility = View.INVISIBLE
            } else mAdapter.loadMoreModule.loadMoreFail()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Reads the fields at call time, so a type chosen in the popup applies to this request.
        mPlanViewModel.getExpertQzPlanList(mExpertId, mMatchType, mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertQzPlanListBean, BaseViewHolder> {
        return ExpertQzPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return CommonItemDecoration(
            0,
            resources.getDimensionPixelSize(R.dimen.dp_10),
            0, 0, 0, 0
        )
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * 设置空布局
     * @param type error 页面错误 empty 没有球知数据
     */
    private fun setAdapterEmptyLayout(type: String) {
        // Clears the rows first, because the adapter's empty view only appears when it has no
        // data.
        mAdapter.setNewInstance(mutableListOf())
        if (type == "error") {
            val errorView = LayoutInflater.from(mContext)
                .inflate(
                    com.brilanex.sports.R.layout.adapter_expert_details_error_layout,
                    binding.rvPlanList,
                    false
                )
            // The retry button on the error view reloads the list.
            errorView.findViewById<View>(com.brilanex.sports.R.id.tv_refresh).setOnClickListener { onRefresh() }
            mAdapter.setEmptyView(errorView)
        } else if (type == "videoEmpty") {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(com.brilanex.sports.R.layout.adapter_expert_video_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(emptyView)

        } else {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(com.brilanex.sports.R.layout.adapter_expert_details_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    companion object {
        const val TAG = "ExpertQzPlanListFragment------"
        const val FRAGMENT_NAME = "ExpertQzPlanListFragment"

        /**
         * expertId  专家id
         */
        fun newInstance(expertId: String): ExpertQzPlanListFragment {
            // The only place shown that sets the expertId argument that initView reads.
            val args = Bundle()
            val fragment = ExpertQzPlanListFragment()
            args.putString("expertId", expertId)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a paged list of plans for one match and first requests data when the fragment first
 * becomes visible to the user. The match id and type go into the arguments in newInstance, are
 * read back in initView, and are sent with the current page index by requestListData to
 * PlanViewModel. Its success and error callbacks either hand the page to setDataAuto or swap in an
 * empty, error or load-more-failed state. Both callbacks also end any pull-to-refresh in progress,
 * and tapping a row opens plan details by its planId.
 */
package com.brilanex.sports.ui.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.R
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.databinding.FragmentMatchDetailsQzPlanListBinding
import com.brilanex.sports.https.bean.QzPlanListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.match.viewmodel.basketball.BasketballMatchDetailsViewModel
import com.brilanex.sports.ui.match.viewmodel.football.FootballMatchDetailsViewModel
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.ui.video.adapter.QzPlanListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MatchDetailsQzPlanListFragment :
    BaseListLazyFragment<FragmentMatchDetailsQzPlanListBinding, QzPlanListBean>() {

    companion object {
        const val TAG = "MatchDetailsQzPlanListFragment------"
        const val FRAGMENT_NAME = "MatchDetailsQzPlanListFragment"
        /**
         * Both values are stored as Int in the arguments, and initView reads them back with -1 as
         * the default.
         */
        fun newInstance(matchId: Int, matchType: Int): MatchDetailsQzPlanListFragment {
            val bundle = Bundle()
            val fragment = MatchDetailsQzPlanListFragment()
            bundle.putInt("matchId", matchId)
            bundle.putInt("matchType", matchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mViewModel: PlanViewModel

    private lateinit var mFootballMatchDetailsViewModel: FootballMatchDetailsViewModel

    private lateinit var mBasketballMatchDetailsViewModel: BasketballMatchDetailsViewModel

    private var mMatchType = -1
    private var mMatchId = ""

    private var mFragmentIndex = -1

    fun setFragmentIndex(fragmentIndex: Int) {
        this.mFragmentIndex = fragmentIndex
    }

    override fun initView() {
        super.initView()
        // A missing key gives "-1". If arguments is null, Kotlin's nullable toString gives the
        // text "null".
        mMatchId = arguments?.getInt("matchId", -1).toString()
        mMatchType = arguments?.getInt("matchType", -1) ?: -1
        // The refresh header is given the match type so it can vary with the sport.
        binding.refreshHeader.setMatchType(mMatchType)

        mAdapter.apply {
            // The position indexes the adapter's current data, so it matches the row shown only
            // while the list is unchanged.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                PlanDetailsActivity.start(mContext, bean.planId.toString())
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun onFirstUserVisible() {
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun requestListData() {
        super.requestListData()
        // Only the match type, match id and page index are sent; the two middle parameters are
        // passed as null.
        mViewModel.getQzPlanList(
            mMatchType.toString(),
            mMatchId,
            null,
            null,
            mPageIndex
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanViewModel::class.java)

        mFootballMatchDetailsViewModel =
            getActivityViewModel(FootballMatchDetailsViewModel::class.java)

        mBasketballMatchDetailsViewModel =
            getActivityViewModel(BasketballMatchDetailsViewModel::class.java)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun observe() {
        super.observe()

        // On success, the list and total size go to setDataAuto. On failure, the first page is
        // replaced by the empty layout, and a later page only marks load-more as failed, so the
        // rows already loaded stay on screen.
        mViewModel.getQzPlanListCallback.observe(this) {
            if (it.isSuccess) {
                setDataAuto(
                    (it.data() as ListResponse<QzPlanListBean>?)?.list,
                    (it.data() as ListResponse<QzPlanListBean>?)?.totalSize
                )
                // The empty layout is forced only when the total is below the page size and this
                // page is empty. For example, with a total of 0, a page size of 10 and an empty
                // list, it is shown; with a total of 25, the check is skipped.
                if ((it.data() as ListResponse<QzPlanListBean>?)?.totalSize!! < mPageSize) {
                    if ((it.data() as ListResponse<QzPlanListBean>?)?.list.isNullOrEmpty()) {
                        // 显示空布局
                        setAdapterEmptyLayout("empty")
                    }
                }
            } else if (mPageIndex == FIRST_INDEX) {
                // 显示空布局
                setAdapterEmptyLayout("empty")
            } else {
                mAdapter.loadMoreModule.loadMoreFail()
            }
            // The check avoids finishing a refresh that was not started, for example after a
            // load-more request.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // A first-page failure clears the list and shows the retry layout.
        mViewModel.getQzPlanListErrorCallback.observe(this) {
            // 显示网络错误布局
            if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<QzPlanListBean, BaseViewHolder> {
        return QzPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The dp_10 pixel size goes in the second of the six decoration values, and the rest are
        // zero.
        val dimens10dp = resources.getDimensionPixelSize(R.dimen.dp_10)
        return CommonItemDecoration(0, dimens10dp, 0, 0, 0, 0)
    }

    /**
     * The data is cleared first, so the adapter shows the empty view instead of old rows. "error"
     * inflates a retry layout, "followEmpty" inflates the follow layout, and any other string
     * falls back to the details empty layout. Each layout is inflated against rvPlanList with
     * attach set to false, so it gets the list's layout params without being added to it directly.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(mutableListOf())
        if (type == "error") {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(
                    com.brilanex.sports.R.layout.adapter_plan_error_layout,

                    binding.rvPlanList,
                    false
                )
            // The retry button reruns the same refresh path as a pull-down.
            emptyLayout.findViewById<TextView>(com.brilanex.sports.R.id.tv_refresh).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(emptyLayout)
        } else if (type == "followEmpty") {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(
                    com.brilanex.sports.R.layout.adapter_follow_plan_list_empty_layout,

                    binding.rvPlanList,
                    false
                )
            emptyLayout.findViewById<TextView>(com.brilanex.sports.R.id.tv_browseOthers).setOnClickListener {
            }
            mAdapter.setEmptyView(emptyLayout)
        } else {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(
                    com.brilanex.sports.R.layout.adapter_details_plan_list_empty_layout,

                    binding.rvPlanList,
                    false
                )
            mAdapter.setEmptyView(emptyLayout)
        }
    }
}

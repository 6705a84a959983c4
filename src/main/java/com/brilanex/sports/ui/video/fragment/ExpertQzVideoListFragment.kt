/*
 * Shows one expert's videos as a paged two-column grid, using the expert id passed in through the
 * fragment arguments. The first time the fragment becomes visible it requests the current page
 * from PlanViewModel. The success and error LiveData callbacks then either hand rows to the base
 * list logic, mark load-more as failed, or swap in an error or empty view. Pull-to-refresh and the
 * retry button both call onRefresh. mPlanViewModel is lateinit, so initViewModel must assign it
 * before observe or requestListData touches it.
 */
package com.brilanex.sports.ui.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.R
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.databinding.FragmentExpertQzVideoListBinding
import com.brilanex.sports.https.bean.ExpertQzVideoListBean
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.mine.activity.VideoDetailsActivity
import com.brilanex.sports.ui.video.adapter.ExpertQzVideoListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpertQzVideoListFragment : BaseListLazyFragment<FragmentExpertQzVideoListBinding, ExpertQzVideoListBean>() {
        private var mMatchType = 0
        private lateinit var mPlanViewModel: PlanViewModel
        private var mExpertId: String = ""

        override fun initView() {
            super.initView()
            binding.refreshHeader.setMatchType(SpManger.matchType)
            // With a default of empty string, getString returns a value whenever arguments exist;
            // the assertion throws only when the fragment has no arguments Bundle at all.
            mExpertId = arguments?.getString("expertId", "")!!

            binding.refreshLayout.setOnRefreshListener { onRefresh() }
        }

        override fun init(savedInstanceState: Bundle?) {
            super.init(savedInstanceState)


            val gl = GridLayoutManager(mContext,2)
            gl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Ordinary video cells take one of the two spans, so two videos share each
                    // row.
                    return if (mAdapter.getItemViewType(position) == BaseQuickAdapter.LOAD_MORE_VIEW || mAdapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) {
                       2 // load-more and empty views take the full row
                    } else {
                        1
                    }
                }

            }
            binding.rvVideoList.layoutManager = gl

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item  = mAdapter.data[position]
                // Nullable counters fall back to 0 and publishTime falls back to 0L, so the detail
                // screen always gets non-null numbers.
                val videoBean = VideoListBean(item.authorAvatar,
                    item.authorName,
                    item.authorUid,
                    item.collectNum?:0,
                    item.isCollect?:0,
                    item.isLike?:0,
                    item.likeNum?:0,
                    item.publishTime?:0L,
                    item.publishTimeStr,
                    item.rocketNum?:0,
                    item.title,
                    item.videoCover,
                    item.videoId,
                    item.videoUrl)
                VideoDetailsActivity.start(mContext, videoBean)
            }
        }

        override fun onFirstUserVisible() {
            requestListData()
        }

        override fun onUserVisible() {
            super.onUserVisible()
        }

        override fun initViewModel() {
            super.initViewModel()
            mPlanViewModel = getFragmentViewModel(PlanViewModel::class.java)
        }

        override fun observe() {
            super.observe()
            mPlanViewModel.getExpertQzVideoListCallback.observe(this){
                // A null or empty first page replaces the content with the empty layout.
                if (!it.isSuccess) {
                    // A failed first page clears the grid and shows the retry layout, while a
                    // failure on a later page keeps the loaded rows and only marks the load-more
                    // footer as failed.
                    if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error") else mAdapter.loadMoreModule.loadMoreFail()
                } else if(! it.data()?.list.isNullOrEmpty() || mPageIndex != FIRST_INDEX){
                    setDataAuto(it.data()?.list, it.data()?.totalSize)
                }else{
                    setAdapterEmptyLayout("videoEmpty")
                }
                //是否下拉刷新
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }

            }

            // Follows the same split as the failed-response branch: page one shows the error view,
            // and later pages only fail the load-more footer.
            mPlanViewModel.getExpertQzVideoListErrorCallback.observe(this){
                if (mPageIndex != FIRST_INDEX) {
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    //显示错误页面
                    setAdapterEmptyLayout("error")
                }
                //是否下拉刷新
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }

        }

        override fun requestListData() {
            super.requestListData()
            // Sends the page index kept by the base list fragment together with the expert id, so
            // the callbacks above can compare mPageIndex with FIRST_INDEX.
            mPlanViewModel.getExpertQzVideoList(mExpertId, mPageIndex)
        }

        override fun getAdapter(): BaseQuickAdapter<ExpertQzVideoListBean, BaseViewHolder> {
            return ExpertQzVideoListAdapter()
        }

        override fun getRecyclerView(): RecyclerView {
            return binding.rvVideoList
        }

        override fun getItemDecoration(): RecyclerView.ItemDecoration {
            // The same pixel value goes into the first two arguments of the decoration, and the
            // remaining four are zero.
            val spacing =resources.getDimensionPixelSize(R.dimen.dp_10)
            return CommonItemDecoration(spacing, spacing, 0, 0, 0,0)
        }

    companion object {
        const val TAG = "ExpertQzVideoListFragment------"
        const val FRAGMENT_NAME = "ExpertQzVideoListFragment"
        /**
         * Stores the id under the "expertId" key, which is the key initView reads back.
         */
        fun newInstance(expertId: String): ExpertQzVideoListFragment {
            val args = Bundle()
            val fragment = ExpertQzVideoListFragment()
            args.putString("expertId", expertId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the adapter data first, because the adapter shows an empty view only while its list
     * is empty. "error" inflates a layout whose refresh button reloads page one, "videoEmpty"
     * inflates the no-video layout, and any other string gets the generic empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(mutableListOf())
        if (type == "error"){
            val view =
                LayoutInflater.from(mContext).inflate(com.brilanex.sports.R.layout.adapter_expert_details_error_layout, binding.rvVideoList, false)
            val flexibleFollow: TextView = view.findViewById(com.brilanex.sports.R.id.tv_refresh)
            flexibleFollow.setOnClickListener { onRefresh() }
            mAdapter.setEmptyView(view)
            return
        }
        if (type == "videoEmpty"){
            val view =
                LayoutInflater.from(mContext).inflate(com.brilanex.sports.R.layout.adapter_expert_video_empty_layout, binding.rvVideoList, false)
            mAdapter.setEmptyView(view)
            return
        }
        val view =
            LayoutInflater.from(mContext).inflate(com.brilanex.sports.R.layout.adapter_expert_details_empty_layout, binding.rvVideoList, false)
        mAdapter.setEmptyView(view)
        return
    }

    /**
     * Turns on the adapter's load-more module, which the loadMoreFail calls above depend on.
     */
    override fun isLoadMoreEnable(): Boolean = true
}

/*
 * Shows the user's liked videos in a two-column grid, loaded page by page through MineViewModel.
 * Each resume calls onRefresh, and requestListData passes mPageIndex to getMineLikeVideoList. Two
 * LiveData observers registered in observe handle the outcome: they hand the page to setDataAuto,
 * switch to an empty or error layout, or mark load-more as failed. mMineViewModel is lateinit, so
 * initViewModel must run before observe or requestListData use it. Both observers stop any
 * pull-to-refresh still in progress.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityMineLikeVideoBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.ui.mine.adapter.MineLikeVideoAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity

/**
 *   个人主页喜欢的视频列表
 */
class MineLikeVideoActivity : BaseListActivity<ActivityMineLikeVideoBinding, VideoListBean>() {

    //个人主页 ViewModel
    private lateinit var mMineViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        val manager = GridLayoutManager(mContext, 2)
        // Without this lookup the load-more footer and the empty or error view would fill only one
        // half-width cell of the two-span grid.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == BaseQuickAdapter.LOAD_MORE_VIEW
                    || mAdapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW
                ) {
                    2 //加载更多/空布局 将一行跨成2列
                } else {
                    1 // 其他为单行
                }
            }
        }
        binding.rvLikeVideoList.layoutManager = manager

        binding.rlBackLayout.clickNoRepeat {//防抖
            finish()
        }
        binding.refreshHeader.setMatchType(1)
        // Pull-to-refresh goes through the same onRefresh path as onResume, so both reload from
        // the first page.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        //item click
        mAdapter.setOnItemClickListener { adapter, view, position ->
            VideoDetailsActivity.start(mContext, mAdapter.data[position])
        }
    }


    override fun onResume() {
        super.onResume()
        // The list is refreshed from the first page on every resume, including the first start and
        // each return from video details.
        onRefresh()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //喜欢的视频列表
        mMineViewModel.apply {

            getMineLikeVideoListCallback.observe(this@MineLikeVideoActivity) { res ->
                if (res.isSuccess()) {
                    // The body is cast unchecked to ListResponse. A null body gives a null list,
                    // which on the first page leads to the empty layout.
                    val data = res.data() as ListResponse<VideoListBean>?
                    val list = data?.list
                    // An empty first page switches to the empty layout; an empty later page goes
                    // to setDataAuto, which ends load-more and keeps the rows already shown.
                    if (list.isNullOrEmpty().not() || mPageIndex != FIRST_INDEX) {
                        // For example, if page 3 returns an empty list, the condition holds
                        // through mPageIndex and setDataAuto receives the empty list.
                        setDataAuto(
                            list,
                            (res.data() as ListResponse<VideoListBean>?)?.totalSize
                        )
                    } else {
                        setAdapterEmptyLayout("empty")
                    }
                }
                //刷新状态
                if (binding.refreshLayout.isRefreshing) {
                    // This runs whether or not isSuccess is true, so the refresh header never
                    // stays spinning after a response.
                    binding.refreshLayout.finishRefresh()
                }
            }
            getMineLikeVideoListErrorCallback.observe(this@MineLikeVideoActivity) {
                // A failure on the first page replaces the grid with the retry view. A failure on
                // a later page keeps the loaded rows and lets load-more be retried.
                if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
                else mAdapter.loadMoreModule.loadMoreFail()
                //刷新状态
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }

        }
    }

    override fun requestListData() {
        super.requestListData()
        // The page number comes from the base list state, so the caller only has to set mPageIndex
        // before calling this.
        mMineViewModel.getMineLikeVideoList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<VideoListBean, BaseViewHolder> {
        return MineLikeVideoAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvLikeVideoList
    }

    override fun isLoadMoreEnable(): Boolean {
        // Enables the adapter's load-more module, which the error observer relies on when calling
        // loadMoreFail.
        return true
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val paddingSize = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        // The same dp_10 pixel size is passed for the first two spacing arguments, and the other
        // four are zero.
        val itemDecoration = CommonItemDecoration(
            paddingSize,
            paddingSize,
            0, 0, 0, 0
        )
        return itemDecoration
    }


    /**
     * 列表空数据/异常情况
     */
    private fun setAdapterEmptyLayout(type: String) {
        // The data is cleared first because the adapter shows its empty view only while it holds
        // no items.
        mAdapter.setNewInstance(ArrayList())
        if (type == "error") {
            val view = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_mine_follow_error_layout,
                    binding.rvLikeVideoList, false
                )
            val tv = view.findViewById<TextView>(R.id.tv_refresh)
            tv.setOnClickListener {
                // The network is checked asynchronously before retrying, so an offline tap shows a
                // toast instead of sending a request that would fail.
                NetworkUtils.isAvailableAsync {
                    if (it) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_general_empty_layout,
                    binding.rvLikeVideoList, false
                )
            mAdapter.setEmptyView(view)
        }

    }


    companion object {
        private const val TAG = "MineLikeVideoActivity-----"

        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the screen loads its own data on each resume.
            startActivity(Intent(context, MineLikeVideoActivity::class.java))
        }
    }

}

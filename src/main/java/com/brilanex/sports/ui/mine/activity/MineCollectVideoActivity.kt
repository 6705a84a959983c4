/*
 * Shows the user's collected videos as a paged two-column grid, built on a list base class that
 * owns the adapter, mPageIndex and the refresh and load-more flow. Each page is requested through
 * requestListData to the view model, and its success and error LiveData are handled in observe. An
 * empty or failed first page replaces the grid with an empty or retry layout, while later pages
 * append data or mark load-more as failed. mMineViewModel is lateinit, so initViewModel has to run
 * before observe or requestListData use it.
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
import com.brilanex.sports.databinding.ActivityMineCollectVideoBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.ui.mine.adapter.MineCollectVideoAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity

/**
 *  我的视频收藏列表界面
 */
class MineCollectVideoActivity : BaseListActivity<ActivityMineCollectVideoBinding, VideoListBean>() {
    companion object {

        private const val TAG = "MineCollectVideoActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, MineCollectVideoActivity::class.java))
        }
    }

    private lateinit var mMineViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        // 设置布局管理器
        val layoutManager = GridLayoutManager(mContext, 2)
        // Load-more footer and empty-view rows span both columns instead of a half-width cell; for
        // example, an empty list gives one EMPTY_VIEW row of span 2, while each video row takes
        // span 1.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 加载更多和空布局占满整行
                return when (mAdapter.getItemViewType(position)) {
                    BaseQuickAdapter.LOAD_MORE_VIEW -> 2
                    BaseQuickAdapter.EMPTY_VIEW -> 2
                    else -> 1
                }
            }
        })
        binding.rvCollectVideoList.layoutManager = layoutManager

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.refreshHeader.setMatchType(1)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // The clicked bean is taken straight from the adapter's data list at the clicked position
        // and passed to the detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            VideoDetailsActivity.start(mContext, mAdapter.data[position])
        }
    }

    /**
     * 在这里执行页面重新可见时的操作
     */
    override fun onResume() {
        super.onResume()
        // Reloads from the first page every time the screen becomes visible, including the first
        // time after init, so no separate initial request is made.
        onRefresh()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // 获取我的视频收藏列表
        mMineViewModel.getMineCollectVideoListCallback.observe(this) {
            if (it.isSuccess()) {
                val listResponse = it.data() as ListResponse<VideoListBean>?
                if (!listResponse?.list.isNullOrEmpty() || mPageIndex != FIRST_INDEX) {
                    val listSize = (it.data() as ListResponse<VideoListBean>?)?.totalSize
                    setDataAuto(listResponse?.list, listSize)
                } else {
                    setAdapterEmptyLayout("empty")
                }
            }
            // Runs for failed responses too, so the pull-to-refresh animation always stops even
            // when isSuccess is false and no list is updated.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // 获取我的视频收藏列表错误回调
        mMineViewModel.getMineCollectVideoListErrorCallback.observe(this) {
            // A first-page failure swaps in the retry layout; on later pages the loaded items stay
            // and the footer shows a load-more failure.
            if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * 请求列表数据
     */
    override fun requestListData() {
        super.requestListData()
        // Sends the mPageIndex held by the base class; the result comes back through the callbacks
        // registered in observe.
        mMineViewModel.getMineCollectVideoList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<VideoListBean, BaseViewHolder> {
        return MineCollectVideoAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvCollectVideoList
    }

    /**
     * 设置分割线
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val size = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(size, size, 0, 0, 0, 0)
    }

    /**
     * 设置适配器的空布局
     */
    private fun setAdapterEmptyLayout(type: String) {
        // The adapter shows its empty view only while its data list is empty, so the existing
        // items are cleared first.
        mAdapter.setNewInstance(arrayListOf())
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_mine_follow_error_layout, binding.rvCollectVideoList, false)
            emptyView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // 是否有网络
                NetworkUtils.isAvailableAsync { success ->
                    if (success) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvCollectVideoList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * 是否允许加载更多
     */
    override fun isLoadMoreEnable(): Boolean {
        // Always true, so the load-more footer stays enabled for this list whatever data is
        // loaded.
        return true
    }

}

/*
 * Lists the user's orders page by page from MineViewModel and opens plan details for the order
 * that is tapped. The first page is requested directly at the end of init. Later requests start
 * from onRefresh, triggered by pull-to-refresh or the error view's retry, and go through
 * requestListData with mPageIndex. Results arrive on getMineOrderListCallback and failures on
 * getMineOrderListErrorCallback. Both choose between the error layout and loadMoreFail by whether
 * the adapter already holds rows, and both stop an active refresh.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityMineOrderBinding
import com.brilanex.sports.https.bean.MineOrderListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.ui.mine.adapter.MineOrderListAdapter
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity

/**
 *   个人我的订单列表
 */
class MineOrderActivity : BaseListActivity<ActivityMineOrderBinding, MineOrderListBean>() {

    //个人主页 ViewModel
    private lateinit var mMineViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        binding.rlBackLayout.clickNoRepeat {//防抖
            finish()
        }

        binding.refreshHeader.setMatchType(1)
        binding.refreshLayout.setOnRefreshListener {
            //通过SmartRefreshLayout添加下拉刷新功能, 刷新订单列表
            onRefresh()
        }

        //item click
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PlanDetailsActivity.start(
                mContext, mAdapter.data[position].planId.toString()
            )
        }

        // The list is loaded once here and is not reloaded on resume; after this, only refresh or
        // retry fetches it again.
        requestListData()
    }


    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //订单列表数据
        mMineViewModel.apply {

            getMineOrderListCallback.observe(this@MineOrderActivity) { res ->
                if (res.isSuccess()) {
                    // setDataAuto runs before the empty check, so the empty layout can replace
                    // whatever setDataAuto displayed.
                    setDataAuto(
                        (res.data() as ListResponse<MineOrderListBean>?)?.list,
                        (res.data() as ListResponse<MineOrderListBean>?)?.totalSize
                    )
                    //总数不足一页且列表为空时显示空布局
                    if ((res.data() as ListResponse<MineOrderListBean>?)?.totalSize!! < mPageSize) {
                        if ((res.data() as ListResponse<MineOrderListBean>?)?.list.isNullOrEmpty()) {
                            setAdapterEmptyLayout("empty")
                        }
                    }
                } else if (mAdapter.data.isEmpty()) {
                    // A non-success response uses the same rule as a request error: with no rows
                    // loaded it shows the error view, and with rows loaded it fails only the
                    // load-more.
                    setAdapterEmptyLayout("error")
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                //刷新状态
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
            getMineOrderListErrorCallback.observe(this@MineOrderActivity) {
                // The choice depends on the rows already shown, not on the page index, so a failed
                // refresh over an existing list triggers loadMoreFail.
                if (mAdapter.data.isEmpty()) {
                    setAdapterEmptyLayout("error")
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                //刷新状态
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }

        }
    }

    override fun requestListData() {
        super.requestListData()
        // mPageIndex is maintained by the base list, so this method only forwards it to the view
        // model.
        mMineViewModel.getMineOrderList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<MineOrderListBean, BaseViewHolder> {
        return MineOrderListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvOrderList
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {

        val bottomSize = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        // Only the second spacing argument is set, to the dp_10 pixel size, and the other five are
        // zero.
        return CommonItemDecoration(
            0, bottomSize,
            0, 0, 0, 0
        )
    }


    /**
     * 空数据/网络异常情况
     */
    private fun setAdapterEmptyLayout(type: String) {
        // The data is cleared so that the adapter switches to the empty view that is set below.
        mAdapter.setNewInstance(ArrayList())
        if (type == "error") {
            val view = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_mine_follow_error_layout,
                    binding.rvOrderList, false
                )
            val tv = view.findViewById<TextView>(R.id.tv_refresh)
            tv.setOnClickListener {
                // The retry checks connectivity first and toasts when offline instead of calling
                // onRefresh.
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
                    binding.rvOrderList, false
                )
            mAdapter.setEmptyView(view)
        }

    }


    companion object {
        private const val TAG = "MineOrderActivity-----"

        @JvmStatic
        fun start(context: Context) {
            // No extras are needed, because the order list is fetched for the current user from
            // mPageIndex alone.
            startActivity(Intent(context, MineOrderActivity::class.java))
        }
    }

}

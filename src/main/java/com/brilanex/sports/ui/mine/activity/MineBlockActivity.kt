/*
 * Shows a paged list of blocked experts on top of BaseListActivity. requestListData asks
 * MineViewModel for page mPageIndex. The list callback marks every returned entry as blocked,
 * passes it to setDataAuto, and switches to an empty or error view when needed. Tapping a row
 * opens the expert's details. Tapping its status button flips isBlock locally, then calls
 * PlanViewModel.blockExpert with the expert id. Unblocking happens at once, while blocking waits
 * for confirmation in BlockExpertTipsPopup. Block results post BlockExpertEvent on success and
 * toast the server message. Pull-to-refresh and the error view's retry button both go through
 * onRefresh.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityMineBlockBinding
import com.brilanex.sports.event.BlockExpertEvent
import com.brilanex.sports.https.bean.MineBlockListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.popup.BlockExpertTipsPopup
import com.brilanex.sports.ui.mine.adapter.MineBlockListAdapter
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import org.greenrobot.eventbus.EventBus

class MineBlockActivity : BaseListActivity<ActivityMineBlockBinding, MineBlockListBean>() {

    private lateinit var mMineViewModel: MineViewModel
    private lateinit var mPlanViewModel: PlanViewModel
    private var mBlockType = 1

    companion object {

        private const val TAG = "MineBlockActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, MineBlockActivity::class.java))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
        mPlanViewModel = getActivityViewModel(PlanViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(true)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.refreshHeader.setMatchType(1)

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Passes expertUid to the details screen as a string.
        mAdapter.setOnItemClickListener { _, _, position ->
            ExpertDetailsActivity.start(mContext, mAdapter.data[position].expertUid.toString())
        }
        // Registers the status button so the child-click listener below fires for it.
        mAdapter.addChildClickViewIds(R.id.tv_blockStatus)
        // The row is redrawn from the local isBlock change before the request is sent. Both
        // directions send the same blockExpert call carrying only the expert id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.data[position].isBlock) {
                // 已拉黑，取消拉黑
                mAdapter.data[position].isBlock = false
                mAdapter.notifyItemChanged(position)
                mPlanViewModel.blockExpert(mAdapter.data[position].expertUid.toString())
            } else {
                // 拉黑
                BlockExpertTipsPopup.show(mContext) {
                    // A true value means the user confirmed. Otherwise the row and flag stay as
                    // they were. The position captured at click time is used inside the callback.
                    if (it) {
                        mAdapter.data[position].isBlock = true
                        mAdapter.notifyItemChanged(position)
                        mPlanViewModel.blockExpert(mAdapter.data[position].expertUid.toString())
                    }
                }
            }
        }
        // Loads the first page as soon as the views and listeners are set up.
        requestListData()
    }

    override fun observe() {
        super.observe()
        mMineViewModel.getMineBlockListCallback.observe(this) { response ->
            if (response.isSuccess) {
                // Every entry on this list is flagged as blocked, so each row's button starts in
                // the blocked state. Every page is passed to setDataAuto, so an empty later page
                // ends load-more.
                if ((response.data() as ListResponse<MineBlockListBean>?)?.list?.isNotEmpty() == true) {
                    (response.data() as ListResponse<MineBlockListBean>?)?.list?.let {
                        for (index in it.indices) {
                            it[index].isBlock = true
                        }
                    }
                }
                setDataAuto((response.data() as ListResponse<MineBlockListBean>?)?.list,
                    (response.data() as ListResponse<MineBlockListBean>?)?.totalSize)
                // totalSize!! throws if the data or its totalSize is null. For example, totalSize
                // 0 with an empty list shows the empty view. An empty list whose totalSize is at
                // least mPageSize shows nothing extra here.
                if ((response.data() as ListResponse<MineBlockListBean>?)?.totalSize!! < mPageSize &&
                    (response.data() as ListResponse<MineBlockListBean>?)?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                }
            } else if (mPageIndex == FIRST_INDEX) {
                // A failed first page replaces the rows with the retry layout. Failed later pages
                // only mark load-more as failed, so the rows already loaded stay.
                setAdapterEmptyLayout("error")
            } else {
                mAdapter.loadMoreModule.loadMoreFail()
            }
            // Stops the pull-to-refresh spinner whichever branch ran.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // Request errors that never produced a response are handled the same way as a failed
        // response.
        mMineViewModel.getMineBlockListErrorCallback.observe(this) {
            if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        mPlanViewModel.blockExpertCallback.observe(this) { response ->
            try {
                // data() is read first so that an ApiException it throws skips the event post. The
                // exception is swallowed and the toast below still runs.
                response.data()
                if (response.isSuccess) {
                    EventBus.getDefault().post(BlockExpertEvent())
                }
            } catch (throwable: ApiException) {
            }

            // Shows the server message for both success and failure whenever it is non-empty.
            if (!response.message().isNullOrEmpty()) {
                Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // The base list class owns mPageIndex, and this passes its current value to the request.
        mMineViewModel.getMineBlockList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<MineBlockListBean, BaseViewHolder> {
        return MineBlockListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvBlockList
    }

    override fun isLoadMoreEnable() = true

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val space = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        // Uses the dp_10 dimension converted to pixels as the only non-zero spacing value.
        return CommonItemDecoration(0, space, 0, 0, 0, 0)
    }

    private fun setAdapterEmptyLayout(type: String) {
        // Clears the rows first, because BaseQuickAdapter shows its empty view only when the data
        // list is empty.
        mAdapter.setNewInstance(arrayListOf())
        if ("error" == type) {
            // 重试
            val errorLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_mine_follow_error_layout,
                    binding.rvBlockList,
                    false)
            errorLayout.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Checks connectivity off the click before retrying. A refresh runs only when the
                // network is available; otherwise a toast is shown.
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(errorLayout)
        } else {
            // 空视图
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_general_empty_layout,
                    binding.rvBlockList,
                    false)
            mAdapter.setEmptyView(emptyLayout)
        }

    }
}

/*
 * Shows a paged list of AccountDetailsListBean rows from MineViewModel, with pull-to-refresh and
 * load-more. init wires the back button and refresh, then asks for the first page. requestListData
 * passes mPageIndex to the view model, and the two LiveData observers turn each result into rows,
 * an empty view or an error view. Both observers also stop the refresh spinner. mPageIndex and
 * mAdapter come from BaseListActivity and are shared by all these steps.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityAccountDetailsBinding
import com.brilanex.sports.https.bean.AccountDetailsListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.ui.mine.adapter.AccountDetailsListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity

class AccountDetailsActivity : BaseListActivity<ActivityAccountDetailsBinding, AccountDetailsListBean>() {

    /**
     * Assigned in initViewModel; being lateinit, any read in observe or requestListData before
     * that assignment throws.
     */
    private lateinit var mMineViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.refreshHeader.setMatchType(1)
        // A pull on the refresh layout goes through the same onRefresh as the error view's refresh
        // button.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Fetches the page at the current mPageIndex as soon as the screen is set up.
        requestListData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineViewModel.getAccountDetailsListCallback.observe(this, Observer {
            if (it.isSuccess()) {
                // A null response or a null list on the first page counts as empty, so it shows
                // the empty placeholder; an empty later page only ends load-more.
                val listData = (it.data() as ListResponse<AccountDetailsListBean>?)?.list
                if (listData.isNullOrEmpty() && mPageIndex == FIRST_INDEX) {
                    //暂无数据
                    setAdapterEmptyLayout("empty")
                } else {
                    // Passes the page rows with totalSize; either can be null when the response
                    // itself is null on a later page.
                    setDataAuto(
                        listData,
                        (it.data() as ListResponse<AccountDetailsListBean>?)?.totalSize
                    )
                }
            }

            // Both observers end the spinner this way, so a pull-to-refresh stops whether the
            // request succeeds or fails.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        })

        mMineViewModel.getAccountDetailsListErrorCallback.observe(this, Observer {
            // A failed first page shows a view whose refresh button runs onRefresh again; a failed
            // later page keeps the loaded rows and fails only the load-more.
            if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun requestListData() {
        // The result is not returned here; it arrives through the two callbacks watched in
        // observe.
        super.requestListData()
        mMineViewModel.getAccountDetailsList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<AccountDetailsListBean, BaseViewHolder> {
        return AccountDetailsListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvAccountList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Only the second of the six spacing values is set, to the dp_10 dimension converted to
        // pixels.
        val margin10 = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(0, margin10, 0, 0, 0, 0)
    }

    /**
     * Any type other than "error" gives the plain empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        // Clearing the rows first lets the adapter show the empty view instead of rows from an
        // earlier load.
        mAdapter.setNewInstance(ArrayList())

        if (type == "error") {
            val error =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_mine_follow_error_layout, binding.rvAccountList, false)
            error.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(error)
        } else {
            val empty = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_general_empty_layout, binding.rvAccountList, false)
            mAdapter.setEmptyView(empty)
        }
    }

    /**
     * Enables the adapter's load-more module, which the error observer calls loadMoreFail on.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "AccountDetailsActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, AccountDetailsActivity::class.java))
        }

    }
}

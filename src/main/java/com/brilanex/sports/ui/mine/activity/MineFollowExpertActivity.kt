/*
 * Shows a paged list of the experts the user follows and lets them unfollow or refollow each one
 * in place. init wires the clicks and asks for the first page through requestListData, which calls
 * MineViewModel with the current mPageIndex. observe receives each page, marks every item as
 * followed, and hands it to setDataAuto, switching to an empty or error layout when needed. Follow
 * toggles are applied to the row first and then sent through PlanViewModel.followExpert. On
 * success, a CancelAllFollowExpertEvent reports whether any row is still followed, while incoming
 * FollowExpertEvents keep rows in step with changes made on other screens.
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
import com.brilanex.sports.databinding.ActivityMineFollowExpertBinding
import com.brilanex.sports.event.CancelAllFollowExpertEvent
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.https.bean.MineFollowExpertListBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.popup.CancelFollowExpertTipsPopup
import com.brilanex.sports.ui.mine.adapter.MineFollowExpertAdapter
import com.brilanex.sports.ui.video.activity.AllExpertListActivity
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brilanex.sports.R

class MineFollowExpertActivity : BaseListActivity<ActivityMineFollowExpertBinding, MineFollowExpertListBean>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, MineFollowExpertActivity::class.java))
        }

        private const val TAG = "MineFollowExpertActivity-----"
    }

    /**
     * Reused buffer for follow requests: it is cleared before each add, so every followExpert call
     * carries exactly one expert uid.
     */
    private val followExpertIdList: MutableList<Int> = ArrayList()
    private lateinit var mMineViewModel: MineViewModel
    private lateinit var mPlanViewModel: PlanViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)
        binding.rlBackLayout.clickNoRepeat { finish() }
        binding.refreshHeader.setMatchType(1)
        //下拉刷新监听
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        //item点击
        mAdapter.setOnItemClickListener { _, _, position ->
            ExpertDetailsActivity.start(mContext, mAdapter.data[position].expertUid.toString())
        }
        //item子view点击
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        // Unfollowing needs confirmation in CancelFollowExpertTipsPopup, but following is
        // immediate. In both paths the row's isFollow flag is flipped and redrawn before the
        // request is sent, and a null expertUid throws at the !! below.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val isFollow = mAdapter.data[position].isFollow
            if (isFollow) {
                CancelFollowExpertTipsPopup.show(mContext) {
                    if (it) {
                        mAdapter.data[position].isFollow = false
                        mAdapter.notifyItemChanged(position)
                        followExpertIdList.clear()
                        val expertUid = mAdapter.data[position].expertUid
                        followExpertIdList.add(expertUid!!)
                        mPlanViewModel.followExpert(followExpertIdList)
                    }
                }
            } else {
                mAdapter.data[position].isFollow = true
                mAdapter.notifyItemChanged(position)
                followExpertIdList.clear()
                val expertUid = mAdapter.data[position].expertUid
                followExpertIdList.add(expertUid!!)
                mPlanViewModel.followExpert(followExpertIdList)
            }

        }
        requestListData()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both view models are scoped to the activity, so the observers registered in observe
        // watch the same instances this screen calls.
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
        mPlanViewModel = getActivityViewModel(PlanViewModel::class.java)
    }


    override fun observe() {
        super.observe()

        mMineViewModel.getFollowExpertListCallback.observe(
            this
        ) { mResponse ->
            if (mResponse.isSuccess) {
                // The payload is cast unchecked to a list response; a null payload leaves list
                // null and skips the marking loop.
                val listResponse: ListResponse<MineFollowExpertListBean?>? =
                    mResponse.data() as ListResponse<MineFollowExpertListBean?>?
                val list: List<MineFollowExpertListBean?>? = listResponse?.list
                //关注列表中的专家默认都是已关注
                if (list != null && !list.isEmpty()){
                    // Every entry in this list is an expert the user follows, so each is forced to
                    // isFollow = true. A null element throws at the !!.
                    for (i in 0 until list.size) {
                        list[i]!!.isFollow = true
                    }
                }
                // Every page is handed over, so an empty later page ends load-more.
                setDataAuto(list?.filterNotNull()?.toMutableList(), (mResponse.data() as ListResponse<MineFollowExpertListBean>?)?.totalSize)
                //显示空布局界面
                if ((mResponse.data() as ListResponse<MineFollowExpertListBean>?)?.totalSize!!  < mPageSize!!) {
                    //数据加载返回对象的List为null或者为空时显示空布局
                    if ((mResponse.data() as ListResponse<MineFollowExpertListBean>?)?.list.isNullOrEmpty()) setAdapterEmptyLayout("empty")
                }
            }
            //结束下拉刷新
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // A failed refresh, or a failure with nothing on screen, replaces the list with the error
        // layout. A failed later page keeps the loaded rows and only marks load-more as failed so
        // it can be retried.
        mMineViewModel.getFollowExpertListErrorCallback.observe(this
        ) {
            //显示错误布局界面
            if (binding.refreshLayout.isRefreshing() || mAdapter.data.isEmpty()) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()
            //结束下拉刷新
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
        }

        mPlanViewModel.followExpertCallback.observe(this
        ) { mResponse ->
            if (mResponse.isSuccess) {
                // After a successful toggle, the event carries true if any row is still followed.
                // For example, if three rows exist and the last followed one is unfollowed, the
                // event carries false.
                if (mAdapter.data.any { it.isFollow })
                    EventBus.getDefault().post(
                        CancelAllFollowExpertEvent(
                            true
                        )
                    )
                else
                    EventBus.getDefault().post(
                        CancelAllFollowExpertEvent(
                            false
                        )
                    )
            }
        }
    }


    override fun getAdapter(): BaseQuickAdapter<MineFollowExpertListBean, BaseViewHolder> {
        return MineFollowExpertAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFollowList
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }


    /**
     * The base call runs first, then the page at the current mPageIndex is fetched; results arrive
     * in the observers set up in observe.
     */
    override fun requestListData() {
        super.requestListData()
        mMineViewModel.getMineFollowExpertList(mPageIndex)
    }


    /**
     * The dp_10 size is passed as the second of six spacing values, and the other five are zero.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val dp10 =
            resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(
            0,
            dp10,
            0, 0, 0, 0
        )
    }

    /**
     * Replacing the data with a fresh empty list lets the adapter show the empty view set below.
     * The "error" type gets a retry button, and any other string gets the plain empty layout.
     */
    private fun setAdapterEmptyLayout(emptyType: String) {
        mAdapter.setNewInstance(ArrayList())
        if (emptyType == "error") {
            val errorView = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_mine_follow_error_layout,
                    binding.rvFollowList,
                    false
                )
            errorView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // The network check runs asynchronously. Retry triggers onRefresh only when the
                // network is available and otherwise shows a toast.
                NetworkUtils.isAvailableAsync {
                    if (it) onRefresh() else showToast("网络连接断开，请检查网络设置")
                }

            }
            mAdapter.setEmptyView(errorView)
        }else
            mAdapter.setEmptyView(
                LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_mine_follow_list_empty_layout,
                        binding.rvFollowList,
                        false
                    )
            )
    }

    /**
     * Runs on the main thread. Every row whose non-null expertUid equals event.expertId is
     * updated, so duplicate rows for one expert all change. followType 1 means followed, and any
     * other value means not followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowExpertEvent(event: FollowExpertEvent) {
        if (isFinishing) return

        //当前顶部界面是全部专家列表时不处理
        if (ActivityUtils.getTopActivity() is AllExpertListActivity) return
        //同步列表中对应专家的关注状态
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].expertUid != null && mAdapter.data[i].expertUid == event.expertId) {
                mAdapter.data[i].isFollow = event.followType == 1
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Returning true opts this screen into EventBus, which onFollowExpertEvent needs in order to
     * receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}

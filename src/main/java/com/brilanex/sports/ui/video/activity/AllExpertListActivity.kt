/*
 * Shows a paged list of experts for the ranking type passed in the launch intent, loading pages
 * through PlanViewModel and rendering them with the base list activity's adapter. Tapping a row
 * opens that expert's detail screen. Tapping follow toggles the row's interest flag at once, sends
 * the follow request, and on success posts a FollowExpertEvent with the remembered expert id and
 * new state. Follow events from elsewhere update matching rows, and block events reload the list.
 * Load failures mark load-more as failed or show an error layout whose retry first checks the
 * network.
 */
package com.brilanex.sports.ui.video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.CommonItemDecoration

import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityAllExpertListBinding
import com.brilanex.sports.event.BlockExpertEvent
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.video.adapter.AllExpertListAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全部专家列表
 */
class AllExpertListActivity : BaseListActivity<ActivityAllExpertListBinding, ExpertRankingListBean>() {

    private lateinit var mPlanViewModel: PlanViewModel
    /**
     * Together with mInterest, remembers the last toggled row so the followExpertCallback observer
     * can post it; a second tap before the response replaces both values.
     */
    private var mExpertId = 0
    private val followExpertIdList = mutableListOf<Int>()
    /**
     * Filled from the "type" extra; because of toString(), a missing extra becomes the text "null"
     * instead of an empty value.
     */
    private var mRankingType = ""
    /**
     * Stays -1 until the first follow tap.
     */
    private var mInterest = -1

    companion object {
        private const val TAG = "AllExpertListActivity-----"

        //页面跳转
        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, AllExpertListActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        //获取参数
        mRankingType = intent.getStringExtra("type").toString()

        binding.refreshHeader.setMatchType(1)
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemClickListener { _, _, position ->
            //跳转专家详情
            ExpertDetailsActivity.start(mContext, mAdapter.data[position].expertUid.toString())
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //关注专家
                R.id.tv_follow -> {
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(this)
                        return@setOnItemChildClickListener
                    }
                    // The list is cleared before each request, so every follow call carries
                    // exactly one expert id.
                    followExpertIdList.clear()
                    followExpertIdList.add(mAdapter.data[position].expertUid!!)
                    mPlanViewModel.followExpert(followExpertIdList)

                    //前台UI直接变成已关注或者未关注
                    if (mAdapter.data[position].isInterest != 1) {
                        // Any value other than 1, including null, becomes 1, and 1 becomes 2; for
                        // example 0 → 1, then 1 → 2.
                        mAdapter.data[position].isInterest = 1
                    } else {
                        mAdapter.data[position].isInterest = 2
                    }
                    mAdapter.notifyItemChanged(position)

                    // Read after the toggle, so the posted event carries the new state rather than
                    // the old one.
                    mExpertId = mAdapter.data[position].expertUid!!
                    mInterest = mAdapter.data[position].isInterest!!
                }
            }
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.rlBackLayout.clickNoRepeat { finish() }
        //请求列表数据
        requestListData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getActivityViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Handles a page response; setDataAuto receives the rows and the total so the base class
        // can append or replace them.
        mPlanViewModel.getExpertRankingListCallback.observe(this) {
            if (!it.isSuccess) {
                // A failure on a later page only marks load-more as failed and keeps the rows
                // already shown; on the first page, the rows are replaced by the error view.
                if (mPageIndex != FIRST_INDEX) {
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    setAdapterEmptyLayout("error")
                }
                return@observe
            }
            setDataAuto(it.data()?.list, it.data()?.totalSize)
            // The empty layout is shown only when the reported total is below the page size and
            // this page has no rows.
            if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
            }
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // Mirrors the failure branch above but also stops the refresh animation, which the
        // unsuccessful-response branch returns before doing.
        mPlanViewModel.getExpertRankingListErrorCallback.observe(this) {
            if (mPageIndex != FIRST_INDEX) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                setAdapterEmptyLayout("error")
            }
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        //关注/取消关注专家
        mPlanViewModel.followExpertCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(FollowExpertEvent(mExpertId, mInterest))
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Requests the current page index with 20 items per page for the stored ranking type.
        mPlanViewModel.getExpertRankingList(mRankingType, mPageIndex, 20)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertRankingListBean, BaseViewHolder> {
        return AllExpertListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvExpertList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val space = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(0, space, 0, space, 0, 0)
    }

    /**
     * 空布局显示
     */
    private fun setAdapterEmptyLayout(type: String) {
        // The rows are cleared first so that the empty view set afterwards is displayed.
        mAdapter.setNewInstance(arrayListOf())
        if (type == "error") {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_all_expert_error_layout, binding.rvExpertList, false)
            view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                //判断断网
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        // Reloads from the first page only when the asynchronous check reports a
                        // connection; otherwise it shows a toast.
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_general_empty_layout, binding.rvExpertList, false)
            mAdapter.setEmptyView(view)
        }
    }

    /**
     * 关注/取消关注专家回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowExpertEvent(event: FollowExpertEvent) {
        // Events that arrive while the activity is finishing are ignored.
        if (isFinishing) {
            return
        }

        //最上层的activity是这个类，说明是本页面发起的关注操作，UI已直接更新，这里不需要操作了
        if (ActivityUtils.getTopActivity() is AllExpertListActivity) {
            return
        }

        // Every row with the event's expert id takes the event's follow type and is redrawn.
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].expertUid == event.expertId) {
                mAdapter.data[i].isInterest = event.followType
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 拉黑专家事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockExpertEvent(event: BlockExpertEvent) {
        //刷新列表
        onRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}

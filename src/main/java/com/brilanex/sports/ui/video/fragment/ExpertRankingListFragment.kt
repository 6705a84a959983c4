/*
 * Shows a ranked list of experts for one type, loaded as a single page of up to 50 entries through
 * PlanViewModel and shown with ExpertRankingListAdapter. initView reads the type, wires
 * pull-to-refresh and the row clicks, and starts the first request. observe turns the list, error
 * and follow responses into adapter data, a footer that opens the full expert list, or an empty or
 * error view. A follow tap sets the row flag before the server replies and keeps the expert id and
 * new state in fields, which are broadcast as a FollowExpertEvent once the follow call succeeds; a
 * BlockExpertEvent reloads the list.
 */
package com.brilanex.sports.ui.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentExpertRankingListBinding
import com.brilanex.sports.event.BlockExpertEvent
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.popup.CancelFollowExpertTipsPopup
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.video.activity.AllExpertListActivity
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.brilanex.sports.ui.video.adapter.ExpertRankingListAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertRankingListFragment : BaseListLazyFragment<FragmentExpertRankingListBinding, ExpertRankingListBean>() {

    companion object {
        const val TAG = "ExpertRankingListFragment------"
        const val FRAGMENT_NAME = "ExpertRankingListFragment"
        /**
         * The type is stored under the key "type", which initView reads back, so both places must
         * use the same key.
         */
        fun newInstance(type: String): ExpertRankingListFragment {
            val args = Bundle()
            val fragment = ExpertRankingListFragment()
            args.putString("type",type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sent with every ranking request and passed to the all-experts screen from the footer.
     */
    private var mType: String = ""
    private lateinit var mPlanViewModel: PlanViewModel

    /**
     * These hold the last tapped expert and its new state (1 followed, 2 unfollowed, as set
     * below), read when followExpertCallback fires; each tap overwrites them, so the event reports
     * the latest tap.
     */
    private var mInterest: Int = -1
    private var mExpertId: Int = 0
    /**
     * Reused for every follow call and holds exactly one id: it is cleared and refilled on each
     * tap, and the same followExpert call is used for both follow and unfollow.
     */
    private val followExpertIdList: MutableList<Int> = ArrayList()

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // With no arguments bundle the safe call yields null and `!!` throws; a bundle without
        // "type" gives the default "".
        mType = arguments?.getString("type","")!!
        binding.refreshHeader.setMatchType(1)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // The list loads as soon as the view is set up, because onFirstUserVisible does nothing.
        requestListData()

        //子控件click事件添加
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        // A row tap opens the expert's details, passing expertUid as a string.
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->

            ExpertDetailsActivity.start(mContext,"${mAdapter.data[position].expertUid}")
        })
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->

            when(view.id){
                R.id.tv_follow -> {
                    // A logged-out user is sent to login and the row keeps its state.
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                        return@OnItemChildClickListener
                    }
                    followExpertIdList.clear()
                    followExpertIdList.add(mAdapter.data[position].expertUid!!)
                    // Any value other than 1, including null, counts as not followed, so e.g. a
                    // null isInterest becomes 1, the request is sent and the row is redrawn at
                    // once.
                    if (mAdapter.data[position].isInterest != 1){
                        //未关注
                        //调用关注专家接口
                        mAdapter.data[position].isInterest = 1
                        mPlanViewModel.followExpert(followExpertIdList)
                        mAdapter.notifyItemChanged(position)
                        mInterest = mAdapter.data[position].isInterest!!
                    }else{
                        // Unfollowing needs confirmation: true sends the request and marks the row
                        // 2; false changes nothing.
                        CancelFollowExpertTipsPopup.show(mContext){
                            it->
                            if (it){
                                //调用关注专家接口
                                mPlanViewModel.followExpert(followExpertIdList)
                                //标记为未关注
                                mAdapter.data[position].isInterest = 2
                                mInterest = mAdapter.data[position].isInterest!!
                            }
                        }
                    }
                    // Set right after the tap, before any popup answer, so a later callback
                    // reports this expert.
                    mExpertId = mAdapter.data[position].expertUid!!

                }
            }
        })
    }

    override fun onUserVisible() {
        super.onUserVisible()

    }

    override fun onFirstUserVisible() {

    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getFragmentViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //获取专家分享列表排名
        mPlanViewModel.getExpertRankingListCallback.observe(this, Observer {
            // A success with a null or empty list falls through to the generic empty view.
            if (it.isSuccess && it.data()?.list !=null && it.data()?.list!!.isNotEmpty()){
                // 50 matches the page size requested in requestListData.
                setDataAuto(it.data()?.list,50)
                // The check keeps refreshes from stacking a second footer.
                if (!mAdapter.hasFooterLayout()){
                    val footerView : View = LayoutInflater.from(mContext).inflate(R.layout.footer_expert_ranking_list,null)
                    footerView.clickNoRepeat {
                        AllExpertListActivity.start(mContext,mType)
                    }
                    mAdapter.addFooterView(footerView)
                }
            }else{
                setAdapterEmptyLayout("empty")
            }
            // Ends the pull-to-refresh animation whether the load succeeded or not.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        })
        // A failed request clears the rows and shows the error layout with its retry button.
        mPlanViewModel.getExpertRankingListErrorCallback.observe(this, Observer {
            setAdapterEmptyLayout("error")
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        })
        mPlanViewModel.followExpertCallback.observe(this, Observer {
            if (it.isSuccess){
                Toast.makeText(mContext,"${it.message()}",Toast.LENGTH_SHORT).show()
                // Subscribers to FollowExpertEvent, including onFollowExpertEvent below, then
                // update every row for this expert.
                EventBus.getDefault().post(FollowExpertEvent(mExpertId,mInterest))
            }
        })
    }

    /**
     * Only one page is ever loaded, so there is no paging.
     */
    override fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun requestListData() {
        super.requestListData()
        // Always page 1 with 50 entries.
        mPlanViewModel.getExpertRankingList(mType,1,50)
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertRankingListBean, BaseViewHolder> {
        return ExpertRankingListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvExpertList
    }

    private fun setAdapterEmptyLayout(type: String) {
        // The rows are cleared first so the adapter has no items and shows the empty view set
        // next.
        mAdapter.setNewInstance(arrayListOf())
        if (type == "error") {
            mAdapter.setEmptyView(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_expert_ranking_error_layout, binding.rvExpertList, false)
                    .apply { findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                        //判断是否有网络
                        NetworkUtils.isAvailableAsync {
                            // Retry runs only when the async network check reports a connection;
                            // otherwise a toast asks the user to check the network.
                            if (it){
                                onRefresh()
                            }else{
                                showToast("网络连接断开，请检查网络设置")
                            }
                        }
                    } }
            )
        } else {
            mAdapter.setEmptyView(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvExpertList, false)
            )
        }
    }

    /**
     * 同步专家关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowExpertEvent(event: FollowExpertEvent){
        // Updates are skipped while the host activity is finishing; with no activity attached the
        // loop still runs.
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        // Every row whose expertUid matches is updated, not just the first.
        for (i in 0 until mAdapter.data.size){
            if (mAdapter.data[i].expertUid == event.expertId){
                mAdapter.data[i].isInterest = event.followType
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 拉黑专家后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockExpertEvent(event: BlockExpertEvent){
        // Blocking an expert reloads the whole list from page 1.
        onRefresh()
    }
}

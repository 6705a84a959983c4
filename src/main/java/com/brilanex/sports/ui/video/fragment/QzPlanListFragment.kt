/*
 * Shows a paged list of plans for one category picked by the fragment's arguments. For the follow
 * category it can show a grid of suggested experts instead, so the user can follow several at
 * once. requestListData decides what to load, and the LiveData observers on the fragment-scoped
 * PlanViewModel route the results back: the followed-expert check sets hasFollowExpert and then
 * either reloads the plans or asks for suggestions, while plan results fill the list or choose an
 * empty layout. Refreshes also arrive from outside, through EventBus events and the
 * activity-scoped refreshTrigger. initView reads the lateinit view models, so initViewModel must
 * already have run.
 */
package com.brilanex.sports.ui.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.CommonItemDecoration
import cn.zennelia.base.widget.MyLoadMoreView
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentQzPlanListBinding
import com.brilanex.sports.event.CancelAllFollowExpertEvent
import com.brilanex.sports.event.ExpertEvaluateEvent
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.event.QzChangeMatchPlanTypeEvent
import com.brilanex.sports.event.QzChangePlanViewPager2Event
import com.brilanex.sports.https.bean.InterestedExpertListBean
import com.brilanex.sports.https.bean.QzPlanListBean
import com.brilanex.sports.https.viewmodel.PlanRefreshViewModel
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.ui.video.adapter.InterestedExpertListAdapter
import com.brilanex.sports.ui.video.adapter.QzPlanListAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QzPlanListFragment : BaseListLazyFragment<FragmentQzPlanListBinding, QzPlanListBean>() {
    /**
     * Set to true only when the followed-expert request returns a non-empty list; in the follow
     * category it decides whether plans are requested or the suggestion grid is shown.
     */
    private var hasFollowExpert = false
    private lateinit var mInterestedExpertListAdapter: InterestedExpertListAdapter
    /**
     * Batch number for suggested experts, kept apart from the inherited mPageIndex used for plans;
     * it moves forward only after a non-empty batch arrives.
     */
    private var mPage = 1
    /**
     * Stays -1 until initView reads the stored match type, is later replaced by
     * QzChangeMatchPlanTypeEvent, and is sent as a string with every plan request.
     */
    private var mMatchType = -1
    private var mCategory = "2"//1=关注 2=推荐 3=人气 4=临场 5=免费
    private lateinit var mPlanViewModel: PlanViewModel
    private lateinit var mPlanRefreshViewModel: PlanRefreshViewModel
    override fun initView() {
        super.initView()
        // Resetting here means a re-created view starts again from the first suggestion batch and
        // re-checks followed experts.
        mPage = 1
        hasFollowExpert = false
        // Maps the planType label given to newInstance onto the codes listed beside mCategory; any
        // other label keeps the default "2".
        when (arguments?.getString("planType", "")!!) {
            "推荐" -> mCategory = "2"
            "关注" -> mCategory = "1"
            "人气" -> mCategory = "3"
            "临场" -> mCategory = "4"
            "免费" -> mCategory = "5"
        }
        mMatchType = SpManger.getMatchType()
        initInterestedExpertAdapter()
        //设置加载更多布局
        if (isLoadMoreEnable()) {
            // The load-more footer gets a dp_60 bottom margin on its root view; the cast works
            // only if that root's layout params are margin params.
            mAdapter.loadMoreModule.loadMoreView = object : MyLoadMoreView() {
                override fun getRootView(parent: ViewGroup): View {
                    val view = super.getRootView(parent)
                    // 获取当前根布局的LayoutParams
                    val layoutParams = view.layoutParams
                    // 强制转换为MarginLayoutParams（支持设置margin）
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // 设置底部Margin（单位：px）
                    marginLayoutParams.bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.dp_60)
                    return view
                }
            }
        }
        binding.tvChangeBatch.clickNoRepeat {
            // mPage already points at the next batch: the success observer advances it.
            mPlanViewModel.getInterestedExpertList(mPage)
        }
        // Starts selected because every batch of suggestions arrives with all experts pre-checked.
        binding.tvOnKeyFollow.isSelected = true
        // One-tap follow requires login, and does nothing while no suggestion is checked. It
        // gathers expertUid from the checked rows, so 6 shown with 2 unchecked sends 4 ids; an
        // empty id list sends no request.
        binding.tvOnKeyFollow.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(requireActivity())
                return@clickNoRepeat
            }
            if (!binding.tvOnKeyFollow.isSelected) {
                return@clickNoRepeat
            }
            if (mInterestedExpertListAdapter.data.isNotEmpty()) {
                val ids = ArrayList<Int>()
                for (position in 0 until mInterestedExpertListAdapter.data.size) {
                    if (mInterestedExpertListAdapter.data[position].isCollected) {
                        ids.add(mInterestedExpertListAdapter.data[position].expertUid!!)
                    }
                }
                if (ids.isEmpty()) return@clickNoRepeat
                mPlanViewModel.followExpert(ids)
            }
        }
        // The trigger lives at activity scope. In the follow category it refreshes only once the
        // user follows someone, so a visible suggestion grid is not reloaded.
        mPlanRefreshViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            if (mCategory == "1") {
                if (hasFollowExpert) {
                    onRefresh()
                }
            } else {
                onRefresh()
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<QzPlanListBean, BaseViewHolder> {
        return QzPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Non-follow categories force the plan list visible before the first load; the follow category
     * leaves visibility to requestListData, which may show suggestions instead.
     */
    override fun onFirstUserVisible() {
        if (mCategory == "1") {
            onRefresh()
        } else {
            binding.rvPlanList.visibility = View.VISIBLE
            binding.llInterestedFollowLayout.visibility = View.GONE
            onRefresh()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()

    }

    /**
     * Three outcomes: non-follow categories request plans for mPageIndex. The follow category
     * requests plans only if logged in with hasFollowExpert set. Otherwise it shows the suggestion
     * layout and first checks the followed-expert list, or, when logged out, goes straight to
     * suggestions.
     */
    override fun requestListData() {
        super.requestListData()
        if (mCategory == "1") {
            if (TokenUtils.isLogin()) {
                if (hasFollowExpert) {
                    mPlanViewModel.getQzPlanList(
                        mMatchType.toString(),
                        null,
                        null,
                        mCategory,
                        mPageIndex
                    )
                } else {
                    binding.rvPlanList.visibility = View.GONE
                    binding.llInterestedFollowLayout.visibility = View.VISIBLE
                    mPlanViewModel.getUserFollowExpertList()
                }
            } else {
                //没登录直接显示推荐专家
                binding.rvPlanList.visibility = View.GONE
                binding.llInterestedFollowLayout.visibility = View.VISIBLE
                mPlanViewModel.getInterestedExpertList(mPage)
            }
        } else {
            mPlanViewModel.getQzPlanList(
                mMatchType.toString(),
                null,
                null,
                mCategory,
                mPageIndex
            )
        }
    }

    /**
     * Only the second CommonItemDecoration argument is non-zero, giving dp_10 of vertical spacing
     * between plan items.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val verticalSpacing = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(0, verticalSpacing, 0, 0, 0, 0)
    }

    /**
     * PlanViewModel is scoped to this fragment, while PlanRefreshViewModel comes from the
     * activity, so its refreshTrigger can reach every plan fragment in that activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getFragmentViewModel(PlanViewModel::class.java)
        mPlanRefreshViewModel = getActivityViewModel(PlanRefreshViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Each suggested expert is marked checked before display, and the batch replaces the grid.
        // An empty or missing list leaves both the grid and mPage unchanged; any exception is
        // printed and dropped.
        mPlanViewModel.getInterestedExpertListCallback.observe(this) {
            try {
                val interestedExpertList =
                    it.data()?.list
                if (!interestedExpertList.isNullOrEmpty()) {
                    interestedExpertList.forEach {
                        it.isCollected = true
                    }
                    mInterestedExpertListAdapter.setNewInstance(interestedExpertList)
                    mPage++
                    binding.tvOnKeyFollow.isSelected = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A failed suggestion request clears the plan list and shows the retry layout.
        mPlanViewModel.getInterestedExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        // This is the result of the followed-expert check. If the user follows anyone, the flag is
        // set and the plans are reloaded; if not, or if the call failed, the suggestion grid is
        // shown and the current mPage batch is requested.
        mPlanViewModel.getUserFollowExpertListCallback.observe(this) {
            if (it.isSuccess && !it.data()?.list.isNullOrEmpty()) {
                hasFollowExpert = true
                binding.rvPlanList.visibility = View.VISIBLE
                binding.llInterestedFollowLayout.visibility = View.GONE
                onRefresh()
            } else {
                hasFollowExpert = false
                binding.rvPlanList.visibility = View.GONE
                binding.llInterestedFollowLayout.visibility = View.VISIBLE
                mPlanViewModel.getInterestedExpertList(mPage)
            }
        }
        mPlanViewModel.getUserFollowExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        // A result counts as empty only when totalSize is below mPageSize and the list is empty,
        // e.g. totalSize 0 with no items. The follow category then keeps the list visible and
        // shows the follow-specific empty layout; other categories show the plain one.
        mPlanViewModel.getQzPlanListCallback.observe(this) {
            if (it.isSuccess) {
                if (mCategory == "1") {
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                    if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
                        binding.rvPlanList.visibility = View.VISIBLE
                        binding.llInterestedFollowLayout.visibility = View.GONE
                        setAdapterEmptyLayout("followEmpty")
                    }
                } else {
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                    if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
                        setAdapterEmptyLayout("empty")
                    }
                }
            } else if (mPageIndex == FIRST_INDEX) {
                // An unsuccessful first page clears the list and shows the plain empty layout.
                setAdapterEmptyLayout("empty")
            } else {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // A transport error on the first page replaces the list with the retry layout; on a later
        // page it only marks the load-more footer as failed, so earlier items stay.
        mPlanViewModel.getQzPlanListErrorCallback.observe(this) {
            if (mPageIndex == FIRST_INDEX) setAdapterEmptyLayout("error")
            else mAdapter.loadMoreModule.loadMoreFail()
        }
        // The success toast appears only in the follow category. hasFollowExpert is left unchanged
        // here, so a follow-category refresh still goes through the followed-expert check.
        mPlanViewModel.followExpertCallback.observe(this) {
            if (it.isSuccess) {
                if (mCategory == "1") {
                    Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                }
                binding.rvPlanList.visibility = View.VISIBLE
                binding.llInterestedFollowLayout.visibility = View.GONE
                onRefresh()
            }
        }
        // Any follow error shows a failure toast; the grid and its checks stay as they were.
        mPlanViewModel.followExpertErrorCallback.observe(this) {
            Toast.makeText(mContext, "关注失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The suggestions use a three-column grid, and its item animator is removed before the click
     * toggles call notifyDataSetChanged.
     */
    private fun initInterestedExpertAdapter() {
        binding.rvInterestedExpertList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvInterestedExpertList.itemAnimator = null
        mInterestedExpertListAdapter = InterestedExpertListAdapter()
        val verticalSpacing =
            resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_25)
        val marginItemDecoration = CommonItemDecoration(0, verticalSpacing, 0, 0, 0, 0)
        binding.rvInterestedExpertList.addItemDecoration(marginItemDecoration)
        binding.rvInterestedExpertList.adapter = mInterestedExpertListAdapter
        mInterestedExpertListAdapter.addChildClickViewIds(R.id.iv_follow)
        // Tapping iv_follow flips that expert's checked flag and redraws the grid.
        mInterestedExpertListAdapter.setOnItemChildClickListener { _, _, position ->
            mInterestedExpertListAdapter.data[position].isCollected =
                !mInterestedExpertListAdapter.data[position].isCollected
            mInterestedExpertListAdapter.notifyDataSetChanged()
            // 有任一专家被选中时才可一键关注
            binding.tvOnKeyFollow.isSelected =
                !mInterestedExpertListAdapter.data.none { it.isCollected }
        }
        // A plan tap opens its details, passing planId as a string.
        mAdapter.setOnItemClickListener { _, _, position ->
            PlanDetailsActivity.start(mContext, mAdapter.data[position].planId.toString())
        }
    }

    /**
     * A new match type scrolls both the outer scroll view and the list back to the top before
     * reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQzChangeMatchPlanTypeEvent(qzChangeMatchPlanTypeEvent: QzChangeMatchPlanTypeEvent) {
        mMatchType = qzChangeMatchPlanTypeEvent.matchType
        binding.nestedScrollView.scrollTo(0, 0)
        binding.rvPlanList.scrollToPosition(0)
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertEvaluateEvent(expertEvaluateEvent: ExpertEvaluateEvent) {
        onRefresh()
    }

    /**
     * The follow category adopts the event's flag and reloads only when it became false, which
     * brings the suggestions back; other categories always reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelAllFollowExpertEvent(cancelAllFollowExpertEvent: CancelAllFollowExpertEvent) {
        if (mCategory == "1") {
            hasFollowExpert = cancelAllFollowExpertEvent.isHasFollowExpert
            if (!hasFollowExpert) {
                onRefresh()
            }
        } else {
            onRefresh()
        }
    }

    /**
     * Nothing happens while the host activity is finishing. The follow category clears
     * hasFollowExpert so the reload re-checks which experts are followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowExpertEvent(followExpertEvent: FollowExpertEvent) {
        if (activity != null && requireActivity().isFinishing) return
        if (mCategory == "1") {
            hasFollowExpert = false
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * The plan data is cleared first, so the chosen empty view is what appears. "error" gives a
     * retry layout, "followEmpty" a layout with a browse button, and any other type the plain
     * empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(ArrayList())
        if (type == "error") {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_plan_error_layout, binding.rvPlanList, false)
            inflate.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Retry checks the network asynchronously and reloads only if it is available;
                // otherwise it shows a network-disconnected toast.
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        if (mCategory == "1") {
                            onRefresh()
                        } else {
                            binding.rvPlanList.visibility = View.VISIBLE
                            binding.llInterestedFollowLayout.visibility = View.GONE
                            onRefresh()
                        }
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(inflate)
        } else if (type == "followEmpty") {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_follow_plan_list_empty_layout, binding.rvPlanList, false)
            inflate.findViewById<TextView>(R.id.tv_browseOthers).setOnClickListener {
                // Posts QzChangePlanViewPager2Event with 1, for whichever subscriber handles the
                // page switch.
                EventBus.getDefault()
                    .post(QzChangePlanViewPager2Event(1))
            }
            mAdapter.setEmptyView(inflate)
        } else {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_plan_list_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(inflate)
        }
    }

    companion object {
        const val FRAGMENT_NAME = "QzPlanListFragment"
        const val TAG = "QzPlanListFragment------"
        /**
         * The planType label put into the arguments here is what initView maps to mCategory.
         */
        fun newInstance(planType: String): QzPlanListFragment {
            val args = Bundle()
            val fragment = QzPlanListFragment()
            args.putString("planType", planType)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows one expert's profile screen: header details, follow, block and rating actions, and two
 * paged lists of that expert's content. Details are fetched through PlanViewModel on every resume,
 * and the result observer fills the header, the cached bean, the block flag and the follow id
 * list. Follow, block and rating results each trigger a fresh detail fetch, so the header is
 * always redrawn from server data rather than patched locally. The LiveData fields feed observers
 * that keep the expanded header and the collapsed title bar showing the same name, avatar and
 * follow state. Actions that need an account send the user to phone login first.
 */
package com.brilanex.sports.ui.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ApiCode
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityExpertDetailsBinding
import com.brilanex.sports.event.BlockExpertEvent
import com.brilanex.sports.event.ExpertEvaluateEvent
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.https.bean.ExpertDetailsBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.popup.BlockExpertTipsPopup
import com.brilanex.sports.popup.CancelFollowExpertTipsPopup
import com.brilanex.sports.popup.EvaluationExpertPopup
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.video.fragment.ExpertQzPlanListFragment
import com.brilanex.sports.ui.video.fragment.ExpertQzVideoListFragment
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.google.android.material.appbar.AppBarLayout

import org.greenrobot.eventbus.EventBus

/**
 * Needs the "expertId" extra set by start(); the follow, block and chat actions rely on state that
 * is only filled once the first detail response has arrived.
 */
class ExpertDetailsActivity : BaseActivity<ActivityExpertDetailsBinding>() {

    /**
     * Latest detail response. It supplies the chat IM uid and is the object whose interest flag is
     * toggled after a follow succeeds.
     */
    private var mExpertDetailsBean: ExpertDetailsBean? = null
    private lateinit var mPlanViewModel: PlanViewModel
    private val fragmentList = mutableListOf<Fragment>()
    private var mExpertId = ""
    private var mBlockType = -1 // 1已屏蔽2未屏蔽，获取不到为-1
    /**
     * Holds at most the one expert uid from the last detail response. It stays empty until then,
     * and focusOrCancel() does nothing while it is empty.
     */
    private val followExpertIdList = mutableListOf<Int>()
    /**
     * True when the AppBarLayout is scrolled to its full range. This switches the screen between
     * the large header and the compact title row.
     */
    private val mFullyCollapsedState = MutableLiveData(false)
    /**
     * Name and avatar are posted here so one observer can update both the header view and the
     * folded-title view.
     */
    private val mExpertNameState = MutableLiveData("")
    private val mExpertAvatarState = MutableLiveData("")
    private val mExpertFollowState = MutableLiveData(0) // 0未关注，1已关注，默认为0
    companion object {
        private const val TAG = "ExpertDetailsActivity-----"

        // Returns without opening anything while the plan-tab cloud switch is on; otherwise passes
        // the id under the same key that init() reads.
        @JvmStatic
        fun start(context: Context, expertId: String) {
            // 云控开关打开时不跳转
            if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_PLAN)) return
            val intent = Intent(context, ExpertDetailsActivity::class.java)
            intent.putExtra("expertId", expertId)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra does not leave this empty: a null String's toString() gives the text
        // "null".
        mExpertId = intent.getStringExtra("expertId").toString()
        updateStatusBar(false)
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        // The list order fixes the page indices: 0 is the plan list and 1 is the video list, which
        // the tab clicks rely on.
        initFragment()
        setTwoTitleTagStatus("球知")
        // ViewPager2 rejects 0 as a page limit, so initFragment() must run before this line to
        // make the size at least 1.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter =
            FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Swiping is turned off, so the page changes only through the two tab rows.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.setCurrentItem(0, false)
        // 云控开关打开时隐藏聊天入口
        if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_MESSAGE)) {
            binding.btnChat.visibility = View.GONE
        } else {
            binding.btnChat.visibility = View.VISIBLE
        }
        initListener()
    }

    private fun initListener() {
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses. For
        // example, with totalScrollRange 300, an offset of -120 gives false and -300 gives true.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange: Int = appBarLayout.totalScrollRange
                val fullyCollapsed: Boolean = kotlin.math.abs(verticalOffset) >= totalScrollRange
                mFullyCollapsedState.value = fullyCollapsed
            })
        binding.rlQzLayout.clickNoRepeat {
            setTwoTitleTagStatus("球知")
            binding.viewPager2.setCurrentItem(0, false)
        }
        binding.rlVideoLayout.clickNoRepeat {
            setTwoTitleTagStatus("视频")
            binding.viewPager2.setCurrentItem(1, false)
        }
        // 聊天
        binding.btnChat.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@clickNoRepeat
            }
          // Opens the chat with an empty uid if no detail response has arrived yet.
          MessageChatActivity.start(mContext, mExpertDetailsBean?.expertImUid ?: "")
        }
        // 关注
        binding.tvFollow.clickNoRepeat {
            focusOrCancel()
        }
        binding.tvTitleFollow.clickNoRepeat {
            focusOrCancel()
        }
        // 屏蔽
        binding.rlBlockLayout.clickNoRepeat {
            // mBlockType is still -1 until details load, so taps before that are ignored.
            if (mBlockType < 0) return@clickNoRepeat
            showBlockPopup(mContext, binding.ivBlock, mBlockType)
        }
        // 点评
        binding.tvEvaluate.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@clickNoRepeat
            }
            // Choices 1 to 3 pass through unchanged, and any other value becomes 1. For example,
            // which = 5 sends score 1.
            EvaluationExpertPopup.show(mContext) { which ->
                val score = when (which) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> 1
                }
                mPlanViewModel.evaluateExpert(mExpertId, score)
            }
        }
        // 重新加载
        binding.tvRefresh.clickNoRepeat {
            // The check runs asynchronously, and the fetch is retried only when the network is
            // reachable; otherwise only a toast appears.
            NetworkUtils.isAvailableAsync {
                if (it) {
                    getData()
                } else {
                    showToast("网络连接断开，请检查网络设置")
                }
            }
        }
    }

    /**
     * Follow and unfollow both send the same followExpert request with the one-item id list. The
     * only difference is that unfollowing (state 1) first asks for confirmation, and a declined
     * dialog sends nothing.
     */
    private fun focusOrCancel() {
        if (!TokenUtils.isLogin()) {
            goPhoneLogin()
            return
        }
        if (followExpertIdList.isEmpty()) {
            return
        }
        val interest = mExpertFollowState.value ?: 0
        if (interest == 1) { // 已关注
            CancelFollowExpertTipsPopup.show(mContext) {
                if (it) {
                    mPlanViewModel.followExpert(followExpertIdList)
                }
            }
        } else {
            mPlanViewModel.followExpert(followExpertIdList)
        }
    }

    /**
     * Fetching here, not in init(), refreshes the profile every time the screen comes back, such
     * as after returning from login or chat.
     */
    override fun onResume() {
        super.onResume()
        // 获取专家详情
        getData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getActivityViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Collapsed shows the compact row with avatar, name and follow button, and hides the plain
        // title and tab-bar background; expanding reverses this.
        mFullyCollapsedState.observe(this) {
            if (it) {
                binding.rlFoldTitle.visibility = View.VISIBLE
                binding.tvTitleText.visibility = View.GONE
                binding.viewTabBarBg.visibility = View.GONE
            } else {
                binding.rlFoldTitle.visibility = View.GONE
                binding.tvTitleText.visibility = View.VISIBLE
                binding.viewTabBarBg.visibility = View.VISIBLE
            }
        }
        mExpertNameState.observe(this) {
            binding.tvExpertName.text = it
            binding.tvTitleExpertName.text = it
        }
        // Both avatar views fall back to the default expert avatar when loading fails, including
        // for an empty URL.
        mExpertAvatarState.observe(this) {
            Glide.with(mContext).load(it).error(R.drawable.ic_expert_default_avatar).into(binding.civAvatar)
            Glide.with(mContext).load(it).error(R.drawable.ic_expert_default_avatar).into(binding.civTitleAvatar)
        }
        // Any value other than 1, including 0 and 2, is drawn as not followed.
        mExpertFollowState.observe(this) {
            if (it == 1) { // 已关注
                binding.tvFollow.isSelected = true
                binding.tvFollow.text = "已关注"
                binding.tvTitleFollow.isSelected = true
                binding.tvTitleFollow.text = "已关注"
            } else { // 未关注
                binding.tvFollow.isSelected = false
                binding.tvFollow.text = "关注"
                binding.tvTitleFollow.isSelected = false
                binding.tvTitleFollow.text = "关注"
            }
        }

        // On failure only the message toast is shown, and the error and content layouts keep
        // whatever visibility they had.
        mPlanViewModel.getExpertDetailsCallback.observe(this) { response ->
            if (!response.isSuccess()) {
                val message = response.message() ?: ""
                if (message.isNotEmpty()) ToastUtils.showShort(message)
                return@observe
            }
            if (response.isSuccess()) {
                binding.llNetworkErrorLayout.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.VISIBLE
                val data = response.data()
                if (data != null) {
                    this.mExpertDetailsBean = data
                    // The block flag comes from the server on each fetch, which also overwrites
                    // the local flip made by the block callback.
                    mBlockType = data.isBlock!!
                    // tag
                    if (TextUtils.isEmpty(data.expertLabels)) {
                        binding.tvExpertLabel.visibility = View.INVISIBLE
                    } else {
                        binding.tvExpertLabel.visibility = View.VISIBLE
                        binding.tvExpertLabel.text = data.expertLabels
                    }
                    // postValue hands the value to the main thread later, so the name, avatar and
                    // follow views update just after this observer returns.
                    mExpertNameState.postValue(data.expertName.toString())
                    mExpertAvatarState.postValue(data.expertAvatar.toString())
                    mExpertFollowState.postValue(data.isInterest ?: 0)
                    // For example, followerNum 12 shows "12粉丝".
                    binding.tvFansCount.text =
                        data.followerNum.toString() + "粉丝"

                    // 专家介绍
                    if (TextUtils.isEmpty(data.expertIntroduction)) {
                        binding.tvExpertIntroduction.text = "这个人很懒，什么都没写..."
                    } else {
                        binding.tvExpertIntroduction.text = data.expertIntroduction
                    }
                    binding.tvExpertGoodPercent.text = (data.evaluateRate.toString())
                    // An isEvaluate of 1 hides the rate button, but it stays INVISIBLE rather than
                    // GONE so the layout does not shift.
                    if (data.isEvaluate == 1) {
                        binding.tvEvaluate.visibility = View.INVISIBLE
                    } else {
                        binding.tvEvaluate.visibility = View.VISIBLE
                    }
                    // Cleared before adding so repeated fetches keep exactly one id.
                    followExpertIdList.clear()
                    followExpertIdList.add(data.expertUid ?: 0)
                }
            }
        }
        // Shows the network-error layout whose tvRefresh button retries through getData().
        mPlanViewModel.getExpertDetailsErrorCallback.observe(this) { resultState ->
            val message = resultState?.errorMessage ?: ""
            binding.llNetworkErrorLayout.visibility = View.VISIBLE
            binding.coordinatorLayout.visibility = View.GONE
            if (message.isNotEmpty()) ToastUtils.showShort(message)
        }
        mPlanViewModel.followExpertCallback.observe(this) { response ->
            when {
                response.isSuccess() -> {
                    // Flips the cached flag so subscribers get the new state at once: 1 becomes 2,
                    // and anything else (null, 0, 2) becomes 1. The refetch below then replaces
                    // the bean anyway.
                    mExpertDetailsBean?.run {
                        if (this.isInterest == 1) {
                            this.isInterest = 2
                        } else {
                            this.isInterest = 1
                        }
                        EventBus.getDefault()
                            .post(FollowExpertEvent(this.expertUid!!, this.isInterest!!))
                    }
                    Toast.makeText(mContext, "${response.message()}", Toast.LENGTH_SHORT).show()
                    // 刷新数据
                    getData()
                }
                // Expired or kicked sessions go to login instead of showing the server message.
                response.code() == ApiCode.SESSION_OUT || response.code() == ApiCode.TOKEN_KICK -> {
                    goPhoneLogin()
                }
                else -> {
                    val message = response.message() ?: ""
                    if (message.isNotEmpty()) ToastUtils.showShort(message)
                }
            }
        }
        mPlanViewModel.blockExpertCallback.observe(this) {
            // Any ApiException thrown inside this block, including one from data(), skips the flag
            // flip and the refresh and shows the response message, if there is one.
            try {
                it.data()
                if (it.isSuccess()) {
                    // The local flag is flipped straight away so a second tap before the refetch
                    // offers the opposite action; for example, 1 (blocked) becomes 2 after an
                    // unblock.
                    if (mBlockType == 1) {
                        Toast.makeText(mContext, "取消屏蔽成功", Toast.LENGTH_SHORT).show()
                        mBlockType = 2
                    } else {
                        Toast.makeText(mContext, "屏蔽成功", Toast.LENGTH_SHORT).show()
                        mBlockType = 1
                    }
                    EventBus.getDefault().post(BlockExpertEvent())
                    getData() // 数据更新
                }
            } catch (e: ApiException) {
                if (!TextUtils.isEmpty(it.message())) {
                    Toast.makeText(mContext, "${it.message()}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A success posts ExpertEvaluateEvent and refetches, which normally hides the rate button
        // through isEvaluate. Both a failed response and the error callback show the same failure
        // toast.
        mPlanViewModel.evaluateExpertCallback.observe(this) {
            if (it.isSuccess()) {
                Toast.makeText(mContext, "点评成功", Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(ExpertEvaluateEvent())
                // 刷新数据
                getData()
            } else {
                Toast.makeText(mContext, "点评失败", Toast.LENGTH_SHORT).show()
            }
        }
        mPlanViewModel.evaluateExpertErrorCallback.observe(this) {
            Toast.makeText(mContext, "点评失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initFragment() {
        fragmentList.add(ExpertQzPlanListFragment.newInstance(mExpertId))
        fragmentList.add(ExpertQzVideoListFragment.newInstance(mExpertId))
    }

    /**
     * Only the two tab labels are handled. Any other string leaves both tabs as they are.
     */
    private fun setTwoTitleTagStatus(title: String) {
        when (title) {
            "球知" -> {
                binding.tvQzTag.isSelected = true
                binding.tvVideoTag.isSelected = false

                binding.tvQzTag.typeface = Typeface.DEFAULT_BOLD
                binding.tvVideoTag.typeface = Typeface.DEFAULT

                binding.ivQzBottomImage.visibility = View.VISIBLE
                binding.ivVideoBottomImage.visibility = View.INVISIBLE
            }
            "视频" -> {
                binding.tvQzTag.isSelected = false
                binding.tvVideoTag.isSelected = true

                binding.tvQzTag.typeface = Typeface.DEFAULT
                binding.tvVideoTag.typeface = Typeface.DEFAULT_BOLD

                binding.ivQzBottomImage.visibility = View.INVISIBLE
                binding.ivVideoBottomImage.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showBlockPopup(context: Context, anchorView: View, blockType: Int?) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_block_layout, null)
        // Passing true makes the window focusable, so it takes input while it is shown.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // 设置PopupWindow的属性
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        val imageView = popupView.findViewById<ImageView>(R.id.img_bg)
        // The window is dismissed before the login check, so a tap always closes it. Blocking
        // (state 2) asks for confirmation first, while unblocking sends the request directly. Both
        // skip the request when the id is empty.
        popupView.clickNoRepeat {
            popupWindow.dismiss()
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@clickNoRepeat
            }
            if (blockType == 2) { // 未屏蔽
                BlockExpertTipsPopup.show(mContext) {
                    if (it && mExpertId.isNotEmpty()) {
                        mPlanViewModel.blockExpert(mExpertId)
                    }
                }
            } else {
                if (mExpertId.isNotEmpty()) {
                    mPlanViewModel.blockExpert(mExpertId)
                }
            }
        }
        // 显示PopupWindow
        popupWindow.showAsDropDown(anchorView)
        // The icon is chosen after showing the window. State 1 shows the cancel-block image, and
        // any other value shows the block image.
        if (blockType == 1) { // 已屏蔽
            imageView.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_cancel_block_expert
            )
        } else {
            imageView.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_block_expert
            )
        }
    }

    /**
     * Every refresh goes through this single request, and its outcome reaches the detail and error
     * observers in observe().
     */
    private fun getData() {
        mPlanViewModel.getExpertDetails(mExpertId)
    }

    private fun goPhoneLogin() {
        // Uses the launcher so the login result comes back here, and the slide-up animation
        // applies to that launch.
        val intent = PhoneLoginActivity.getIntent(mActivity)
        launcher.launch(intent)
        overridePendingTransition(R.anim.slide_up_enter, R.anim.no_anim_exit)
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later would throw.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if ("loginSuccess" == data?.getStringExtra("bindPoneOrPhoneLogin")) {

            }
        }
    }
}

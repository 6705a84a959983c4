/*
 * Loads one plan by the planId extra and lays it out. getData marks the state Loading and asks
 * PlanViewModel. The details callback stores the bean, draws it and reports Success, Error or
 * Empty to PlanDetailActivityViewModel, whose state flow alone decides which refresh layout shows.
 * The stored bean then feeds every click. A purchase success loads the plan again, so the paid
 * content arrives by the same path; a refused purchase opens the top-up popup.
 */
package com.brilanex.sports.ui.video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.base.UiState
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityPlanDetailsBinding
import com.brilanex.sports.event.FollowExpertEvent
import com.brilanex.sports.https.bean.PlanDetailsBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.popup.CancelFollowExpertTipsPopup
import com.brilanex.sports.popup.payment.RechargeCenterBottomPopup
import com.brilanex.sports.popup.payment.RechargeCenterDto
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.utils.webview.WebviewUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * 方案详情: the expert, the match, the free description and, once bought, the paid content. A
 * plan with a price whose content the server leaves out is locked and offers the purchase.
 */
class PlanDetailsActivity : BaseActivity<ActivityPlanDetailsBinding>() {

    /**
     * Assigned in initViewModel; observe and the click handlers use it, so it has to be set before
     * either of them runs.
     */
    private lateinit var mPlanViewModel: PlanViewModel
    private val mUiStateViewModel by lazy { ViewModelProvider(this)[PlanDetailActivityViewModel::class.java] }
    private var mPlanId = ""
    /**
     * Null until the first successful load, so the click handlers that read it do nothing until
     * then.
     */
    private var mPlanDetailsBean: PlanDetailsBean? = null

    companion object {
        private const val TAG = "PlanDetailsActivity-----"

        @JvmStatic
        fun start(context: Context, planId: String) {
            val intent = Intent(context, PlanDetailsActivity::class.java)
            intent.putExtra("planId", planId)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mPlanId = intent.getStringExtra("planId") ?: ""
        updateStatusBar(true)
        WebviewUtils.initNormalSetting(binding.webview)
        binding.rlBackLayout.clickNoRepeat { finish() }
        // The list layout, the empty layout and the retry button all reload the same way.
        binding.refreshLayout.setOnRefreshListener { getData() }
        binding.refreshLayoutEmpty.setOnRefreshListener { getData() }
        binding.tvRefresh.clickNoRepeat { getData() }
        binding.tvFollow.clickNoRepeat { focusOrCancel() }
        binding.rivAvatar.clickNoRepeat {
            mPlanDetailsBean?.expertUid?.let { ExpertDetailsActivity.start(mContext, it.toString()) }
        }
        binding.llMatch.clickNoRepeat {
            // No match info, or no id in it, makes the tap do nothing; matchType 2 opens
            // basketball and any other value opens football.
            val matchId = mPlanDetailsBean?.matchInfo?.matchId ?: return@clickNoRepeat
            if (mPlanDetailsBean?.matchType == 2) {
                BasketballMatchDetailsActivity.start(mContext, matchId)
            } else {
                FootballMatchDetailsActivity.start(mContext, matchId)
            }
        }
        // Paying needs a login; otherwise the tap goes to phone login and no order is sent.
        binding.tvPay.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(this)
                return@clickNoRepeat
            }
            mPlanViewModel.payOrder(mPlanId)
        }
        getData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanViewModel = getActivityViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            mUiStateViewModel.uiState.collect { state ->
                val failed = state is UiState.Error || state is UiState.Empty
                // Error and Empty both show the empty layout with its own pull-to-refresh, while
                // Loading and Success show the content layout.
                binding.refreshLayout.visibility = if (failed) View.GONE else View.VISIBLE
                binding.refreshLayoutEmpty.visibility = if (failed) View.VISIBLE else View.GONE
                // Both spinners stop once the state leaves Loading, so a pull on either layout
                // ends whatever the result.
                if (state !is UiState.Loading) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayoutEmpty.finishRefresh()
                }
            }
        }
        mPlanViewModel.getQzPlanDetailsCallback.observe(this) { response ->
            if (!response.isSuccess) {
                // A failed response shows the server's message when there is one and switches to
                // the error layout.
                val message = response.message() ?: ""
                if (message.isNotEmpty()) ToastUtils.showShort(message)
                mUiStateViewModel.changeUiState(UiState.Error)
                return@observe
            }
            val data = response.data()
            if (data == null) {
                mUiStateViewModel.changeUiState(UiState.Empty)
                return@observe
            }
            // The bean is stored before drawing, so clicks act on the plan now shown.
            mPlanDetailsBean = data
            showDetails(data)
            mUiStateViewModel.changeUiState(UiState.Success)
        }
        mPlanViewModel.getQzPlanDetailsErrorCallback.observe(this) {
            val message = it.errorMessage ?: ""
            if (message.isNotEmpty()) ToastUtils.showShort(message)
            mUiStateViewModel.changeUiState(UiState.Error)
        }
        mPlanViewModel.followExpertCallback.observe(this) { response ->
            if (response.isSuccess) {
                mPlanDetailsBean?.run {
                    // Toggles the follow flag locally after the server accepts the request,
                    // without reloading: 1 becomes 2, and 2 or null becomes 1, which showFollow
                    // then shows as followed.
                    isInterest = if (isInterest == 1) 2 else 1
                    showFollow(isInterest)
                    // Other screens learn the new flag through FollowExpertEvent; a missing uid is
                    // sent as 0.
                    EventBus.getDefault().post(FollowExpertEvent(expertUid ?: 0, isInterest ?: 2))
                }
            }
            val message = response.message() ?: ""
            if (message.isNotEmpty()) ToastUtils.showShort(message)
        }
        mPlanViewModel.followExpertErrorCallback.observe(this) {
            val message = it.errorMessage ?: ""
            if (message.isNotEmpty()) ToastUtils.showShort(message)
        }
        // A refused purchase (the balance does not cover the price) offers the top-up popup; once
        // the top-up succeeds the purchase is sent again.
        mPlanViewModel.payOrderCallback.observe(this) { response ->
            if (response.isSuccess) {
                ToastUtils.showShort("购买成功")
                // Reloads the plan so the newly bought content replaces the locked view.
                getData()
                return@observe
            }
            val message = response.message() ?: ""
            if (message.isNotEmpty()) ToastUtils.showShort(message)
            // Any refused purchase, whatever the message, opens the top-up popup with the plan
            // price as the amount, or 0 when the price is missing.
            val popup = RechargeCenterBottomPopup.create(
                this,
                RechargeCenterDto(amount = mPlanDetailsBean?.price ?: "0", needRequestBalance = true),
                this
            )
            // Each successful top-up sends the same purchase again, which opens another popup if
            // that one is refused too.
            popup.successCallback = { mPlanViewModel.payOrder(mPlanId) }
            popup.failCallback = { ToastUtils.showShort("支付失败") }
            popup.show()
        }
        mPlanViewModel.payOrderErrorCallback.observe(this) {
            val message = it.errorMessage ?: ""
            if (message.isNotEmpty()) ToastUtils.showShort(message)
        }
    }

    private fun getData() {
        mUiStateViewModel.changeUiState(UiState.Loading)
        mPlanViewModel.getQzPlanDetails(mPlanId)
    }

    private fun focusOrCancel() {
        if (!TokenUtils.isLogin()) {
            PhoneLoginActivity.start(this)
            return
        }
        // This needs the loaded plan and an expert uid; followExpert takes a list, here holding
        // one id.
        val bean = mPlanDetailsBean ?: return
        val ids = listOf(bean.expertUid ?: return)
        // An expert already followed (1) first asks for confirmation and unfollows only if the
        // user agrees; any other value follows at once, through the same request.
        if (bean.isInterest == 1) {
            CancelFollowExpertTipsPopup.show(mContext) {
                if (it) mPlanViewModel.followExpert(ids)
            }
        } else {
            mPlanViewModel.followExpert(ids)
        }
    }

    private fun showFollow(isInterest: Int?) {
        // Only 1 counts as followed; 2, null or any other value shows the plain follow button.
        binding.tvFollow.isSelected = isInterest == 1
        binding.tvFollow.text = if (isInterest == 1) "已关注" else "关注"
    }

    private fun showDetails(data: PlanDetailsBean) {
        Glide.with(mContext).load(data.expertAvatar).error(R.drawable.ic_expert_default_avatar).into(binding.rivAvatar)
        binding.tvExpertName.text = data.expertName ?: ""
        binding.tvExpertLabel.visibility = if (TextUtils.isEmpty(data.expertLabels)) View.GONE else View.VISIBLE
        binding.tvExpertLabel.text = data.expertLabels ?: ""
        binding.tvFansCount.text = "${data.followerNum ?: 0}粉丝"
        binding.tvPositiveRating.text = "好评率${data.evaluateRate ?: "0"}"
        showFollow(data.isInterest)
        binding.tvPlanTitle.text = data.title ?: ""
        binding.tvPlanPublishTime.text = data.releaseTime ?: ""
        binding.tvInterestedCount.text = "${data.viewNum ?: 0}人感兴趣"
        val match = data.matchInfo
        if (match != null) {
            binding.llMatch.visibility = View.VISIBLE
            binding.llDiyMatch.visibility = View.GONE
            binding.tvCompetitionName.text = match.competitionName ?: ""
            binding.tvMatchDateAndTime.text = match.matchTime ?: ""
            binding.tvMatchStatus.text = match.matchStatus ?: ""
            binding.tvLeftTeamName.text = match.homeTeamName ?: ""
            binding.tvRightTeamName.text = match.awayTeamName ?: ""
            Glide.with(mContext).load(match.homeTeamLogo).into(binding.ivLeftTeamLogo)
            Glide.with(mContext).load(match.awayTeamLogo).into(binding.ivRightTeamLogo)
            // A score shows only when both sides have one; for example, homeScore 2 and awayScore
            // 1 give 2-1, while an empty side shows vs instead.
            val hasScore = !TextUtils.isEmpty(match.homeScore) && !TextUtils.isEmpty(match.awayScore)
            binding.tvScore.visibility = if (hasScore) View.VISIBLE else View.GONE
            binding.tvVs.visibility = if (hasScore) View.GONE else View.VISIBLE
            binding.tvScore.text = "${match.homeScore}-${match.awayScore}"
        } else {
            binding.llMatch.visibility = View.GONE
            // Without match info, the matchNick row shows only when matchNick is not empty.
            binding.llDiyMatch.visibility = if (TextUtils.isEmpty(data.matchNick)) View.GONE else View.VISIBLE
            binding.tvDiyMatchName.text = data.matchNick ?: ""
        }
        binding.tvExpertAnalysisContent.text = data.description ?: ""
        // A missing or unparsable price counts as zero.
        val price = data.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Locked needs both empty content and a price above zero; for example, empty content with
        // price 0 is free but shows no WebView.
        val locked = TextUtils.isEmpty(data.content) && price > BigDecimal.ZERO
        if (locked) {
            binding.webview.visibility = View.GONE
            binding.rlUnPayContentLayout.visibility = View.VISIBLE
            binding.rlPayLayout.visibility = View.VISIBLE
            binding.tvPayContent.text = "付费内容，解锁后查看"
            // For example, a price of 12.50 becomes 12.5 after stripTrailingZeros, and 10 stays 10
            // because toPlainString avoids 1E+1.
            binding.tvPay.text = "${price.stripTrailingZeros().toPlainString()}知金解锁"
        } else {
            binding.rlUnPayContentLayout.visibility = View.GONE
            binding.rlPayLayout.visibility = View.GONE
            binding.webview.visibility = if (TextUtils.isEmpty(data.content)) View.GONE else View.VISIBLE
            // The content is HTML text loaded without a base URL, and it is loaded even when
            // empty.
            binding.webview.loadDataWithBaseURL(null, data.content ?: "", "text/html", "utf-8", null)
        }
    }
}

/*
 * Shows a bottom sheet where the user picks a top-up amount to cover the gap between dto.amount
 * and their balance, then hands the chosen item to RechargePaywayBottomPopup. onCreate builds the
 * amount grid and the styled tip texts, shows the shortfall, and registers LiveData observers. It
 * then either fetches user info, whose observer recomputes the shortfall and then requests the
 * amount list, or requests the amount list directly. The list observer fills the adapter and
 * preselects the option findSelectItem derives from mLeft. Confirming needs the agreement toggle
 * and a selected item, and onDestroy removes every observer that observe added.
 */
package com.brilanex.sports.popup.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.CommonItemDecoration
import cn.zennelia.base.widget.LoadingDialog
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupRechargeCenterBottomBinding
import com.brilanex.sports.https.bean.OnlineInfoBean
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.MessageModel
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppStateViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.brilanex.sports.ui.mine.adapter.RechargeAmountListAdapter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.math.BigDecimal

class RechargeCenterBottomPopup(
    context: Activity,
    private val dto: RechargeCenterDto,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it must not be touched before the content is inflated; its
     * first use is in onCreate.
     */
    private val binding: PopupRechargeCenterBottomBinding by lazy { PopupRechargeCenterBottomBinding.bind(popupImplView) }
    private val mContext = context
    private val mMineViewModel: MineViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[MineViewModel::class.java] }
    private val mMessageModel: MessageModel by lazy { ViewModelProvider(viewModelStoreOwner)[MessageModel::class.java] }

    val mLoadingViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[GlobalLoadingViewModel::class.java] }
    private var mLoadingDialog: LoadingDialog? = null

    private val mAdapter = RechargeAmountListAdapter()

    /**
     * Shortfall still to be paid, amount minus balance, clamped so it is never negative;
     * findSelectItem reads it to choose the preselected option.
     */
    private var mLeft = BigDecimal.ZERO
    private var mBalance = BigDecimal.ZERO
    /**
     * Latest non-null online info, kept so the customer-service link in tvRechargeTips3 can read
     * im_uid when tapped.
     */
    private var mOnlineInfoBean: OnlineInfoBean? = null

    /**
     * Not called here; both are read when confirm is tapped and passed to
     * RechargePaywayBottomPopup, so they must be set before then.
     */
    var successCallback: (() -> Unit)? = null
    var failCallback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge_center_bottom
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        initAdapter()
        setTipsTextColor()
        // 展示信息
        calculateAndDisplayInfo(dto.amount, dto.balance)
        // Tapping the lead-in text flips ivAgree just like the checkbox itself; tapping the
        // agreement title opens the agreement page instead.
        binding.tvUserRechargeAgreement.text = SpanUtils()
            .append("充值即代表您同意")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    binding.ivAgree.isSelected = !binding.ivAgree.isSelected
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.grey_66)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            })
            .append("《用户充值协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyWebViewActivity.start(mContext, Constant.purchaseUrl, "用户充值协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            })
            .create()
        // ClickableSpans only receive taps with LinkMovementMethod, and the transparent highlight
        // hides the press background.
        binding.tvUserRechargeAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserRechargeAgreement.highlightColor = Color.TRANSPARENT
        initListener()
        // Observers are registered before the requests below go out, so their replies reach the
        // observers in this class.
        observe()
        // With needRequestBalance the list request is chained inside mUserInfoObserver, after the
        // fetched balance has replaced dto.balance; otherwise dto.balance is used as is.
        if (dto.needRequestBalance) {
            mMineViewModel.getUserInfo(needUpdateUserInfoState = false)
        } else {
            mMineViewModel.getRechargeAmountList()
        }
        // Fetched on every open; the bean the link uses arrives through mOnlineInfoObserver.
        mMessageModel.getOnlineInfo()
    }

    private fun initAdapter() {
        binding.rvRechargeList.layoutManager = GridLayoutManager(mContext, 3)
        val itemSpace = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        binding.rvRechargeList.addItemDecoration(
            CommonItemDecoration(itemSpace, itemSpace, 0, 0, 0, 0)
        )
        binding.rvRechargeList.adapter = mAdapter
        // Single choice: the tapped row becomes selected and every other row is cleared, then the
        // whole grid is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until this.mAdapter.data.size) {
                mAdapter.data[i].isSelected = i == position
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setTipsTextColor() {
        val sportsTipsStr = binding.tvRechargeTips1.text.toString()
        val appTipsStr = binding.tvRechargeTips2.text.toString()
        val chartTipsStr = binding.tvRechargeTips3.text.toString()

        val sportsTips = SpannableString(sportsTipsStr)
        val appTips = SpannableString(appTipsStr)
        val chartTips = SpannableString(chartTipsStr)

        // The span ranges come from indexOf on the layout's own text, so each phrase must appear
        // in the corresponding TextView's string.
        val sportsTipsRedStartIndex: Int = sportsTipsStr.indexOf("非购彩平台")
        val sportsTipsRedEndIndex: Int = sportsTipsStr.indexOf("不支持提现,不支持退款、不支持购彩等操作。")
        val appRedStartIndex: Int = appTipsStr.indexOf("已年满18周岁")
        val chartColorIndex: Int = chartTipsStr.indexOf("联系客服")
        sportsTips.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            sportsTipsRedStartIndex, sportsTipsRedStartIndex + "非购彩平台".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sportsTips.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            sportsTipsRedEndIndex, sportsTipsRedEndIndex + "不支持提现,不支持退款、不支持购彩等操作。".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        appTips.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            appRedStartIndex, appRedStartIndex + "已年满18周岁".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        chartTips.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Logged-out users go to the login screen; if no im_uid has arrived yet the
                    // tap does nothing; otherwise a chat opens with that uid.
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(mContext)
                        return
                    }
                    val uid = mOnlineInfoBean?.im_uid ?: ""
                    if (TextUtils.isEmpty(uid)) {
                        return
                    }
                    MessageChatActivity.start(mContext, uid)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            },
            chartColorIndex, chartColorIndex + "联系客服".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvRechargeTips1.text = sportsTips
        binding.tvRechargeTips2.text = appTips
        binding.tvRechargeTips3.text = chartTips

        // Only tvRechargeTips3 carries a ClickableSpan, so only it needs LinkMovementMethod; the
        // other two have color spans alone.
        binding.tvRechargeTips3.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRechargeTips3.highlightColor = Color.TRANSPARENT
    }


    private fun initListener() {
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
        binding.ivAgree.clickNoRepeat {
            binding.ivAgree.isSelected = !binding.ivAgree.isSelected
        }
        binding.btnConfirm.clickNoRepeat {
            // The agreement toggle state lives only in ivAgree.isSelected, which both the checkbox
            // and the lead-in text change.
            if (!binding.ivAgree.isSelected) {
                ToastUtils.showShort("请勾选同意《用户充值协议》")
                return@clickNoRepeat
            }
            // Takes the first selected row; the item click listener and the list observer each
            // leave at most one selected.
            var pos = -1
            val size = mAdapter.data.size
            for (i in 0 until size) {
                if (mAdapter.data[i].isSelected) {
                    pos = i
                    break
                }
            }
            if (pos == -1) {
                ToastUtils.showShort("请选择")
                return@clickNoRepeat
            }
            // The payway popup receives the callbacks as they are at this moment, and this popup
            // then dismisses itself, which destroys it because of isDestroyOnDismiss.
            RechargePaywayBottomPopup.create(mContext, mAdapter.data[pos], viewModelStoreOwner,
                successCallback, failCallback).show()
            dismiss()
        }
    }

    /**
     * A null value is ignored, so a previously received bean is kept.
     */
    private val mOnlineInfoObserver = Observer<OnlineInfoBean> { bean ->
        if (bean != null) {
            mOnlineInfoBean = bean
        }
    }

    private val mUserInfoObserver = Observer<UserInfoBean?> { bean ->
        calculateAndDisplayInfo(dto.amount, bean?.balance ?: "0")
        mMineViewModel.getRechargeAmountList()
    }

    /**
     * Picks the amount to preselect: the largest one if the missing amount exceeds every option,
     * otherwise the smallest option that still covers the missing amount.
     */
    private fun findSelectItem(): Int {
        // mLeft only ever holds the ZERO constant itself or a positive value, so this equality
        // check is reliable; with nothing owed the first option is preselected.
        if (mLeft == BigDecimal.ZERO) {
            return 0
        }
        var bestIndex = 0
        var bestAmount = BigDecimal.ZERO
        mAdapter.data.forEachIndexed { index, dto ->
            val amount = BigDecimal(dto.currencyAmount ?: "0")
            if (amount > bestAmount) {
                bestIndex = index
                bestAmount = amount
            }
        }
        if (mLeft > bestAmount) {
            return bestIndex
        }

        mAdapter.data.forEachIndexed { index, dto ->
            val amount = BigDecimal(dto.currencyAmount ?: "0")
            // The strict "< bestAmount" keeps the largest option from the first pass when it is the
            // only one covering mLeft; among equal amounts the first index wins.
            if (amount >= mLeft && amount < bestAmount) {
                bestIndex = index
                bestAmount = amount
            }
        }
        return bestIndex
    }

    private val mRechargeAmountListObserver = Observer<List<RechargeAmountListBean>?> { list ->
        mAdapter.setNewInstance((list ?: mutableListOf()) as MutableList<RechargeAmountListBean>)
        if (mAdapter.data.size == 0) {
            return@Observer
        }
        // Replaces any manual selection with the computed one each time a new list arrives.
        val selectedIndex = findSelectItem()
        mAdapter.data.forEachIndexed { index, dto ->
            dto.isSelected = index == selectedIndex
        }
        mAdapter.notifyDataSetChanged()
    }

    private val mRechargeAmountListErrorObserver = Observer<ApiException?> { e ->
        val msg = e?.errorMessage ?: ""
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    private fun observe() {
        AppStateViewModel.getVm().mOnlineInfoState.observe(this@RechargeCenterBottomPopup, mOnlineInfoObserver)
        mMineViewModel.getUserInfoCallback.observe(this@RechargeCenterBottomPopup, mUserInfoObserver)
        mMineViewModel.getRechargeAmountListCallback.observe(this@RechargeCenterBottomPopup, mRechargeAmountListObserver)
        mMineViewModel.getRechargeAmountListErrorCallback.observe(this@RechargeCenterBottomPopup, mRechargeAmountListErrorObserver)
    }

    /**
     * Removes exactly the observer instances added in observe, since those ViewModels come from
     * viewModelStoreOwner and can outlive this popup.
     */
    private fun unObserve() {
        AppStateViewModel.getVm().mOnlineInfoState.removeObserver(mOnlineInfoObserver)
        mMineViewModel.getUserInfoCallback.removeObserver(mUserInfoObserver)
        mMineViewModel.getRechargeAmountListCallback.removeObserver(mRechargeAmountListObserver)
        mMineViewModel.getRechargeAmountListErrorCallback.removeObserver(mRechargeAmountListErrorObserver)
    }

    @SuppressLint("SetTextI18n")
    private fun calculateAndDisplayInfo(amount: String, userBalance: String) {
        // Example: amount "12.50" and balance "5" store 7.5 and display it as "7.5"; amount "3"
        // with balance "5" gives -2, so 0 is shown.
        mBalance = BigDecimal(userBalance)
        try {
            val result = BigDecimal(amount) - mBalance
            // Only a positive shortfall is stored; a balance that covers the amount leaves none.
            mLeft = if (result > BigDecimal.ZERO) result else BigDecimal.ZERO
        } catch (e: Exception) {
            // If the amount cannot be parsed, mLeft keeps its previous value and the labels still
            // refresh.
            e.printStackTrace()
        }
        binding.tvBalance.text = "当前余额: ${mBalance.stripTrailingZeros().toPlainString()}"
        binding.tvLeft.text = "(需充值${mLeft.stripTrailingZeros().toPlainString()}知金)"
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Runs after every dismiss because create sets isDestroyOnDismiss, so observers never outlive
     * one showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        unObserve()
    }

    /**
     * Each call creates a new dialog and overwrites the reference, so hideLoadingDialog only
     * dismisses the most recent one.
     */
    fun showLoadingDialog(msg: String?) {
        mLoadingDialog = LoadingDialog(mContext, msg.toString())
        mLoadingDialog?.show()
    }

    fun showLoadingDialog() {
        mLoadingDialog = LoadingDialog(mContext, "加载中")
        mLoadingDialog?.show()
    }

    fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * False when no dialog has been created yet.
     */
    fun isDialogShowing() = mLoadingDialog?.isShowing ?: false

    companion object {
        @JvmStatic
        fun create(context: Activity, dto: RechargeCenterDto, viewModelStoreOwner: ViewModelStoreOwner): RechargeCenterBottomPopup {
            // Destroyed on dismiss so each showing is a fresh instance; back press and outside
            // taps close it, and drag is turned off.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(false)
                .enableDrag(false)
                .setPopupCallback(object : SimpleCallback() {})
                .asCustom(RechargeCenterBottomPopup(context, dto, viewModelStoreOwner)) as RechargeCenterBottomPopup
        }
    }

    /**
     * Inflates the layout from getImplLayoutId into bottomPopupContainer without attaching it
     * during inflation, then adds it to the container.
     */
    override fun addInnerContent() {
        val contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)

        // The listener returns the insets unchanged, so this view adds no inset padding of its
        // own.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
    }
}

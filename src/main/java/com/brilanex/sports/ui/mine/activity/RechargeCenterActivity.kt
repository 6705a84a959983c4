/*
 * Shows a top-up screen with the user's balance, a three-column grid of amounts and three tip
 * lines, and opens a payment-method popup for the selected amount. init reads the balance from the
 * launching intent, styles the tips and the agreement line, fills the grid with placeholder
 * amounts and requests the real list. observe then replaces the balance and the grid as LiveData
 * arrives. mHaveRechargeAmountList links the two halves: payment is offered only after a server
 * list has arrived. The customer-service link in the tips depends on mOnlineInfoBean, which is fed
 * from app-wide state.
 */
package com.brilanex.sports.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.CommonItemDecoration

import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityRechargeCenterBinding
import com.brilanex.sports.https.bean.OnlineInfoBean
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.MessageModel
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppStateViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.popup.payment.RechargePaywayBottomPopup
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.mine.adapter.RechargeAmountListAdapter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity

import java.math.BigDecimal

class RechargeCenterActivity : BaseActivity<ActivityRechargeCenterBinding>() {

    private lateinit var mAdapter: RechargeAmountListAdapter
    /**
     * Every user-info update in observe replaces this, including null when the shared state is
     * cleared.
     */
    private var mUserInfoBean: UserInfoBean? = null

    private lateinit var mMineViewModel: MineViewModel
    /**
     * This stays false until the list callback delivers a non-null list, even an empty one. While
     * it is false, the placeholder amounts are shown and the recharge button re-requests the list
     * instead of opening payment.
     */
    private var mHaveRechargeAmountList = false
    private lateinit var mMessageModel: MessageModel
    /**
     * Only non-null values overwrite this, so the last known online info is kept.
     */
    private var mOnlineInfoBean: OnlineInfoBean? = null

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mUserInfoBean = intent.getParcelableExtra("userInfoBean")
        binding.tvMoneyBalance.text = mUserInfoBean?.balance.toString()
        setTipsTextColor()

        binding.rlBackLayout.clickNoRepeat { finish() }
        binding.tvRecharge.clickNoRepeat {
            // The agreement icon's selected state is the consent flag. Both the icon and the
            // lead-in text of the agreement line toggle it.
            if (!binding.ivAgree.isSelected) {
                ToastUtils.showShort("请勾选同意《用户充值协议》")
                return@clickNoRepeat
            }
            // This finds the first selected amount. After an empty server list nothing is
            // selected, so the user gets the please-select toast.
            val index =
                (0 until mAdapter.data.size).firstOrNull { mAdapter.data[it].isSelected } ?: -1
            if (index == -1) {
                ToastUtils.showShort("请选择")
                return@clickNoRepeat
            }

            // For example, a tap before the list arrives finds the placeholder 8.00 preselected.
            // This check then sends a new request instead of paying, so placeholder amounts never
            // reach the popup.
            if (!mHaveRechargeAmountList) {
                mMineViewModel.getRechargeAmountList()
                return@clickNoRepeat
            }

            // The result toasts come only from the popup's callbacks. The balance text changes
            // only through the user-info observer.
            RechargePaywayBottomPopup.create(
                mActivity as Activity,
                mAdapter.data[index],
                mActivity,
                successAction = {
                    ToastUtils.showShort("支付成功")
                }, cancelAction = {
                    ToastUtils.showShort("支付失败")
                }
            ).show()
        }

        // The first clickable span covers the lead-in phrase and toggles consent, like the icon
        // does. The second covers the agreement title and opens it in a web page. Both draw
        // without underline or background.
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
            .append("《用户充值协议》")
            .setClickSpan(object : ClickableSpan() {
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
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tap flash.
        binding.tvUserRechargeAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserRechargeAgreement.highlightColor = Color.TRANSPARENT

        binding.ivAgree.clickNoRepeat { binding.ivAgree.isSelected = !binding.ivAgree.isSelected }
        binding.rlRechargeDetails.clickNoRepeat { AccountDetailsActivity.start(mContext) }

        // The adapter has to exist before the list request, because the list callback writes into
        // mAdapter.
        initAdapter()

        mMineViewModel.getRechargeAmountList()
        mMessageModel.getOnlineInfo()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
        mMessageModel = getActivityViewModel(MessageModel::class.java)
    }

    override fun observe() {
        super.observe()
        AppUserInfoStateViewModel.vm.mUserInfoState.observe(this) { userInfo ->
            mUserInfoBean = userInfo
            if (userInfo != null) {
                binding.tvMoneyBalance.text = userInfo.balance.toString()
            } else {
                binding.tvMoneyBalance.text = "0"
            }
        }

        AppStateViewModel.getVm().mOnlineInfoState.observe(this) { it?.let { bean -> mOnlineInfoBean = bean } }

        // Null values are ignored and leave the flag unchanged. A non-empty list gets its first
        // item preselected so the button has a default; for example, three server amounts show
        // with the first one highlighted.
        mMineViewModel.getRechargeAmountListCallback.observe(this) {
            if (it == null) {
                return@observe
            }

            mHaveRechargeAmountList = true
            if (it.isEmpty()) {
                mAdapter.setNewInstance(arrayListOf())
                return@observe
            }
            it[0].isSelected = true
            mAdapter.setNewInstance(it)
        }
        // A missing or empty message shows no toast.
        mMineViewModel.getRechargeAmountListErrorCallback.observe(this) {
            val errorMsg = it?.errorMessage ?: ""
            if (errorMsg.isNotEmpty()) {
                ToastUtils.showShort(errorMsg)
            }
        }
    }

    private fun initAdapter() {
        binding.rvRechargeList.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = RechargeAmountListAdapter()
        val space = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        binding.rvRechargeList.addItemDecoration(CommonItemDecoration(space, space, 0, 0, 0, 0))
        binding.rvRechargeList.adapter = mAdapter
        // Selection is single: the tapped position is set, every other item is cleared, and then
        // the whole grid is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].isSelected = i == position
            }
            mAdapter.notifyDataSetChanged()
        }

        // Default amounts shown until the list arrives from the server
        val items = arrayListOf("8.00", "38.00", "88.00", "198.00", "688.00", "1688.00")
        // Each placeholder uses its amount string for both of the first two fields. Its label is
        // the amount with trailing zeros stripped plus a suffix, so "38.00" becomes "38" and then
        // the suffix. Only index 0 starts selected.
        val itemList = ArrayList<RechargeAmountListBean>()
        for ((index, item) in items.withIndex()) {
            val rechargeAmount = RechargeAmountListBean(
                item,
                item,
                "",
                -1,
                index == 0,
                "${BigDecimal(item).stripTrailingZeros().toPlainString()}知金"
            )
            itemList.add(rechargeAmount)
        }
        mAdapter.setNewInstance(itemList)
    }

    private fun setTipsTextColor() {
        val mTipsText1 = binding.tvRechargeTips1.text.toString()
        val mTipsText2 = binding.tvRechargeTips2.text.toString()
        val mTipsText3 = binding.tvRechargeTips3.text.toString()
        val span1 = SpannableString(mTipsText1)
        val span2 = SpannableString(mTipsText2)
        val span3 = SpannableString(mTipsText3)
        // Each span ends at its start plus the phrase's character count (5, 21, 7 and 4).
        // Rewording a tip in the layout therefore means updating both the phrase and its count.
        // Each phrase must appear in its text for its span to be placed.
        val index1 = mTipsText1.indexOf("非购彩平台")
        val index2 = mTipsText1.indexOf("不支持提现,不支持退款、不支持购彩等操作。")
        val index3 = mTipsText2.indexOf("已年满18周岁")
        val index4 = mTipsText3.indexOf("联系客服")
        span1.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            index1,
            index1 + 5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            index2,
            index2 + 21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main)),
            index3,
            index3 + 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A logged-out user is sent to phone login. Otherwise the chat opens only once online info
        // with a non-empty im_uid has arrived, and a tap does nothing until then.
        span3.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!TokenUtils.isLogin()) {
                    PhoneLoginActivity.start(mActivity)
                    return
                }


                val imUid = mOnlineInfoBean?.im_uid ?: ""
                if (TextUtils.isEmpty(imUid)) {
                    return
                }

                MessageChatActivity.start(mContext, imUid)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                ds.isUnderlineText = false
                ds.bgColor = Color.TRANSPARENT
            }
        }, index4, index4 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRechargeTips1.text = span1
        binding.tvRechargeTips2.text = span2
        binding.tvRechargeTips3.text = span3
        // Only the third tip holds a clickable span, so only it needs the link movement method.
        binding.tvRechargeTips3.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRechargeTips3.highlightColor = Color.TRANSPARENT
    }

    companion object {

        private const val TAG = "RechargeCenterActivity-----"
        private const val MAX_COUNT = 200

        @JvmStatic
        fun start(context: Context, bean: UserInfoBean?) {
            // The user info travels as a Parcelable extra under the same key that init reads back.
            val starter = Intent(context, RechargeCenterActivity::class.java)
            starter.putExtra("userInfoBean", bean)
            startActivity(starter)
        }
    }
}

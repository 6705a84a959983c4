/*
 * Shows the privacy-policy consent dialog, turning two bracketed titles in its text into links and
 * reporting agree or decline through an optional callback. onCreate builds a SpannableString from
 * the string resource and attaches a ClickableSpan to each title that opens PrivacyWebViewActivity
 * with the matching Constant URL, then wires the two buttons. show disables back-press and
 * outside-touch dismissal, so the dialog closes only through confirm (true) or cancel (false), and
 * the callback fires on every close.
 */
package com.brilanex.sports.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant

import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupUserPrivacyPolicyBinding
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述：用户隐私政策弹窗
 */
class UserPrivacyPolicyPopup(context: Context, private val confirm: ((Boolean) -> Unit)? = null) : CenterPopupView(context) {

    private val binding by lazy { PopupUserPrivacyPolicyBinding.bind(popupImplView) }

    private val mContext: Context = context

    override fun getImplLayoutId(): Int = R.layout.popup_user_privacy_policy

    override fun onCreate() {
        super.onCreate()
        // 《隐私政策》《用户协议》设为可点击链接
        val dynamicPermission = mContext.getString(R.string.user_privacy_policy)
        val spanableStr = SpannableString(dynamicPermission)
        // Searches from index 0 case-sensitively. The span end adds 6, the character count of the
        // title including both brackets, so the resource must contain this exact text.
        val firstStartIndex = spanableStr.indexOf("《隐私政策》", 0, false)
        spanableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyWebViewActivity.start(mContext, Constant.privacyUrl, "隐私政策")
            }

            // Calling super first applies the default link style; the color and underline set
            // after it override that, giving blue text with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                ds.isUnderlineText = false
            }
        }, firstStartIndex, firstStartIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Also searched from 0, so if this title appeared twice only its first occurrence would be
        // linked.
        val secondStartIndex = spanableStr.indexOf("《用户协议》", 0, false)
        spanableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyWebViewActivity.start(mContext, Constant.agreementUrl, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                ds.isUnderlineText = false
            }
        }, secondStartIndex, secondStartIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spanableStr
        // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan, so
        // the titles would not open; the transparent highlight hides the tap background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }
        binding.tvCancel.clickNoRepeat {
            confirm?.invoke(false)
            dismiss()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            confirm: ((Boolean) -> Unit)? = null
        ): UserPrivacyPolicyPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(false)
                .enableDrag(false)
                .asCustom(UserPrivacyPolicyPopup(context, confirm)).show() as UserPrivacyPolicyPopup
        }
    }
}

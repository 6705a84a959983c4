/*
 * Shows a centred modal that asks the user to accept the privacy policy and user agreement. Back
 * press and outside taps are disabled, so it closes only through confirm (true) or cancel (false),
 * and each reports to the callback before dismissing. onCreate turns the two bracketed titles in
 * the login_privacy_policy string into blue, non-underlined links. Each link opens
 * PrivacyWebViewActivity with its URL and title.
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
import com.brilanex.sports.databinding.PopupLoginPrivacyPolicyBinding
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LoginPrivacyPolicyPopup(
    context: Context,
    private val confirm: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    private val mContext: Context = context
    private val binding: PopupLoginPrivacyPolicyBinding by lazy { PopupLoginPrivacyPolicyBinding.bind(popupImplView) }

    companion object {

        /**
         * View mode and a shadow background are on, and dragging is off.
         */
        @JvmStatic
        fun show(
            context: Context,
            confirm: ((Boolean) -> Unit)? = null
        ): LoginPrivacyPolicyPopup =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(LoginPrivacyPolicyPopup(context, confirm))
                .show() as LoginPrivacyPolicyPopup
    }

    override fun getImplLayoutId(): Int = R.layout.popup_login_privacy_policy


    /**
     * Lets the popup span the full app width instead of the default maximum.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)


    override fun onCreate() {
        super.onCreate()
        val content = mContext.getString(R.string.login_privacy_policy)
        SpannableString(content).apply {
            // The string resource must contain this title; otherwise indexOf returns -1 and
            // setSpan throws. If the title starts at index 10, the span covers 10 to 16, because
            // the six-character title includes its brackets.
            var startTxt = "《隐私政策》"
            var startIndex = content.indexOf(startTxt)
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyWebViewActivity.start(mContext, Constant.privacyUrl, "隐私政策")
                }

                // Overrides the link look: main_blue text and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                    ds.isUnderlineText = false
                }
            }
            // With exclusive-exclusive flags, text inserted at either edge does not join the link.
            setSpan(
                privacySpan,
                startIndex,
                startIndex + startTxt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The variables are reused for the second link, and indexOf again finds only the first
            // occurrence.
            startTxt = "《用户协议》"
            startIndex = content.indexOf(startTxt)
            val agreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyWebViewActivity.start(mContext, Constant.agreementUrl, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.main_blue)
                    ds.isUnderlineText = false
                }
            }
            setSpan(
                agreementSpan,
                startIndex,
                startIndex + startTxt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Assigned inside apply, so the TextView gets the SpannableString with both spans
            // already attached.
            binding.tvContent.text = this
        }

        // Without LinkMovementMethod the ClickableSpans never get taps, and the transparent
        // highlight hides the tint shown while a link is pressed.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT

        binding.tvConfirm.clickNoRepeat {
            // Reports true before dismiss, so the caller acts while the popup is still showing.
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
}

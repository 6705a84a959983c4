/*
 * Shows a centered confirmation dialog through XPopup. The companion show builds the popup with
 * the dismissal settings from an Options object, and onCreate copies the Options texts and color
 * into the bound views. Pressing confirm or cancel dismisses the popup first and then passes true
 * or false to the optional callback. Closing by back press or outside touch invokes no callback.
 * Options is a mutable builder whose setters return itself, so calls can be chained before show.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.databinding.ConfirmPopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * description: 二次确认弹窗
 */
class ConfirmPopup(
    context: Context,
    private val options: Options,
    private val allowCallback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * XPopup inflates this layout into popupImplView, which the binding below relies on.
     */
    override fun getImplLayoutId(): Int = R.layout.confirm_popup

    /**
     * Lazy, so the first read must happen in onCreate or later, once popupImplView holds the
     * inflated layout.
     */
    private val binding by lazy {
        ConfirmPopupBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = options.title
        binding.tvContent.text = options.content
        binding.tvCancel.text = options.cancelText
        binding.tvConfirm.text = options.confirmText

        // With showCancel false the cancel view is GONE and gets no listener, so only confirm can
        // produce a result and the callback never receives false from a button.
        if (options.showCancel) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvCancel.clickNoRepeat {
                dismiss()
                allowCallback?.invoke(false)
            }
        } else {
            binding.tvCancel.visibility = View.GONE
        }

        // Confirm is always wired: dismiss runs first, then the callback gets true.
        binding.tvConfirm.clickNoRepeat {
            dismiss()
            allowCallback?.invoke(true)
        }

        // One buttonColor fills the confirm background and colors the cancel text and outline;
        // setStrokeColor needs a ColorStateList, so the single color is wrapped with valueOf.
        binding.tvConfirm.setBackgroundColor(options.buttonColor)
        binding.tvCancel.setTextColor(options.buttonColor)
        binding.tvCancel.setStrokeColor(ColorStateList.valueOf(options.buttonColor))
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun destroy() {
        super.destroy()
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            options: Options,
            allowCallback: ((Boolean) -> Unit)? = null
        ): ConfirmPopup {
            // A null isDestroyOnDismiss falls back to true, while the other two nullable flags are
            // passed as they are. asCustom receives a ConfirmPopup, so casting show's result back
            // holds.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(options.isDestroyOnDismiss ?: true)
                .dismissOnBackPressed(options.dismissOnBackPressed)
                .dismissOnTouchOutside(options.dismissOnTouchOutside)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .asCustom(ConfirmPopup(context, options, allowCallback))
                .show() as ConfirmPopup
        }
    }

    /**
     * The defaults read string resources from BaseApplication.context when an Options is
     * constructed, so that context must already be set by then.
     */
    class Options(
        var title: String? = BaseApplication.context.getString(R.string.warm_reminder),
        var content: String? = BaseApplication.context.getString(R.string.warm_reminder_default_content),
        var cancelText: String? = BaseApplication.context.getString(R.string.cancel),
        var confirmText: String? = BaseApplication.context.getString(R.string.ok),
    ) {
        /**
         * These flags are nullable, but only isDestroyOnDismiss gets a null fallback in show.
         */
        var dismissOnTouchOutside: Boolean? = true
        var dismissOnBackPressed: Boolean? = true
        var isDestroyOnDismiss: Boolean? = true
        var showCancel: Boolean = true
        var buttonColor: Int = Color.parseColor("#47B5FD")

        /**
         * Each setter returns this for chaining, e.g.
         * Options().setTitle("x").showCancelButton(false).
         */
        fun setButtonColor(buttonColor: Int): Options {
            this.buttonColor = buttonColor
            return this
        }

        fun setTitle(title: String?): Options {
            this.title = title
            return this
        }

        fun setContent(title: String?): Options {
            this.content = title
            return this
        }

        fun setConfirmText(confirmText: String?): Options {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText(cancelText: String?): Options {
            this.cancelText = cancelText
            return this
        }

        fun showCancelButton(showCancel: Boolean): Options {
            this.showCancel = showCancel
            return this
        }

        fun dismissOnTouchOutside(dismissOnTouchOutside: Boolean): Options {
            this.dismissOnTouchOutside = dismissOnTouchOutside
            return this
        }

        fun dismissOnBackPressed(dismissOnBackPressed: Boolean): Options {
            this.dismissOnBackPressed = dismissOnBackPressed
            return this
        }

        fun isDestroyOnDismiss(isDestroyOnDismiss: Boolean): Options {
            this.isDestroyOnDismiss = isDestroyOnDismiss
            return this
        }
    }
}

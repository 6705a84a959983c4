/*
 * Tells the user that a permission was refused and offers to open the app's system settings page.
 * show builds the popup with a shadow background and no automatic keyboard, and destroys it on
 * dismiss. onCreate fills the message from a string resource and wires two buttons to an optional
 * callback. The callback receives false for cancel and true for settings, and a null callback
 * simply skips reporting.
 */
package cn.zennelia.base.widget

import android.content.Context
import cn.zennelia.base.R
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.databinding.PopupPermissionNeverAskTipBinding
import com.blankj.utilcode.util.IntentUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @description 权限拒绝Dialog
 */

class PermissionNeverAskPopup(
    context: Context,
    private val permissionContent: String,
    // 显示设置页
    private val onConfirmListener: ((Boolean) -> Unit)? = null,
) :
    CenterPopupView(context) {

    companion object {

        @JvmStatic
        fun show(
            context: Context,
            permissionContent: String,
            listener: ((Boolean) -> Unit)? = null
        ) {
            XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(PermissionNeverAskPopup(context, permissionContent, listener))
                .show()
        }
    }


    /**
     * Created lazily on its first access in onCreate, from the view inflated for getImplLayoutId.
     */
    private val binding by lazy {
        PopupPermissionNeverAskTipBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.popup_permission_never_ask_tip

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text =
            String.format(
                context.getString(R.string.multiple_rejection_permission_tip),
                permissionContent
            )

        // Cancel dismisses before invoking the callback. Settings invokes the callback first,
        // starts the app-details settings activity, and only then dismisses.
        binding.tvCancel.clickNoRepeat {
            dismiss()
            onConfirmListener?.invoke(false)
        }

        binding.tvSet.clickNoRepeat {
            onConfirmListener?.invoke(true)
            context.startActivity(
                IntentUtils.getLaunchAppDetailsSettingsIntent(
                    context.packageName,
                    true
                )
            )
            dismiss()
        }
    }
}

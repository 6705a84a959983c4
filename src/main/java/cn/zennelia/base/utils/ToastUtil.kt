/*
 * Shows toasts through one lazily built ToastUtils instance with a fixed look, set 80dp above the
 * bottom edge.
 */
package cn.zennelia.base.utils

import android.graphics.Color
import android.view.Gravity
import cn.zennelia.base.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils

class ToastUtil {
    companion object {
        private var toastManger: ToastUtils? = null

        @JvmStatic
        fun show(text: String) {
            // Empty text is dropped without building or showing anything.
            if (text.isEmpty()) return
            // Built on the first call only; every later toast reuses the same style.
            if (null == toastManger) {
                toastManger = ToastUtils.make()
                    .setBgResource(R.drawable.bg_toast)
                    .setTextColor(Color.parseColor("#ffffff"))
                    .setTextSize(14)
                    .setLeftIcon(AppUtils.getAppIcon())
                    .setGravity(Gravity.BOTTOM, 0, ConvertUtils.dp2px(80f))
            }
            toastManger?.show(text)
        }
    }
}

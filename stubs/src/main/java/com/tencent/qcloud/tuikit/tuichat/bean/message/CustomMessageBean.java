// Stand-in for TUIKit's TUIChat handling of a custom message whose businessID has no registered
// class: shown by its description, or as not supported.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String description = v2TIMMessage.getCustomElem() == null ? null : v2TIMMessage.getCustomElem().getDescription();
        setExtra(!TextUtils.isEmpty(description) ? description
                : TUIChatService.getAppContext().getString(R.string.no_support_msg));
    }
}

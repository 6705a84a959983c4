// Stand-in for TUIKit's TIMCommon TUIReplyQuoteBean: what a reply shows of the message it quotes.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public abstract class TUIReplyQuoteBean implements Serializable {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean repliedMessage);
}

// Stand-in for the Tencent IM SDK's V2TIMCallback: the result of login, logout and clean-unread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

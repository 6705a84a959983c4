// Stand-in for the Tencent IM SDK's V2TIMValueCallback: a result with a value (sent message,
// conversation list, unread total).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

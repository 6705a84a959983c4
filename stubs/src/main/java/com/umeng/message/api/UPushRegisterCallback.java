// Stand-in for UMeng push's UPushRegisterCallback: the result of registering the device (its token).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}

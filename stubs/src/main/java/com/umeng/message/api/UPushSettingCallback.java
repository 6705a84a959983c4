// Stand-in for UMeng push's UPushSettingCallback: the result of enabling or disabling push.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String code, String message);
}

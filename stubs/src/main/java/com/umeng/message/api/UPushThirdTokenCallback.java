// Stand-in for UMeng push's UPushThirdTokenCallback: a vendor channel (xiaomi, huawei, oppo) reports
// its own push token.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}

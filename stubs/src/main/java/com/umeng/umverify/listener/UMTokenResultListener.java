// Stand-in for UMeng one-key login's UMTokenResultListener: the result (JSON of a UMTokenRet) of an
// environment check or a login-token request.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

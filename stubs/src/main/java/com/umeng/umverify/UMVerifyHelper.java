// Stand-in for UMeng one-key login's UMVerifyHelper (a carrier sign-in service that cannot be had
// here). It keeps the page settings it is given, and reports that one-key login is not available on
// this device: the environment check, the number pre-fetch and a token request all fail, so the
// app's own fallback to phone-number login runs.
package com.umeng.umverify;

import android.content.Context;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The failure code this stand-in reports: the service is not available on this device. */
    public static final String CODE_UNAVAILABLE = "600024";
    private static final String MSG_UNAVAILABLE = "本机号码一键登录在此设备上不可用";
    private static final String TAG = "UMVerifyHelper";

    private static UMVerifyHelper instance;

    private final Context context;
    private UMTokenResultListener tokenResultListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private boolean loggerEnable;
    private String authSDKInfo;
    private boolean closeAuthPageReturnBack = true;
    private boolean userControlAuthPageCancel;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context);
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenResultListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void closeAuthPageReturnBack(boolean close) {
        closeAuthPageReturnBack = close;
    }

    public void userControlAuthPageCancel() {
        userControlAuthPageCancel = true;
    }

    /** Reports to the token listener that the service is not available here. */
    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        log("accelerateLoginPage: unavailable");
        if (listener != null) {
            listener.onTokenFailed(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /** No authorization page can be shown: the token listener is told the service is not available. */
    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    /**
     * This is empty in the stub because no authorization page is ever shown here. In the real
     * helper, this call closes the authorization page.
     */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void fail() {
        log("one-key login unavailable");
        if (tokenResultListener != null) {
            UMTokenRet ret = new UMTokenRet();
            ret.setCode(CODE_UNAVAILABLE);
            ret.setMsg(MSG_UNAVAILABLE);
            tokenResultListener.onTokenFailed(ret.toJsonString());
        }
    }

    private void log(String text) {
        if (loggerEnable) {
            Log.i(TAG, text);
        }
    }
}

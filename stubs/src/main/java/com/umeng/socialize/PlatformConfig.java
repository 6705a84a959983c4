// Stand-in for UMeng share's PlatformConfig: keeps the WeChat app id/secret and the FileProvider
// authority that sharing to WeChat would use.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinSecret;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }

    public static String getWXFileProvider() {
        return wxFileProvider;
    }
}

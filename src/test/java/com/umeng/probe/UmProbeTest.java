package com.umeng.probe;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UmProbeTest {
    @Test
    public void preInitAndInit() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UMConfigure.preInit(app, "YOUR_UMENG_APP_KEY", "default");
        UMConfigure.setProcessEvent(true);
        UMConfigure.submitPolicyGrantResult(app, true);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        Map<String, Object> m = new HashMap<>();
        m.put("k", "v");
        MobclickAgent.onEventObject(app, "ev", m);
        MobclickAgent.onPageStart("p");
        MobclickAgent.onPageEnd("p");
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        System.out.println("UMPROBE OK");
    }
}

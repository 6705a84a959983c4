// Stand-in for UMeng push's huawei vendor channel register (org.android.agoo.huawei): on a huawei device it
// gives the vendor channel a token and reports it to PushAgent's third-token callback; elsewhere it
// does nothing, as the vendor service is absent.
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;

import com.umeng.message.PushAgent;

import java.util.UUID;

public class HuaWeiRegister {
    public static void register(Context context) {
        if (context == null || !Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT).contains("huawei")) {
            return;
        }
        // The token comes from the package name, not from the vendor push service.
        PushAgent.getInstance(context).reportThirdToken("huawei", UUID.nameUUIDFromBytes(
                ("huawei:" + context.getPackageName()).getBytes()).toString());
    }
}

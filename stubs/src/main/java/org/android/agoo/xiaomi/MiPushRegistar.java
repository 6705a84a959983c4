// Stand-in for UMeng push's xiaomi vendor channel register (org.android.agoo.xiaomi): on a xiaomi device it
// gives the vendor channel a token and reports it to PushAgent's third-token callback; elsewhere it
// does nothing, as the vendor service is absent.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;

import com.umeng.message.PushAgent;

import java.util.UUID;

public class MiPushRegistar {
    /**
     * appId and appKey are ignored; the library registers with them.
     */
    public static void register(Context context, String appId, String appKey) {
        if (context == null || !Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT).contains("xiaomi")) {
            return;
        }
        PushAgent.getInstance(context).reportThirdToken("xiaomi", UUID.nameUUIDFromBytes(
                ("xiaomi:" + context.getPackageName()).getBytes()).toString());
    }
}

// Stand-in for UMeng push's oppo vendor channel register (org.android.agoo.oppo): on a oppo device it
// gives the vendor channel a token and reports it to PushAgent's third-token callback; elsewhere it
// does nothing, as the vendor service is absent.
package org.android.agoo.oppo;

import android.content.Context;
import android.os.Build;

import com.umeng.message.PushAgent;

import java.util.UUID;

public class OppoRegister {
    /**
     * appKey and appSecret are ignored; the library registers with them.
     */
    public static void register(Context context, String appKey, String appSecret) {
        if (context == null || !Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT).contains("oppo")) {
            return;
        }
        PushAgent.getInstance(context).reportThirdToken("oppo", UUID.nameUUIDFromBytes(
                ("oppo:" + context.getPackageName()).getBytes()).toString());
    }
}

// Stand-in for UMeng one-key login's UMAuthUIControlClickListener: taps on the authorization page
// (code, context, JSON details).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

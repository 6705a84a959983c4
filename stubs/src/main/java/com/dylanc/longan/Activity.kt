// Stand-in for Longan's top-level startActivity(intent): starts the intent from the top activity, or
// from the application as a new task when no activity is on screen.
package com.dylanc.longan

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

fun startActivity(intent: Intent): Boolean {
    val activity = ActivityUtils.getTopActivity()
    if (activity != null) {
        activity.startActivity(intent)
    } else {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    return true
}

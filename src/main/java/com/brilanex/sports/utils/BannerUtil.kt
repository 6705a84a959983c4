/*
 * Routes a banner's target string to a screen: "index" returns to MainActivity, and "expert/<id>"
 * opens an expert page. Any other string goes to handleUnknownEvent.
 */
package com.brilanex.sports.utils

import android.content.Context
import com.brilanex.sports.event.JumpMainEvent
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus

class BannerUtil {
    fun handleEvent(context:Context, event: String) {
        processEvent(context,event)
    }

    private fun processEvent(context:Context, event: String) {
        when {
            event == "index" -> {
                // Closes every activity except MainActivity, then posts JumpMainEvent on EventBus.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                EventBus.getDefault().post(JumpMainEvent())
            }
            event.startsWith("expert/") -> {
                val id = event.substringAfter("expert/")
                try {
                   // Only checks that the id is an integer: "expert/42" passes, while "expert/abc"
                   // returns without opening anything. The id is passed on in its string form.
                   id.toInt()
                }catch (e:Exception){
                    e.printStackTrace()
                    return
                }
                ExpertDetailsActivity.start(context,id)
            }
            else -> {
                handleUnknownEvent(event)
            }
        }
    }

    private fun handleUnknownEvent(event: String) {

    }
}

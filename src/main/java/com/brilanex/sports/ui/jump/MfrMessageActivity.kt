/*
 * Receives vendor-channel push clicks through UmengNotifyClick, which is fed the creating intent
 * and any later new intent and calls onMessage with the message. If MainActivity is already in the
 * stack, the message goes to JumpLogicActivity. Otherwise the cloud control data is fetched first
 * and MainActivity is started with the message. Either way this activity then finishes.
 */
package com.brilanex.sports.ui.jump

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brilanex.sports.https.viewmodel.ControlViewModel
import com.brilanex.sports.ui.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * desc   : 厂商推送透传中间页面
 */
class MfrMessageActivity : AppCompatActivity() {

    private val TAG = "MfrMessageActivity------"
    lateinit var mControlViewModel: ControlViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before mNotificationClick.onCreate because the cold-start
        // branch of onMessage uses it.
        mControlViewModel = ViewModelProvider(this)[ControlViewModel::class.java]
        this.mNotificationClick.onCreate(this, this.intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.mNotificationClick.onNewIntent(intent)
    }

    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            Log.i(TAG, "onMessage: ${msg.extra}")
            lifecycleScope.launch(Dispatchers.Main) {
                if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    val intent = JumpLogicActivity.getIntent(this@MfrMessageActivity, msg)
                    startActivity(intent)
                    finish()
                } else {
                    // The suspend fetch runs on IO and a failure is only printed, so MainActivity
                    // starts whether or not the fetch succeeds.
                    withContext(Dispatchers.IO) {
                        try {
                            mControlViewModel.getCloudControlSuspend()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    MainActivity.start(this@MfrMessageActivity, msg)
                    finish()
                }
            }
        }
    }

}

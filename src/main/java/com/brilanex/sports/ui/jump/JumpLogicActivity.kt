/*
 * Turns a push message into an in-app jump. Callers build an intent that carries the message's raw
 * JSON as a string. The activity rebuilds the message from that string, passes it to
 * UMengUtil.handleJump and then closes itself. It sets no layout and acts only when created.
 */
package com.brilanex.sports.ui.jump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brilanex.sports.utils.umeng.UMengUtil
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * desc   : 匹配业务动作
 */
class JumpLogicActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context, msg: UMessage? = null): Intent {
            // Only the raw JSON text is passed, so the message travels as a plain string extra and
            // is rebuilt on arrival.
            val intent = Intent(context, JumpLogicActivity::class.java)
            if (msg != null) {
                intent.putExtra("UMessageRaw", msg.raw.toString())
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    private fun handleIntent() {
        val raw = intent.getStringExtra("UMessageRaw")
        // A missing or empty extra launches nothing and just closes.
        if (!TextUtils.isEmpty(raw)) {
            // Parsing and the jump run on the IO dispatcher. Malformed JSON or an exception from
            // the handler is printed and swallowed, and the activity still finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val uMessage = UMessage(JSONObject(raw))
                    UMengUtil.handleJump(this@JumpLogicActivity, uMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Finishes only once the jump has been launched: lifecycleScope is cancelled when
                // this activity is destroyed.
                finish()
            }
        } else {
            finish()
        }
    }
}

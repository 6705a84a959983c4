/*
 * Plays a basketball goal sound through a SoundPool. init builds the pool and starts loading the
 * sound. Play does nothing until the load completes, or when the user setting
 * basketballMatchSoundTips is off. release frees the pool, after which init must run again.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R

/**
 * 音频播放
 */
object BasketballSoundManager {
    private var soundPool: SoundPool? = null
    private var goalSoundId = 0
    private var isLoaded = false

    fun init(context: Context) {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(attrs)
            .build()

        goalSoundId = soundPool!!.load(context, R.raw.basketball_goal, 1)

        soundPool!!.setOnLoadCompleteListener { _, _, _ ->
            isLoaded = true
        }
    }

    fun playBasketballGoalSound() {
        if (!SpManger.basketballMatchSoundTips){
            return
        }
        if (!isLoaded) return
        // Plays at full volume on both channels, with priority 1, no loop and normal rate.
        soundPool?.play(goalSoundId, 1f, 1f, 1, 0, 1f)
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        isLoaded = false
    }
}

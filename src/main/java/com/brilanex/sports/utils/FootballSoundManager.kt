/*
 * Plays short match-event sounds (goals, cancelled goals, red cards) from one shared SoundPool.
 * init builds the pool once, then changeSetting loads one sample per event key into soundMap. play
 * looks a key up and does nothing when SpManger.getMatchSoundTips() is false or before a load has
 * completed. release tears everything down so init can build a new pool later.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.utils.sport.SportsUtils
import java.util.HashMap

object FootballSoundManager {
    // 音效类型
    const val HOME_TEAM_GOAL = "homeTeamGoal" //主队进球
    const val AWAY_TEAM_GOAL = "awayTeamGoal" //客队进球
    const val HOME_TEAM_CANCEL_GOAL = "homeTeamCancelGoal" //主队进球取消
    const val AWAY_TEAM_CANCEL_GOAL = "awayTeamCancelGoal" //客队进球取消
    const val HOME_TEAM_RED_CARD = "homeTeamRedCard" //主队红卡
    const val AWAY_TEAM_RED_CARD = "awayTeamRedCard" //客队红卡
    const val HOME_TEAM_CANCEL_RED_CARD = "homeTeamCancelRedCard" //主队红卡取消
    const val AWAY_TEAM_CANCEL_RED_CARD = "awayTeamCancelRedCard" //客队红卡取消

    private var soundPool: SoundPool? = null

    /**
     * Maps each event key to the sample ID returned by SoundPool.load. Both cancel-goal keys load
     * the same resource, and all four red-card keys load another shared one.
     */
    private val soundMap = HashMap<String, Int>()

    private var isLoaded = false // 是否音效加载完成

    fun init(context: Context) {
        // Repeated calls keep the existing pool and its loaded samples.
        if (soundPool != null) return

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()

        changeSetting()
    }

    /**
     * 修改主客队声音
     */
    fun changeSetting() {
        // Needs init to have built the pool first, because every load below dereferences it with
        // !!. play stays muted until the listener fires again.
        isLoaded = false
        val context = BaseApplication.context
        soundMap[HOME_TEAM_GOAL] = soundPool!!.load(context, SportsUtils.getHomeTeamGoalSoundId(), 1)
        soundMap[AWAY_TEAM_GOAL] = soundPool!!.load(context, SportsUtils.getVisitTeamGoalSoundId(), 1)
        soundMap[HOME_TEAM_CANCEL_GOAL] = soundPool!!.load(context, SportsUtils.getFootballGoalCancelSoundId(), 1)
        soundMap[AWAY_TEAM_CANCEL_GOAL] = soundPool!!.load(context, SportsUtils.getFootballGoalCancelSoundId(), 1)
        soundMap[HOME_TEAM_RED_CARD] = soundPool!!.load(context, R.raw.football_red_card, 1)
        soundMap[AWAY_TEAM_RED_CARD] = soundPool!!.load(context, R.raw.football_red_card, 1)
        soundMap[HOME_TEAM_CANCEL_RED_CARD] = soundPool!!.load(context, R.raw.football_red_card, 1)
        soundMap[AWAY_TEAM_CANCEL_RED_CARD] = soundPool!!.load(context, R.raw.football_red_card, 1)

        // Any completion callback sets isLoaded; the callback's sample id and status are not
        // checked.
        soundPool!!.setOnLoadCompleteListener { _pool, _id, status ->
            isLoaded = true
        }
    }

    // 播放指定类型的音效
    fun play(type: String) {
        if (!SpManger.getMatchSoundTips()) return
        if (!isLoaded || soundPool == null) return
        soundMap[type]?.apply {
            // Plays at full left and right volume, priority 1, loop 0 so it plays once, at normal
            // rate. A type with no entry in soundMap is skipped silently.
            soundPool?.play(this, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        isLoaded = false
        soundMap.clear()
    }
}

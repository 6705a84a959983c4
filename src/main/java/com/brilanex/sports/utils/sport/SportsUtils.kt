package com.brilanex.sports.utils.sport

import com.brilanex.sports.R
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/**
 * @Description 足球通用的一些工具方法
 */
object SportsUtils {

    /**
     * The stored value is the raw resource's name, looked up again on every read, because
     * generated resource ids change from one build to the next.
     */
    private val FOOTBALL_HOME_GOAL_MUSIC_ID = "football_home_goal_music_id"

    /**
     * Returns the bundled default until a setter has stored an id.
     */
    fun getHomeTeamGoalSoundId(): Int {
        return rawId(FOOTBALL_HOME_GOAL_MUSIC_ID, R.raw.football_goal_default)
    }

    /**
     * 设置主队的进球提示音
     * @param id Int
     */
    fun setHomeTeamGoalSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_HOME_GOAL_MUSIC_ID, Utils.getApp().resources.getResourceEntryName(id))
    }


    /**
     * Separate key, so the away team can use a different sound from the home team.
     */
    private val FOOTBALL_VISIT_GOAL_MUSIC_ID = "football_visit_goal_music_id"

    fun getVisitTeamGoalSoundId(): Int {
        return rawId(FOOTBALL_VISIT_GOAL_MUSIC_ID, R.raw.football_goal_default)
    }

    /**
     * 设置客队的进球提示音
     * @param id Int
     */
    fun setVisitTeamGoalSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_VISIT_GOAL_MUSIC_ID, Utils.getApp().resources.getResourceEntryName(id))
    }


    /**
     * Has its own default resource, distinct from the goal sound.
     */
    private val FOOTBALL_GOAL_CANCEL_MUSIC_ID = "football_goal_cancel_music_id"

    /**
     * 取消进球的提示音
     * @return Int
     */
    fun getFootballGoalCancelSoundId(): Int {
        return rawId(FOOTBALL_GOAL_CANCEL_MUSIC_ID, R.raw.football_cancal_goal_default)
    }

    /**
     * 设置取消进球的提示音
     * @param id Int
     */
    fun setFootballGoalCancelSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_GOAL_CANCEL_MUSIC_ID, Utils.getApp().resources.getResourceEntryName(id))
    }

    private fun rawId(key: String, default: Int): Int {
        val app = Utils.getApp()
        val id = app.resources.getIdentifier(SPUtils.getInstance().getString(key, ""), "raw", app.packageName)
        return if (id != 0) id else default
    }

}

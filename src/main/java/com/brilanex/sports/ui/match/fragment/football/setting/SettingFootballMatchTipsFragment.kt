/*
 * A settings screen for football match alerts. It restores saved switch, range and sound choices
 * from SpManger into the views, then writes each user change straight back to SpManger. Goal and
 * goal-cancel sounds are chosen from a bottom list popup. The choice is saved as a name in
 * SpManger and as an id through SportsUtils, then previewed with a single MediaPlayer that is
 * reset before each preview. The master goal-tips switch and the sound switch dim and disable the
 * controls that depend on them, and FootballSoundManager is told after each sound change.
 */
package com.brilanex.sports.ui.match.fragment.football.setting

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentSettingFootballMatchTipsBinding
import com.brilanex.sports.popup.common.BottomCancelListPopup
import com.brilanex.sports.popup.common.BottomListItem
import com.brilanex.sports.ui.match.pojo.GoalMusicListBean
import com.brilanex.sports.utils.FootballSoundManager
import com.brilanex.sports.utils.sport.SportsUtils
import com.brilanex.sports.utils.umeng.UMengEnum
import com.brilanex.sports.utils.umeng.UMengUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.VibrateUtils

class SettingFootballMatchTipsFragment : BaseLazyFragment<FragmentSettingFootballMatchTipsBinding>() {

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle, so nothing is read from arguments
         * later.
         */
        fun newInstance(): SettingFootballMatchTipsFragment {
            val args = Bundle()
            val fragment = SettingFootballMatchTipsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Log tag for every switch change logged below.
         */
        private const val TAG = "SettingMatchTipsFragment-----"
        /**
         * These three keys are passed to showPopup. There they pick both the sound list and which
         * saved name, SportsUtils setter and label the selection updates.
         */
        const val HOME_SOUND_NAME = "home_sound"
        const val VISIT_SOUND_NAME = "visit_sound"
        const val CANCEL_GOAL_NAME = "cancel_goal"

    }

    /**
     * Created in initSoundData during initView. playMusic, stopCurrentMusic, onPause and onDestroy
     * all use this one instance and assume it already exists.
     */
    private lateinit var mMediaPlayer: MediaPlayer
    /**
     * Kept only after startVibrate looks up the system vibrator, so onDestroy can cancel a
     * vibration that is still running.
     */
    private var mVibrator: Vibrator? = null

    /**
     * Goal sound choices shared by the home and visiting team popups. Each entry pairs a display
     * name with a raw resource id.
     */
    private val mGoalMusicLis = mutableListOf<GoalMusicListBean>()
    /**
     * Choices for the goal-cancel popup only, in the order they are shown.
     */
    private val mGoalCancelMusicLis = mutableListOf<GoalMusicListBean>()

    private var isPlayFinished = true
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Restores state and builds the sound lists before any listener is attached. Then it wires
     * each control to save its own setting.
     */
    override fun initView() {
        super.initView()

        // Runs before the listeners are set, so setting isChecked here does not save values again
        // or report click events.
        initSwitchStatus()
        initSoundData()

        initAdapter()

        // Saves the master goal-tips flag first. setAllTipsSwitchEnabled then reads
        // SpManger.matchGoalTips, so it sees the new value. An analytics event is reported only
        // when the switch is turned off.
        binding.sGoalTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalTipsSwitch----->${isChecked}")
            SpManger.matchGoalTips = isChecked
            if (isChecked) {
                setAllTipsSwitchEnabled(true, 1f)
            } else {
                setAllTipsSwitchEnabled(false, 0.3f)

                //友盟
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_TIP)
            }
        }

        // Range 1 selects all matches. The image and text of both options are toggled as a pair so
        // exactly one option looks selected.
        binding.rlAll.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = true
            binding.ivFollowMatchImage.isSelected = false
            binding.tvAllMatch.isSelected = true
            binding.tvFollowMatch.isSelected = false

            SpManger.matchTipsRange = 1

            //友盟
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE, "全部")
        }
        // Range 2 limits alerts to followed matches. This mirrors the rlAll handler with the
        // selection reversed.
        binding.rlFollow.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = false
            binding.ivFollowMatchImage.isSelected = true
            binding.tvAllMatch.isSelected = false
            binding.tvFollowMatch.isSelected = true

            SpManger.matchTipsRange = 2

            //友盟
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE, "仅关注")
        }

        // Saves matchSoundTips before setSoundTipsSwitchEnabled recomputes the sound rows, because
        // that method reads this flag.
        binding.sSoundTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sSoundTipsSwitch----->${isChecked}")
            SpManger.matchSoundTips = isChecked
            if (isChecked) {
                setSoundTipsSwitchEnabled(true, 1f)
            } else {
                setSoundTipsSwitchEnabled(false, 0.3f)

                //友盟
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_SOUND)
            }
        }
        // Each row opens the same popup. The key decides which list is shown and which setting the
        // tapped entry replaces.
        binding.llHomeTeamGoalMusicLayout.clickNoRepeat {
            showPopup(HOME_SOUND_NAME)
        }
        binding.llVisitTeamGoalMusicLayout.clickNoRepeat {
            showPopup(VISIT_SOUND_NAME)
        }
        binding.llCancelGoalMusicLayout.clickNoRepeat {
            showPopup(CANCEL_GOAL_NAME)
        }

        // The red card and vibration switches only persist their flag, and they report an event
        // when turned off. None of them changes the enabled state of other views.
        binding.sRedCardSoundSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sRedCardSoundSwitch----->${isChecked}")
            SpManger.redCardSoundTips = isChecked
            if (!isChecked) {
                //友盟
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_CARD_SOUND)
            }
        }

        binding.sGoalVibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalVibrateSwitch----->${isChecked}")
            SpManger.goalVibrateTips = isChecked
            if (!isChecked) {
                //友盟
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_GOAL)
            }
        }
        binding.sRedCardVibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sRedCardVibrateSwitch----->${isChecked}")
            SpManger.redCardVibrateTips = isChecked
            if (!isChecked) {
                //友盟
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_CARD)
            }
        }

        // Animation prompt range 1 or 2, stored as an int. The two buttons act as a radio pair.
        binding.btnGlobalAnime.clickNoRepeat {
            binding.btnGlobalAnime.isSelected = true
            binding.btnListAnime.isSelected = false
            SpManger.footballScoreAnimationPromptRange = 1
        }
        binding.btnListAnime.clickNoRepeat {
            binding.btnGlobalAnime.isSelected = false
            binding.btnListAnime.isSelected = true
            SpManger.footballScoreAnimationPromptRange = 2
        }
    }

    /**
     * Copies every saved setting into the views. An unknown stored range value leaves both options
     * of that group unselected.
     */
    private fun initSwitchStatus() {
        //初始化开关状态
        binding.sGoalTipsSwitch.isChecked = SpManger.matchGoalTips
        if (binding.sGoalTipsSwitch.isChecked) {
            setAllTipsSwitchEnabled(true, 1f)
        } else {
            setAllTipsSwitchEnabled(false, 0.3f)
        }

        //全部比赛
        when (SpManger.matchTipsRange) {
            // A stored 1 highlights all matches, and a stored 2 highlights followed matches only.
            1 -> {
                binding.ivAllMatchImage.isSelected = true
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = true
                binding.tvFollowMatch.isSelected = false
            }

            2 -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = true
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = true
            }
            else -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = false
            }
        }
        binding.sSoundTipsSwitch.isChecked = SpManger.matchSoundTips
        if (binding.sSoundTipsSwitch.isChecked) {
            setSoundTipsSwitchEnabled(true, 1f)
        } else {
            setSoundTipsSwitchEnabled(false, 0.3f)
        }
        binding.sRedCardSoundSwitch.isChecked = SpManger.redCardSoundTips
        binding.sGoalVibrateSwitch.isChecked = SpManger.goalVibrateTips
        binding.sRedCardVibrateSwitch.isChecked = SpManger.redCardVibrateTips

        //初始化铃声名称
        binding.tvHomeTeamGoalSoundName.text = SpManger.homeTeamGoalSoundName
        // The labels show the names saved in SpManger, which showPopup also uses to highlight the
        // current entry.
        binding.tvVisitTeamGoalSoundName.text = SpManger.visitTeamGoalSoundName
        binding.tvGoalCancelSoundName.text = SpManger.goalCancelSoundName

        //初始化足球比分动画开关状态
        when (SpManger.footballScoreAnimationPromptRange) {
            // Same 1/2 mapping as the animation buttons in initView.
            1 -> {
                binding.btnGlobalAnime.isSelected = true
                binding.btnListAnime.isSelected = false
            }

            2 -> {
                binding.btnGlobalAnime.isSelected = false
                binding.btnListAnime.isSelected = true
            }
            else -> {
                binding.btnGlobalAnime.isSelected = false
                binding.btnListAnime.isSelected = false
            }

        }

    }

    /**
     * 初始化数据
     */
    private fun initSoundData() {
        // The player is created here, and every later preview reuses it.
        mMediaPlayer = MediaPlayer()
        //进球
        mGoalMusicLis.add(GoalMusicListBean("口哨", false, R.raw.football_goal_default))
        // The list order is the order the popup shows. Tapped indexes map back to this list.
        mGoalMusicLis.add(GoalMusicListBean("叮咚", false, R.raw.football_goal_ding_dong))
        mGoalMusicLis.add(GoalMusicListBean("欢呼", false, R.raw.football_goal_cheer))
        mGoalMusicLis.add(GoalMusicListBean("号角", false, R.raw.football_goal_challenge))
        mGoalMusicLis.add(GoalMusicListBean("胜利", false, R.raw.football_goal_victory))
        mGoalMusicLis.add(GoalMusicListBean("收获", false, R.raw.football_goal_harvest))


        //取消进球
        mGoalCancelMusicLis.add(GoalMusicListBean("默认", false, R.raw.football_cancal_goal_default))
        mGoalCancelMusicLis.add(GoalMusicListBean("惊叫", false, R.raw.football_cancal_goal_fall))
        mGoalCancelMusicLis.add(GoalMusicListBean("失落", false, R.raw.football_cancal_goal_disappointed))
        mGoalCancelMusicLis.add(GoalMusicListBean("消失", false, R.raw.football_cancal_goal_disappeared))
        mGoalCancelMusicLis.add(GoalMusicListBean("晕眩", false, R.raw.football_cancal_goal_dizzy))
    }

    /**
     * Sets the alpha of the whole alert group and enables the range rows and the sound switch
     * directly. The dependent rows also need their own saved flags.
     */
    private fun setAllTipsSwitchEnabled(enabled: Boolean, alpha: Float) {
        binding.llAllTipsLayout.alpha = alpha

        binding.rlAll.isEnabled = enabled
        binding.rlFollow.isEnabled = enabled
        binding.sSoundTipsSwitch.isEnabled = enabled
        // Example: goal tips on and sound off give true && false && true, so the red card sound
        // switch stays disabled even though enabled is true.
        binding.sRedCardSoundSwitch.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.sGoalVibrateSwitch.isEnabled = enabled && SpManger.vibrateTips && SpManger.matchGoalTips
        binding.sRedCardVibrateSwitch.isEnabled = enabled && SpManger.vibrateTips && SpManger.matchGoalTips
        binding.llHomeTeamGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.llVisitTeamGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.llCancelGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
    }

    /**
     * Called from the sound switch and from restore. It leaves the range rows and vibration
     * switches as they were.
     */
    private fun setSoundTipsSwitchEnabled(enabled: Boolean, alpha: Float) {
        binding.llSoundTipsLayout.alpha = alpha

        binding.sRedCardSoundSwitch.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.llHomeTeamGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.llVisitTeamGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
        binding.llCancelGoalMusicLayout.isEnabled = enabled && SpManger.matchSoundTips && SpManger.matchGoalTips
    }

    /**
     * Same pattern for the vibration rows, which depend on SpManger.vibrateTips as well as the
     * goal-tips flag.
     */
    private fun setVibrateTipsSwitchEnabled(enabled: Boolean, alpha: Float) {
        binding.llVibrateTipsLayout.alpha = alpha

        binding.sGoalVibrateSwitch.isEnabled = enabled && SpManger.vibrateTips && SpManger.matchGoalTips
        binding.sRedCardVibrateSwitch.isEnabled = enabled && SpManger.vibrateTips && SpManger.matchGoalTips
    }

    private fun initAdapter() {
    }

    private fun playGoalSounds() {

    }

    private fun showPopupExample() {
    }


    /**
     * 显示列表弹窗
     */
    private fun showPopup(typeName: String) {
        // Any key other than home or visiting team falls back to the goal-cancel list.
        val musicList = if (typeName == HOME_SOUND_NAME || typeName == VISIT_SOUND_NAME) {
            mGoalMusicLis
        } else {
            mGoalCancelMusicLis
        }
        val currentMusicName = when (typeName) {
            HOME_SOUND_NAME -> SpManger.homeTeamGoalSoundName
            VISIT_SOUND_NAME -> SpManger.visitTeamGoalSoundName
            CANCEL_GOAL_NAME -> SpManger.goalCancelSoundName
            else -> ""
        }
        // Builds popup rows in list order. An entry whose name matches the saved name is drawn in
        // main_blue, and every other entry is black.
        val mList = musicList.map {
            BottomListItem(
                text = it.musicName,
                value = it,
                textColor = if (it.musicName == currentMusicName) {
                    ContextCompat.getColor(requireContext(), R.color.main_blue)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.black)
                }
            )
        }.toMutableList()

        // The fragment is passed as the lifecycle owner of the popup.
        val popup = BottomCancelListPopup.create(
            context = requireActivity(),
            lifecycleOwner = this@SettingFootballMatchTipsFragment,
            dataList = mList
        )
        // The popup index maps into musicList directly, since map kept the same order and length.
        // The id goes to SportsUtils, the name to SpManger and the label.
        popup.setOnClickCallback { index ->
            val musicId = musicList[index].musicId
            val musicName = musicList[index].musicName
            when (typeName) {
                HOME_SOUND_NAME -> {
                    SportsUtils.setHomeTeamGoalSoundId(musicId)
                    SpManger.homeTeamGoalSoundName = musicName
                    binding.tvHomeTeamGoalSoundName.text = musicName
                }

                VISIT_SOUND_NAME -> {
                    SportsUtils.setVisitTeamGoalSoundId(musicId)
                    SpManger.visitTeamGoalSoundName = musicName
                    binding.tvVisitTeamGoalSoundName.text = musicName
                }

                CANCEL_GOAL_NAME -> {
                    SportsUtils.setFootballGoalCancelSoundId(musicId)
                    SpManger.goalCancelSoundName = musicName
                    binding.tvGoalCancelSoundName.text = musicName
                }
            }

            // Previews the chosen sound right after saving, whichever popup was used.
            playMusic(musicId)

            //改变播音器的状态
            FootballSoundManager.changeSetting()
            // The callback returns true after every selection.
            true
        }
        popup.show()
    }

    /**
     * Lists R.raw resource names by reading the public static fields of the generated class
     * through reflection, and logs each one.
     */
    private fun getRawFileNames() {
        // R.raw 类的静态字段代表 raw 目录中的资源
        val fields = R.raw::class.java.fields
        for (field in fields) {
            try {
                // 获取字段的名称
                val rawFileName = field.name
                Log.d(TAG, "raw--->${rawFileName}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each preview first resets the player to its idle state, since MediaPlayer accepts a new data
     * source only after reset. prepare runs synchronously, and any failure is only printed.
     */
    private fun playMusic(musicId: Int) {
        try {
            // 停止当前播放
            stopCurrentMusic()
            // 设置音频文件路径
            val uri = Uri.parse("android.resource://${AppUtils.getAppPackageName()}/${musicId}")
            mMediaPlayer.setDataSource(requireContext(), uri)

            mMediaPlayer.prepare()
            mMediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops only while playing. reset runs in all cases, so the player is ready for the next
     * setDataSource.
     */
    private fun stopCurrentMusic() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
        mMediaPlayer.reset()
    }

    /**
     * Does nothing unless the saved vibrate flag is on. Each pulse lasts 500 ms.
     */
    private fun startVibrate() {
        if (SpManger.vibrateTips) {
            mVibrator = (mContext.getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
            // VibrationEffect needs API 26. Older versions use VibrateUtils with the same 500 ms
            // duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mVibrator != null && (mVibrator as Vibrator).hasVibrator()) {
                    val vibrationEffect =
                        VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    mVibrator?.vibrate(vibrationEffect)
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }

    override fun onFirstUserVisible() {
    }

    /**
     * Stops any preview and resets the player when the screen loses focus, so no sound keeps
     * playing in the background.
     */
    override fun onPause() {
        super.onPause()
        stopCurrentMusic()
    }

    /**
     * Cancels any vibration, stops playback and then releases the player. After release it cannot
     * be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVibrator?.cancel()
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
        // 释放资源
        mMediaPlayer.release()
    }


}

/*
 * Shows short-lived banners for live football events (goals, red cards and their reversals) inside
 * a LinearLayoutCompat, each with a sound and an optional vibration. A caller passes each socket
 * event to addPopupView. That method asks createViewForType to look up the match in a JSON list
 * stored through SpManger, copy the team details onto the event, and inflate the binding layout
 * for the event type. When a view comes back, playSoundsAndVibrate fires, the view slides in from
 * the left, and a main-looper Handler slides it out after five seconds. viewQueue tracks the
 * banners in arrival order and is capped at two; clearAll resets the handler, container, queue and
 * vibrator.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballPopupCancelGoalItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupCancelRedCardItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupGoalItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupRedCardItemBinding
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.websocket.FootballMatchSocketBean
import com.blankj.utilcode.util.VibrateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

/**
 * Owns the popup children of container, and context serves for inflation, sound setup, the
 * vibrator service and opening the detail screen. Because addPopupView and clearAll touch views
 * directly, Android requires them to be called on the main thread.
 */
class FootballPopupManager(
    private val context: Context,
    private val container: LinearLayoutCompat
) {
    /**
     * Keys passed to FootballSoundManager.play; playSoundsAndVibrate maps each of its eight
     * dataChangeType strings to exactly one of these eight keys.
     */
    companion object {
        // 声音名称常量
        private const val HOME_TEAM_GOAL = "homeTeamGoal"
        private const val AWAY_TEAM_GOAL = "awayTeamGoal"
        private const val HOME_TEAM_RED_CARD = "homeTeamRedCard"
        private const val AWAY_TEAM_RED_CARD = "awayTeamRedCard"
        private const val HOME_TEAM_CANCEL_GOAL = "homeTeamCancelGoal"
        private const val AWAY_TEAM_CANCEL_GOAL = "awayTeamCancelGoal"
        private const val HOME_TEAM_CANCEL_RED_CARD = "homeTeamCancelRedCard"
        private const val AWAY_TEAM_CANCEL_RED_CARD = "awayTeamCancelRedCard"
    }

    /**
     * Bound to the main looper so the delayed five-second removal runs on the UI thread; clearAll
     * drops all of its pending callbacks by passing a null token.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Banners in arrival order, oldest at the front. addPopupView polls the front when two are
     * present, and each delayed removal calls remove on its own view; if that view was already
     * polled, remove finds nothing and the queue is unchanged.
     */
    private val viewQueue = LinkedList<View>() // 使用双向队列

    /**
     * Assigned by startVibrate on each vibration and kept so clearAll can cancel a running
     * vibration; it stays null until the first vibration.
     */
    private var mVibrator: Vibrator? = null

    init {
        // The sound manager is initialised when this manager is built, before any event can reach
        // FootballSoundManager.play.
        FootballSoundManager.init(context)
    }

    /**
     * Handles one socket event end to end. The slide-in offset is the container width, so an
     * unmeasured container (width 0) would give an offset of 0 and no visible slide. The call is
     * therefore re-posted to the container's queue and checks the width again, and it keeps
     * re-posting while the width stays 0.
     */
    fun addPopupView(socketData: FootballMatchSocketBean.Content) {
        if (container.width == 0) {
            container.post { addPopupView(socketData) }
            return
        }
        // Null when the event type has no layout, the stored list is empty or missing, or the
        // match is not in it; then no sound plays and nothing is added.
        val newView = createViewForType(socketData)
        if (newView != null) {
            // 播放对应音效
            val name = socketData.dataChangeType
            // toString turns a null dataChangeType into the text "null", which matches no branch
            // in playSoundsAndVibrate, so nothing plays for it. The sound is chosen only after a
            // view was built.
            playSoundsAndVibrate(name.toString())
            // Caps the tracked banners at two. Example: with A and B tracked and C arriving, A is
            // polled from the front and starts sliding out, then C is appended, leaving the queue
            // as [B, C]. The evicted view stays a child of the container until its 300 ms exit
            // animation ends.
            if (viewQueue.size >= 2) {
                // The size check above guarantees pollFirst returns a view here, so the non-null
                // assertion holds.
                val oldestChild = viewQueue.pollFirst()
                removeWithLeftExitAnimation(oldestChild!!)
                handler.removeCallbacksAndMessages(oldestChild)
            }

            // The banner starts one container-width to the left and fully transparent. Example:
            // with a 1080 px container it starts at translationX -1080 and alpha 0, then animates
            // to 0 and 1 over 300 ms.
            newView.translationX = -container.width.toFloat()
            newView.alpha = 0f
            // It is added to the container before it joins the queue, so each queued view is also
            // a child until an exit animation or clearAll detaches it.
            container.addView(newView)
            viewQueue.addLast(newView)

            newView.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(300)
                .start()

            // After 5000 ms the banner slides out and leaves the queue. If it was evicted earlier
            // and its exit animation has already finished, it has no parent and
            // removeWithLeftExitAnimation returns at once.
            handler.postDelayed({
                removeWithLeftExitAnimation(newView)
                viewQueue.remove(newView)
                // The exiting banner is detached only by the animation's end action 300 ms later,
                // so at this check it still counts as a child of the container.
                if (container.childCount == 0) {
                    container.visibility = View.GONE
                }
            }, 5000)
        }
    }

    private fun removeWithAnimation(view: View) {
        view.animate()
            .translationX(-container.width.toFloat())
            .alpha(0f)
            .setDuration(300)
            .withEndAction { container.removeView(view) }
            .start()
    }

    /**
     * Slides the view left by the container width while fading it to transparent over 300 ms, then
     * detaches it from the container in the end action. The parent check turns a call on an
     * already detached view into a no-op, which is the case for a banner that was evicted and then
     * reaches its five-second timer.
     */
    private fun removeWithLeftExitAnimation(view: View) {
        if (view.parent == null) return
        view.animate()
            .translationX(-container.width.toFloat())
            .alpha(0f)
            .setDuration(300)
            .withEndAction { container.removeView(view) }
            .start()
    }

    /**
     * Builds the banner for one event, or returns null. It reads homeFollowData when
     * matchTipsRange is 2 and that string is non-empty; otherwise it reads footballAllData. The
     * chosen JSON is parsed with Gson on every call. The team name, logo and teamId of the
     * matching entry are written onto socketData itself, so the caller's object is changed.
     * dataChangeType then selects one of four layouts, and any other type yields null.
     */
    private fun createViewForType(socketData: FootballMatchSocketBean.Content): View? {
        // If matchTipsRange is 2 but homeFollowData is empty, control goes to the else branch and
        // footballAllData is used.
        if (SpManger.matchTipsRange == 2 && SpManger.homeFollowData.isNotEmpty()) {
            val gson = Gson()
            // The anonymous TypeToken carries the generic List<FootballMatchListBean> type, so
            // Gson builds bean objects rather than untyped maps.
            val resultObjects = gson.fromJson<List<FootballMatchListBean>>(
                SpManger.homeFollowData,
                object : TypeToken<List<FootballMatchListBean>>() {}.type
            )
            if (resultObjects.isEmpty()) return null
            // Gives -1 when no stored match has this id; if several entries share the id, the
            // first one wins.
            val index = resultObjects.indexOfFirst { it.matchId == socketData.matchId }
            if (index != -1) {
                // A matched entry must carry both teams; a null homeTeam or awayTeam throws a
                // NullPointerException at the non-null assertion.
                val homeTeam = resultObjects[index].homeTeam!!
                socketData.homeName = homeTeam.name
                socketData.homeLogo = homeTeam.logo
                socketData.homeTeamId = homeTeam.teamId

                val awayTeam = resultObjects[index].awayTeam!!
                socketData.awayName = awayTeam.name
                socketData.awayLogo = awayTeam.logo
                socketData.awayTeamId = awayTeam.teamId
                // The event string picks the layout family, and within each family the home_ or
                // away_ prefix only decides which side is highlighted.
                return when (socketData.dataChangeType) {
                    "home_goal_scored", "away_goal_scored" -> {
                        // Inflating with the container as parent but attachToRoot false applies
                        // the container's layout params without adding the view; addPopupView adds
                        // it later after setting its start offset.
                        AdapterFootballPopupGoalItemBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).apply {
                            // Only the goal banner loads R.drawable.football_goal_animation into
                            // ivGifImage through GlideGifUtils.
                            GlideGifUtils.loadGifOnce(context, ivGifImage, R.drawable.football_goal_animation)
                            // toString on a null minutesPlayed or team name shows the text "null"
                            // instead of throwing.
                            tvTime.text = socketData.minutesPlayed.toString()
                            tvHomeName.text = socketData.homeName.toString()
                            tvAwayName.text = socketData.awayName.toString()
                            // The side named in the event gets its arrow VISIBLE and its name and
                            // score selected; the other side's arrow is INVISIBLE, so it keeps its
                            // space, and its texts are unselected. The outer when has already
                            // limited the type to these two values, so the else branch only resets
                            // both sides and is not reached from here.
                            when (socketData.dataChangeType) {
                                "home_goal_scored" -> {
                                    ivHomeArrow.visibility = View.VISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = true
                                    tvHomeScore.isSelected = true
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                                "away_goal_scored" -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.VISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = true
                                    tvAwayScore.isSelected = true
                                }

                                else -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                            }
                            // Goal banners show element 0 of homeScores and awayScores, converted
                            // with toInt. A null array throws at the non-null assertion, and an
                            // empty one throws IndexOutOfBoundsException.
                            tvHomeScore.text = socketData.homeScores!![0].toInt().toString()
                            tvAwayScore.text = socketData.awayScores!![0].toInt().toString()
                        }.also {
                            // A tap on the banner opens FootballMatchDetailsActivity for this
                            // matchId through the clickNoRepeat wrapper. matchId is asserted
                            // non-null only when the click happens.
                            it.root.clickNoRepeat {
                                FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                            }
                        }.root
                    }

                    "home_red_card_added", "away_red_card_added" -> {
                        // The red-card banner has no GIF; it uses the same arrow and selection
                        // rules, keyed on home_red_card_added and away_red_card_added.
                        AdapterFootballPopupRedCardItemBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).apply {
                            tvTime.text = socketData.minutesPlayed.toString()
                            tvHomeName.text = socketData.homeName.toString()
                            tvAwayName.text = socketData.awayName.toString()
                            when (socketData.dataChangeType) {
                                "home_red_card_added" -> {
                                    ivHomeArrow.visibility = View.VISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = true
                                    tvHomeScore.isSelected = true
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                                "away_red_card_added" -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.VISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = true
                                    tvAwayScore.isSelected = true
                                }

                                else -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                            }
                            // Red-card banners read element 2 of the score arrays, while goal and
                            // cancelled-goal banners read element 0, so the two families show
                            // different numbers from the same event.
                            tvHomeScore.text = socketData.homeScores!![2].toInt().toString()
                            tvAwayScore.text = socketData.awayScores!![2].toInt().toString()
                        }.also {
                            it.root.clickNoRepeat {
                                FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                            }
                        }.root
                    }

                    "home_red_card_removed", "away_red_card_removed" -> {
                        // The cancelled red-card banner mirrors the red-card one, including
                        // reading element 2 of both score arrays.
                        AdapterFootballPopupCancelRedCardItemBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).apply {
                            tvTime.text = socketData.minutesPlayed.toString()
                            tvHomeName.text = socketData.homeName.toString()
                            tvAwayName.text = socketData.awayName.toString()
                            when (socketData.dataChangeType) {
                                "home_red_card_removed" -> {
                                    ivHomeArrow.visibility = View.VISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = true
                                    tvHomeScore.isSelected = true
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                                "away_red_card_removed" -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.VISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = true
                                    tvAwayScore.isSelected = true
                                }

                                else -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                            }
                            // Index 2 is needed here too, so both arrays must hold at least three
                            // elements for red-card removals.
                            tvHomeScore.text = socketData.homeScores!![2].toInt().toString()
                            tvAwayScore.text = socketData.awayScores!![2].toInt().toString()
                        }.also {
                            it.root.clickNoRepeat {
                                FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                            }
                        }.root
                    }

                    "home_goal_cancelled", "away_goal_cancelled" -> {
                        // The cancelled-goal banner mirrors the goal banner without the GIF and
                        // reads element 0 of the score arrays.
                        AdapterFootballPopupCancelGoalItemBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).apply {
                            tvTime.text = socketData.minutesPlayed.toString()
                            tvHomeName.text = socketData.homeName.toString()
                            tvAwayName.text = socketData.awayName.toString()
                            when (socketData.dataChangeType) {
                                "home_goal_cancelled" -> {
                                    ivHomeArrow.visibility = View.VISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = true
                                    tvHomeScore.isSelected = true
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                                "away_goal_cancelled" -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.VISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = true
                                    tvAwayScore.isSelected = true
                                }

                                else -> {
                                    ivHomeArrow.visibility = View.INVISIBLE
                                    ivAwayArrow.visibility = View.INVISIBLE
                                    tvHomeName.isSelected = false
                                    tvHomeScore.isSelected = false
                                    tvAwayName.isSelected = false
                                    tvAwayScore.isSelected = false
                                }

                            }
                            tvHomeScore.text = socketData.homeScores!![0].toInt().toString()
                            tvAwayScore.text = socketData.awayScores!![0].toInt().toString()
                        }.also {
                            it.root.clickNoRepeat {
                                FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                            }
                        }.root
                    }

                    else -> null
                }
            }
        } else {
            // This path covers every case where the followed list is not used. The lookup and the
            // four layouts below repeat the branch above, so any change to a layout, index or
            // click action has to be made in both places.
            if (SpManger.footballAllData.isNotEmpty()) {
                val gson = Gson()
                val resultObjects = gson.fromJson<List<FootballMatchListBean>>(
                    SpManger.footballAllData,
                    object : TypeToken<List<FootballMatchListBean>>() {}.type
                )
                // An empty parsed list means no match can be found, so no banner is built.
                if (resultObjects.isEmpty()) return null
                val index = resultObjects.indexOfFirst { it.matchId == socketData.matchId }
                if (index != -1) {
                    // The same non-null rule holds: an entry found without both teams throws here.
                    val homeTeam = resultObjects[index].homeTeam!!
                    socketData.homeName = homeTeam.name
                    socketData.homeLogo = homeTeam.logo
                    socketData.homeTeamId = homeTeam.teamId

                    val awayTeam = resultObjects[index].awayTeam!!
                    socketData.awayName = awayTeam.name
                    socketData.awayLogo = awayTeam.logo
                    socketData.awayTeamId = awayTeam.teamId
                    // The same four event families are handled here, and an unknown type falls
                    // through to null.
                    return when (socketData.dataChangeType) {
                        "home_goal_scored", "away_goal_scored" -> {
                            AdapterFootballPopupGoalItemBinding.inflate(
                                LayoutInflater.from(context),
                                container,
                                false
                            ).apply {
                                // As in the followed-list branch, only the goal layout loads the
                                // animation.
                                GlideGifUtils.loadGifOnce(context, ivGifImage, R.drawable.football_goal_animation)
                                tvTime.text = socketData.minutesPlayed.toString()
                                tvHomeName.text = socketData.homeName.toString()
                                tvAwayName.text = socketData.awayName.toString()
                                when (socketData.dataChangeType) {
                                    "home_goal_scored" -> {
                                        ivHomeArrow.visibility = View.VISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = true
                                        tvHomeScore.isSelected = true
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                    "away_goal_scored" -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.VISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = true
                                        tvAwayScore.isSelected = true
                                    }

                                    else -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                }
                                // Element 0, as in the other goal branch.
                                tvHomeScore.text = socketData.homeScores!![0].toInt().toString()
                                tvAwayScore.text = socketData.awayScores!![0].toInt().toString()
                            }.also {
                                it.root.clickNoRepeat {
                                    FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                                }
                            }.root
                        }

                        "home_red_card_added", "away_red_card_added" -> {
                            AdapterFootballPopupRedCardItemBinding.inflate(
                                LayoutInflater.from(context),
                                container,
                                false
                            ).apply {
                                tvTime.text = socketData.minutesPlayed.toString()
                                tvHomeName.text = socketData.homeName.toString()
                                tvAwayName.text = socketData.awayName.toString()
                                when (socketData.dataChangeType) {
                                    "home_red_card_added" -> {
                                        ivHomeArrow.visibility = View.VISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = true
                                        tvHomeScore.isSelected = true
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                    "away_red_card_added" -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.VISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = true
                                        tvAwayScore.isSelected = true
                                    }

                                    else -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                }
                                // Element 2, as in the other red-card branch.
                                tvHomeScore.text = socketData.homeScores!![2].toInt().toString()
                                tvAwayScore.text = socketData.awayScores!![2].toInt().toString()
                            }.also {
                                it.root.clickNoRepeat {
                                    FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                                }
                            }.root
                        }

                        "home_red_card_removed", "away_red_card_removed" -> {
                            AdapterFootballPopupCancelRedCardItemBinding.inflate(
                                LayoutInflater.from(context),
                                container,
                                false
                            ).apply {
                                tvTime.text = socketData.minutesPlayed.toString()
                                tvHomeName.text = socketData.homeName.toString()
                                tvAwayName.text = socketData.awayName.toString()
                                when (socketData.dataChangeType) {
                                    "home_red_card_removed" -> {
                                        ivHomeArrow.visibility = View.VISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = true
                                        tvHomeScore.isSelected = true
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                    "away_red_card_removed" -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.VISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = true
                                        tvAwayScore.isSelected = true
                                    }

                                    else -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                }
                                // Element 2 here as well, matching the red-card-added layout.
                                tvHomeScore.text = socketData.homeScores!![2].toInt().toString()
                                tvAwayScore.text = socketData.awayScores!![2].toInt().toString()
                            }.also {
                                it.root.clickNoRepeat {
                                    FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                                }
                            }.root
                        }

                        "home_goal_cancelled", "away_goal_cancelled" -> {
                            AdapterFootballPopupCancelGoalItemBinding.inflate(
                                LayoutInflater.from(context),
                                container,
                                false
                            ).apply {
                                tvTime.text = socketData.minutesPlayed.toString()
                                tvHomeName.text = socketData.homeName.toString()
                                tvAwayName.text = socketData.awayName.toString()
                                when (socketData.dataChangeType) {
                                    "home_goal_cancelled" -> {
                                        ivHomeArrow.visibility = View.VISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = true
                                        tvHomeScore.isSelected = true
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                    "away_goal_cancelled" -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.VISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = true
                                        tvAwayScore.isSelected = true
                                    }

                                    else -> {
                                        ivHomeArrow.visibility = View.INVISIBLE
                                        ivAwayArrow.visibility = View.INVISIBLE
                                        tvHomeName.isSelected = false
                                        tvHomeScore.isSelected = false
                                        tvAwayName.isSelected = false
                                        tvAwayScore.isSelected = false
                                    }

                                }
                                // Element 0, matching the goal layout.
                                tvHomeScore.text = socketData.homeScores!![0].toInt().toString()
                                tvAwayScore.text = socketData.awayScores!![0].toInt().toString()
                            }.also {
                                it.root.clickNoRepeat {
                                    FootballMatchDetailsActivity.start(context, socketData.matchId!!)
                                }
                            }.root
                        }

                        else -> null
                    }
                }
            } else {
                // No stored match list exists, so there is nothing to resolve the teams from.
                return null
            }
            // Reached when the match id is not in footballAllData.
            return null
        }
        // Reached when homeFollowData has no entry for this match. The followed-list path does not
        // fall back to footballAllData, so no banner is shown.
        return null
    }

    /**
     * Goal and cancelled-goal events always play their sound and vibrate only if goalVibrateTips
     * is set. Red-card added and removed events play sound only if redCardSoundTips is set and
     * vibrate only if redCardVibrateTips is set. Any other string does nothing. Each matching
     * branch vibrates at most once.
     */
    private fun playSoundsAndVibrate(type: String) {
        when (type) {
            "home_goal_scored" -> {
                FootballSoundManager.play(HOME_TEAM_GOAL)
                if (SpManger.goalVibrateTips)startVibrate()
            }

            "away_goal_scored" -> {
                FootballSoundManager.play(AWAY_TEAM_GOAL)
                if (SpManger.goalVibrateTips)startVibrate()
            }

            "home_red_card_added" -> {
                if (SpManger.redCardSoundTips)FootballSoundManager.play(HOME_TEAM_RED_CARD)
                if (SpManger.redCardVibrateTips)startVibrate()
            }

            "away_red_card_added" -> {
                if (SpManger.redCardSoundTips)FootballSoundManager.play(AWAY_TEAM_RED_CARD)
                if (SpManger.redCardVibrateTips)startVibrate()
            }

            "home_goal_cancelled" -> {
                // A cancelled goal uses the goal vibration setting, not a separate one.
                FootballSoundManager.play(HOME_TEAM_CANCEL_GOAL)
                if (SpManger.goalVibrateTips)startVibrate()
            }

            "away_goal_cancelled" -> {
                FootballSoundManager.play(AWAY_TEAM_CANCEL_GOAL)
                if (SpManger.goalVibrateTips)startVibrate()
            }

            "home_red_card_removed" -> {
                // Red-card removals share the red-card sound and vibration settings with red-card
                // additions.
                if (SpManger.redCardSoundTips)FootballSoundManager.play(HOME_TEAM_CANCEL_RED_CARD)
                if (SpManger.redCardVibrateTips)startVibrate()
            }

            "away_red_card_removed" -> {
                if (SpManger.redCardSoundTips)FootballSoundManager.play(AWAY_TEAM_CANCEL_RED_CARD)
                if (SpManger.redCardVibrateTips)startVibrate()
            }
        }
    }

    /**
     * Vibrates once for 500 ms. On API 26 and later it builds a one-shot VibrationEffect at
     * default amplitude and does nothing when the device reports no vibrator. Below API 26 it
     * delegates to VibrateUtils.vibrate(500). The service is fetched again on every call and
     * stored in mVibrator for clearAll.
     */
    private fun startVibrate() {
        // 获取系统震动服务
        mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val mHasVibrator: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mVibrator == null) {
                mHasVibrator = false
            } else {
                mHasVibrator = mVibrator!!.hasVibrator()
            }
            if (mHasVibrator) {
                val vibe: VibrationEffect =
                    VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
                mVibrator!!.vibrate(vibe)
            }
        } else {
            // The pre-API-26 path uses the utility's own vibrator call, but mVibrator was still
            // set above, so clearAll can cancel through it.
            VibrateUtils.vibrate(500)
        }
    }

    /**
     * Resets everything at once. removeCallbacksAndMessages(null) drops every pending five-second
     * removal, all children are detached without animation, the queue empties, and any running
     * vibration stops. After this, no delayed callback touches the container. The container's
     * visibility is left as it was.
     */
    fun clearAll() {
        handler.removeCallbacksAndMessages(null)
        container.removeAllViews()
        viewQueue.clear()
        mVibrator?.cancel()
    }
}

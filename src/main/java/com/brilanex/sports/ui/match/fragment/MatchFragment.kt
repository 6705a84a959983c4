/*
 * Hosts the match screen's top-level switch between a football page and a basketball page. The two
 * pages live in a ViewPager2 that users cannot swipe; it is built on first visibility from the
 * child fragments that initFragment adds during initView. The chosen sport is saved in
 * SpManger.matchType (1 football, 2 basketball), restored on first show, and posted as
 * QzChangeMatchPlanTypeEvent, which this fragment also receives. The filter and settings icons
 * open the activity for the current sport, reading static tab state kept by the child fragments. A
 * broadcast receiver, registered in initView and unregistered in onDestroyView, relays system date
 * changes as MatchDateChangeEvent.
 */
package com.brilanex.sports.ui.match.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentMatchBinding
import com.brilanex.sports.event.FootballGoalEvent
import com.brilanex.sports.event.HideFiltrateEvent
import com.brilanex.sports.event.MatchDateChangeEvent
import com.brilanex.sports.event.QzChangeMatchPlanTypeEvent
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.BasketballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.activity.BasketballSettingActivity
import com.brilanex.sports.ui.match.activity.FootballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.activity.FootballSettingActivity
import com.brilanex.sports.ui.match.fragment.basketball.BasketballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballInPlayFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballResultsFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballScheduleFragment
import com.brilanex.sports.ui.match.fragment.football.FootballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballInPlayFragment
import com.brilanex.sports.ui.match.fragment.football.FootballMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballResultsFragment
import com.brilanex.sports.ui.match.fragment.football.FootballScheduleFragment
import com.brilanex.sports.websocket.FootballMatchSocketBean
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchFragment : BaseLazyFragment<FragmentMatchBinding>() {

    companion object {
        const val TAG = "MatchFragment------"

        fun newInstance(): MatchFragment = MatchFragment()

        const val FRAGMENT_NAME = "MatchFragment"
    }

    /**
     * Pager positions of the two sport pages, which must match initFragment's order (football
     * added at 0, basketball at 1). Every use checks for -1 first, and a -1 index makes that
     * sport's actions do nothing.
     */
    private var mItemIndexTabFootball = 0
    private var mItemIndexTabBasketball = 1

    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Data-change type names appended in initView. footballPopupTest indexes this list with temp,
     * which only reaches 0 and 1.
     */
    private val typeList = mutableListOf<String>()
    /**
     * Turns the system ACTION_DATE_CHANGED broadcast into an EventBus MatchDateChangeEvent so
     * subscribers can react to the day changing. Any other action is ignored.
     */
    private val dateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (Intent.ACTION_DATE_CHANGED == intent?.action) {
                EventBus.getDefault().post(MatchDateChangeEvent())
            }
        }
    }

    /**
     * Builds the pager only on first visibility, so fragmentList must already be filled by
     * initView. The offscreen limit equals the page count (2), which keeps both sport pages alive.
     * Swiping is disabled, so only the title tabs switch sports.
     */
    override fun onFirstUserVisible() {
        val adapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        binding.viewPager2.apply {
            offscreenPageLimit = fragmentList.size
            this.adapter = adapter
            isUserInputEnabled = false
        }

        // Restores the saved sport. launchWhenStarted defers the page switch and title highlight
        // until the lifecycle is at least STARTED. For any matchType other than 1 or 2, the pager
        // stays on its first page and this code highlights no title.
        when (SpManger.matchType) {
            1 -> {
                lifecycleScope.launchWhenStarted {
                    if (mItemIndexTabFootball != -1) {
                        binding.viewPager2.setCurrentItem(mItemIndexTabFootball, false)
                        changeTitleTabSelectState(MatchFirstTabEnum.Football)
                    }
                }
            }

            2 -> {
                lifecycleScope.launchWhenStarted {
                    if (mItemIndexTabBasketball != -1) {
                        binding.viewPager2.setCurrentItem(mItemIndexTabBasketball, false)
                        changeTitleTabSelectState(MatchFirstTabEnum.Basketball)
                    }
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    // Posts a goal event built from a sample socket message, for testing the goal popup.
    private fun footballPopupTest() {
        // $temp becomes the first home score and typeList[temp] the change type, so successive
        // calls alternate. With temp 0 the message is home_goal_scored with a home score of 0;
        // with temp 1 it is away_goal_scored with a home score of 1.
        val jsonString = """
            {
                "type": "football_match_list",
                "content": [
                    {
                        "match_id": 4432805,
                        "status_id": 2,
                        "home_scores": [
                            $temp,
                            1,
                            0,
                            0,
                            3,
                            0,
                            0
                        ],
                        "away_scores": [
                            3,
                            3,
                            0,
                            0,
                            2,
                            0,
                            0
                        ],
                        "open_ball_time": 1761208430,
                        "match_time": 1761204600,
                        "data_change_type": "${typeList[temp]}",
                        "minutes_played": "45'"
                    }
                ],
                "msg_time": 1761211104
            }
        """.trimIndent()
        // Parses the sample into FootballMatchSocketBean and posts it as a FootballGoalEvent to
        // its subscribers.
        val bean = Gson().fromJson(jsonString, FootballMatchSocketBean::class.java)
        EventBus.getDefault().post(FootballGoalEvent(bean))
        // Wraps temp back to 0 after 1, keeping the typeList index on the two goal-scored types.
        temp++
        if (temp == 2) {
            temp = 0
        }

    }

    /**
     * Counter for footballPopupTest; only 0 and 1 occur.
     */
    private var temp = 0

    override fun initView() {
        super.initView()
        typeList.add("home_goal_scored")
        typeList.add("away_goal_scored")
        typeList.add("home_goal_cancelled")
        typeList.add("away_goal_cancelled")
        typeList.add("home_red_card_added")
        typeList.add("away_red_card_added")
        typeList.add("home_red_card_removed")
        typeList.add("away_red_card_removed")
        // Runs before the listeners are set and before onFirstUserVisible reads fragmentList, so
        // the pager always gets both pages.
        initFragment()

        // Ignores taps when football is already the saved sport. Otherwise it updates the title
        // and page, saves matchType 1, then posts the event. This fragment's own subscriber
        // receives that event too and repeats the same page and title switch, while other
        // subscribers learn the new sport. Filter visibility is recomputed last, after the page
        // has changed.
        binding.rlFootballLayout.clickNoRepeat {
            if (SpManger.matchType == 1) return@clickNoRepeat
            if (mItemIndexTabFootball == -1) return@clickNoRepeat
            changeTitleTabSelectState(MatchFirstTabEnum.Football)
            binding.viewPager2.setCurrentItem(mItemIndexTabFootball, false)
            SpManger.matchType = 1
            EventBus.getDefault().post(QzChangeMatchPlanTypeEvent(1))
            changeMatchFilterVisibleState()
        }

        // Same flow as the football tab, using the basketball page index and matchType 2.
        binding.rlBasketballLayout.clickNoRepeat {
            if (SpManger.matchType == 2) return@clickNoRepeat
            if (mItemIndexTabBasketball == -1) return@clickNoRepeat
            changeTitleTabSelectState(MatchFirstTabEnum.Basketball)
            binding.viewPager2.setCurrentItem(mItemIndexTabBasketball, false)
            SpManger.matchType = 2
            EventBus.getDefault().post(QzChangeMatchPlanTypeEvent(2))
            changeMatchFilterVisibleState()
        }

        // Opens the settings activity for whichever sport page is current. If the current item
        // matches neither index, nothing opens.
        binding.ivMatchSetting.clickNoRepeat {
            val currentItem = binding.viewPager2.currentItem
            if (mItemIndexTabFootball != -1 && currentItem == mItemIndexTabFootball) {
                FootballSettingActivity.start(mContext, false)
            } else if (mItemIndexTabBasketball != -1 && currentItem == mItemIndexTabBasketball) {
                BasketballSettingActivity.start(mContext, false)
            }

        }

        // The followed matches of the sport shown (ic_match_follow beside filter and setting).
        binding.root.findViewById<View>(R.id.iv_matchFollow).clickNoRepeat {
            // A user who is not logged in is sent to phone login instead of the follow list.
            if (!TokenUtils.isLogin()) PhoneLoginActivity.start(requireActivity()) else MatchFollowActivity.start(mContext)
        }

        // Chooses the filter activity by sport page, then by the inner tab that the sport fragment
        // stores statically, and passes that list fragment's own static mCompetitionFiltrateType.
        // Any other inner tab, such as FOLLOW, opens nothing; changeMatchFilterVisibleState hides
        // the icon in that case.
        binding.ivMatchFilter.clickNoRepeat {
            val currentItem = binding.viewPager2.currentItem
            if (mItemIndexTabFootball != -1 && currentItem == mItemIndexTabFootball) { //足球切换
                when (FootballMatchFragment.viewPager2CurrentTab) {
                    MatchSecondTabEnum.HOT -> {
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            type = FootballPopularMatchFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.ALL -> {
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            type = FootballAllMatchFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.IN_PLAY -> {
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            type = FootballInPlayFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.SCHEDULE -> {
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            type = FootballScheduleFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.RESULT -> {

                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            type = FootballResultsFragment.mCompetitionFiltrateType
                        )
                    }

                    else -> {}
                }
            } else if (mItemIndexTabBasketball != -1 && currentItem == mItemIndexTabBasketball) { //篮球切换
                when (BasketballMatchFragment.viewPager2CurrentTab) {
                    MatchSecondTabEnum.HOT -> {
                        BasketballCompetitionFiltrateActivity.start(
                            mContext, type = BasketballPopularMatchFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.ALL -> {
                        BasketballCompetitionFiltrateActivity.start(
                            mContext, type = BasketballAllMatchFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.IN_PLAY -> {
                        BasketballCompetitionFiltrateActivity.start(
                            mContext,
                            type = BasketballInPlayFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.SCHEDULE -> {
                        BasketballCompetitionFiltrateActivity.start(
                            mContext,
                            type = BasketballScheduleFragment.mCompetitionFiltrateType
                        )
                    }

                    MatchSecondTabEnum.RESULT -> {
                        BasketballCompetitionFiltrateActivity.start(
                            mContext,
                            type = BasketballResultsFragment.mCompetitionFiltrateType
                        )
                    }

                    else -> {}
                }
            }
        }

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
        }
        // Registered each time initView runs and paired with the unregister in onDestroyView, so
        // each registration lasts as long as its view.
        mContext.registerReceiver(dateChangeReceiver, filter)

    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun onDestroyView() {
        // Unregisters before super so the receiver does not outlive the view it was registered
        // for. Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this relies on initView having run.
        mContext.unregisterReceiver(dateChangeReceiver)
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
    }

    /**
     * The add order fixes the pager positions that mItemIndexTabFootball (0) and
     * mItemIndexTabBasketball (1) refer to.
     */
    private fun initFragment() {
        fragmentList.add(FootballMatchFragment.newInstance())
        fragmentList.add(BasketballMatchFragment.newInstance())
    }


    /**
     * Builds SparseArrays of title texts and marks keyed by MatchFirstTabEnum ordinal, resets
     * every entry to normal, then selects the given one. Passing null leaves all titles normal.
     */
    private fun changeTitleTabSelectState(selectedIndex: MatchFirstTabEnum?) {
        val titleTabList = SparseArray<TextView>()
        val titleMarkList = SparseArray<ImageView>()
        titleTabList.put(MatchFirstTabEnum.Football.ordinal, binding.tvFootball)
        titleMarkList.put(MatchFirstTabEnum.Football.ordinal, binding.ivFootballMark)

        titleTabList.put(MatchFirstTabEnum.Basketball.ordinal, binding.tvBasketball)
        titleMarkList.put(MatchFirstTabEnum.Basketball.ordinal, binding.ivBasketballMark)

        changeAllNormal(titleTabList, titleMarkList)

        if (selectedIndex != null) {
            setSelectedState(titleTabList[selectedIndex.ordinal], titleMarkList[selectedIndex.ordinal])
        }
    }

    /**
     * setSelected(false) lets state-list colours or drawables on the title switch state.
     * INVISIBLE, unlike GONE, keeps the mark's layout space, so titles do not shift between
     * states.
     */
    private fun setNormalState(tab: TextView?, mark: ImageView?) {
        tab?.setSelected(false)
        mark?.visibility = View.INVISIBLE
        tab?.setTypeface(null, Typeface.NORMAL)
    }

    private fun setSelectedState(tab: TextView?, mark: ImageView?) {
        tab?.setSelected(true)

        mark?.visibility = View.VISIBLE
        tab?.setTypeface(null, Typeface.BOLD)
    }

    /**
     * index counts 0, 1, … alongside the enum entries, so it equals each entry's ordinal and
     * matches the keys used in changeTitleTabSelectState. An ordinal with no view gives null,
     * which the safe calls in setNormalState skip.
     */
    private fun changeAllNormal(titleTabList: SparseArray<TextView>, titleMarkList: SparseArray<ImageView>) {
        var index = 0
        for (mfte in MatchFirstTabEnum.entries) {
            setNormalState(titleTabList[index], titleMarkList[index])
            index++
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Also fired by this fragment's own title clicks. It switches page and title for matchType 1
     * or 2 but, unlike the click handlers, neither writes SpManger.matchType nor updates filter
     * visibility. Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQzChangeMatchPlanTypeEvent(event: QzChangeMatchPlanTypeEvent) {
        if (event.matchType == 1) {
            if (mItemIndexTabFootball == -1) return
            binding.viewPager2.setCurrentItem(mItemIndexTabFootball, false)
            changeTitleTabSelectState(MatchFirstTabEnum.Football)
        } else if (event.matchType == 2) {
            if (mItemIndexTabBasketball == -1) return
            binding.viewPager2.setCurrentItem(mItemIndexTabBasketball, false)
            changeTitleTabSelectState(MatchFirstTabEnum.Basketball)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFiltrateEvent(event: HideFiltrateEvent) {
        // Skips the update while the host activity is finishing.
        if (requireActivity().isFinishing) return
        changeMatchFilterVisibleState()
    }

    /**
     * Hides the filter icon first, then shows it only when the current page is a sport page whose
     * inner tab is not FOLLOW. Example: on the basketball page with inner tab FOLLOW the icon
     * stays GONE; once that tab becomes HOT, the next call shows it.
     */
    private fun changeMatchFilterVisibleState() {
        binding.ivMatchFilter.visibility = View.GONE
        if (mItemIndexTabFootball != -1
            && binding.viewPager2.currentItem == mItemIndexTabFootball
            && FootballMatchFragment.viewPager2CurrentTab != MatchSecondTabEnum.FOLLOW
        ) {
            binding.ivMatchFilter.visibility = View.VISIBLE
        } else if (mItemIndexTabBasketball != -1
            && binding.viewPager2.currentItem == mItemIndexTabBasketball
            && BasketballMatchFragment.viewPager2CurrentTab != MatchSecondTabEnum.FOLLOW
        ) {
            binding.ivMatchFilter.visibility = View.VISIBLE
        }
    }
}

/*
 * Tests the Home tab and the AI analysis chat it leads to, driven from the launcher through
 * MainActivity. openHome launches the app, can save a token so the user counts as logged in, and
 * returns the binding of the resumed home fragment. row() scrolls a list until a position is
 * bound, and awaitReply waits for the reply row, then moves the main looper's clock forward to
 * finish the reply's hold and typing. Started screens are checked through the application shadow's
 * next started intent and then followed to the activity itself.
 */
package com.brilanex.sports.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.TestApp
import com.brilanex.sports.databinding.ActivityBasketballAiAnalysisBinding
import com.brilanex.sports.databinding.ActivityFootballAiAnalysisBinding
import com.brilanex.sports.databinding.AdapterAiAnalysisNormalItemBinding
import com.brilanex.sports.databinding.AdapterHotAnalysisListItemBinding
import com.brilanex.sports.databinding.FragmentHomeNewBinding
import com.brilanex.sports.databinding.PopupHomeBottomWheelSelectorBinding
import com.brilanex.sports.popup.common.HomeBottomWheelSelectorPopup
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.ai.activity.BasketballAiAnalysisActivity
import com.brilanex.sports.ui.ai.activity.FootballAiAnalysisActivity
import com.brilanex.sports.ui.home.fragment.HomeFragmentNew
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home tab (hot analyses, the match picker) and the AI analysis chat, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeAiTest {
    @After
    fun tearDown() {
        // The token is cleared so that the next test starts logged out.
        TokenUtils.clearToken()
        TestApp.finishAll()
    }

    /** Starts the app from its launcher; the 首页 tab is MainActivity's first page. */
    private fun openHome(loggedIn: Boolean = true): FragmentHomeNewBinding {
        TestApp.launch()
        // Saved after the launch and before the tabs are read; the guest test skips it and expects
        // the login screen instead.
        if (loggedIn) TokenUtils.saveToken("home-test")
        var main: MainActivity? = null
        // Keeps polling until the started activity is a MainActivity, and captures it in main for
        // the fragment lookup.
        TestApp.waitUntil(what = "the main screen") { (TestApp.followStarted() as? MainActivity)?.also { main = it } != null }
        var home: HomeFragmentNew? = null
        TestApp.waitUntil(what = "the 首页 tab") {
            // Only a resumed HomeFragmentNew counts, so a fragment that is still being set up is
            // not taken.
            home = main!!.supportFragmentManager.fragments.filterIsInstance<HomeFragmentNew>().firstOrNull { it.isResumed }
            home != null
        }
        // Binding the fragment's own view gives typed access to the home tab's views.
        return FragmentHomeNewBinding.bind(home!!.requireView())
    }

    private fun RecyclerView.rows() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(position: Int): View {
        // The list is scrolled first because a RecyclerView binds holders only for the positions
        // it lays out; without the scroll, a far row's holder stays null.
        scrollToPosition(position)
        TestApp.waitUntil(what = "row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits out the reply's 3 s hold and its letter-by-letter animation; returns the reply text. */
    private fun awaitReply(list: RecyclerView, rows: Int): String {
        // Waits for the conversation to reach rows items, the last of them being the reply.
        TestApp.waitUntil(30, "the AI reply") { list.rows() >= rows }
        // The reply row is brought into view before the clock is advanced, so its view exists
        // while the text is typed out.
        list.row(rows - 1)
        // Advances the main looper's clock by 120 s in one step, far past the 3 s hold and the
        // typing, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        // The reply is read from the left text; the user's question is read from the right text
        // further down.
        return AdapterAiAnalysisNormalItemBinding.bind(list.row(rows - 1)).tvLeftContent.text.toString()
    }

    private fun tap(view: View) = TestApp.tap(view)

    /**
     * peek leaves the intent in the queue, so followStarted can still take it afterwards.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    @Test
    fun hotAnalysesShowPerSportAndOpenTheAiScreen() {
        val home = openHome()
        TestApp.waitUntil(what = "the football hot list") { home.rvHotMatchList.rows() > 0 }
        val football = AdapterHotAnalysisListItemBinding.bind(home.rvHotMatchList.row(0)).tvTitle.text.toString()
        // The message argument shows the title on failure; hot rows must carry " VS " between the
        // teams.
        assertTrue(football, football.contains(" VS "))

        // After switching to basketball, the first title must differ from the football one, which
        // tells the new list apart from the old one still on screen.
        tap(home.tvBasketballTab)
        TestApp.waitUntil(what = "the basketball hot list") {
            home.rvHotMatchList.rows() > 0 &&
                AdapterHotAnalysisListItemBinding.bind(home.rvHotMatchList.row(0)).tvTitle.text.toString() != football
        }
        assertEquals("全面分析", AdapterHotAnalysisListItemBinding.bind(home.rvHotMatchList.row(0)).tvType.text.toString())
        tap(home.rvHotMatchList.row(0))
        assertEquals(BasketballAiAnalysisActivity::class.java.name, started().component!!.className)

        val ai = TestApp.followStarted() as BasketballAiAnalysisActivity
        // The screen's layout is bound from the content frame's first child, the root view the
        // activity set.
        val b = ActivityBasketballAiAnalysisBinding.bind((ai.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        assertTrue(b.tvQuestion.text.toString().endsWith("的全面分析吗？"))
        // The first reply completes a conversation of 4 rows, its last row at index 3; the second
        // question and reply below bring it to 6 rows, at indices 4 and 5.
        assertTrue(awaitReply(b.rvAiAnalysisContentList, 4).isNotBlank())
        // The send button is enabled again once the reply has been typed out.
        assertTrue(b.ivSendQuestion.isEnabled)
    }

    @Test
    fun aGuestTappingAHotAnalysisIsSentToLogIn() {
        // Without a token, the tap on a hot row must start the phone login screen rather than the
        // AI screen.
        val home = openHome(loggedIn = false)
        TestApp.waitUntil(what = "the hot list") { home.rvHotMatchList.rows() > 0 }
        tap(home.rvHotMatchList.row(0))
        assertEquals(PhoneLoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun pickAMatchAndAnAnalysisTypeThenAskTheAi() {
        val home = openHome()
        // An analysis type is picked but no match yet, so the start tap must start no activity.
        tap(home.llPredictedScores)
        tap(home.rlStartAiAnalysis)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        tap(home.rlChooseMatch)
        // The picker popup is looked for among the direct children of the window's content frame,
        // reached from the home view's root.
        val content = home.root.rootView.findViewById<ViewGroup>(android.R.id.content)
        var popup: HomeBottomWheelSelectorPopup? = null
        TestApp.waitUntil(what = "the match picker") {
            popup = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<HomeBottomWheelSelectorPopup>().firstOrNull()
            popup != null
        }
        val picker = PopupHomeBottomWheelSelectorBinding.bind(popup!!.popupImplView)
        assertEquals("选择赛事", picker.tvTitle.text.toString())
        // The wheel's second item is selected by setting the position directly, before confirming.
        picker.wheel.selectedItemPosition = 1
        tap(picker.btnConfirm)
        // After confirming, the name field shows a match with VS, and the popup is closed.
        assertTrue(home.tvChooseMatchName.text.contains("VS"))
        assertFalse(popup!!.isShow)

        tap(home.rlStartAiAnalysis)
        val intent = started()
        assertEquals(FootballAiAnalysisActivity::class.java.name, intent.component!!.className)
        // The chosen type reaches the AI screen as the analysisType extra.
        assertEquals("预测比分", intent.getStringExtra("analysisType"))

        val ai = TestApp.followStarted() as FootballAiAnalysisActivity
        val b = ActivityFootballAiAnalysisBinding.bind((ai.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        val list = b.rvAiAnalysisContentList
        assertTrue(b.tvQuestion.text.toString().endsWith("的预测比分吗？"))
        assertTrue(awaitReply(list, 4).isNotBlank())

        // switch the type and ask again: a new question row, then a new reply
        tap(b.tvUpsetPredictions)
        assertTrue(b.tvQuestion.text.toString().endsWith("的爆冷预测吗？"))
        tap(b.ivSendQuestion)
        // Sending disables the button; the check further down expects it enabled again once the
        // second reply has been typed out.
        assertFalse(b.ivSendQuestion.isEnabled)
        // Below a long first answer, the new reply is brought into view and typed out, which gives
        // the send button back without the user scrolling (touch scrolling is off meanwhile).
        TestApp.waitUntil(30, "the second reply") { list.rows() >= 6 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertTrue(b.ivSendQuestion.isEnabled)
        // Row 4 is the new question, and its right-side text begins with the new type's name
        // followed by a bracket.
        val question = AdapterAiAnalysisNormalItemBinding.bind(list.row(4)).tvRightContent.text.toString()
        assertTrue(question, question.startsWith("爆冷预测("))
        assertTrue(awaitReply(list, 6).isNotBlank())
        assertTrue(b.ivSendQuestion.isEnabled)

        // the header row opens the match details
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tap(list.row(0))
        assertEquals(FootballMatchDetailsActivity::class.java.name, started().component!!.className)
    }

    /** A failed request gives the send button and the conversation's scrolling back. */
    @Test
    fun aFailedAiRequestLeavesTheConversationScrollable() {
        // The app is launched first, then the AI screen is started directly with its extras
        // instead of through Home.
        TestApp.launch()
        // The bean JSON carries only a match id; with it, the requests in this test end in
        // failure.
        val intent = Intent().putExtra("analysisType", "全面分析").putExtra("beanJson", """{"matchId":999999}""")
        val ai = TestApp.start(FootballAiAnalysisActivity::class.java, intent)
        val b = ActivityFootballAiAnalysisBinding.bind((ai.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // The first request runs as the screen opens; the button turning enabled again is the sign
        // that it has ended.
        TestApp.waitUntil(what = "the first failure") { b.ivSendQuestion.isEnabled }
        tap(b.ivSendQuestion)
        // Right after sending, nested scrolling is off while the request runs; the second failure
        // must switch it back on.
        assertFalse(b.rvAiAnalysisContentList.isNestedScrollingEnabled)
        TestApp.waitUntil(what = "the second failure") { b.ivSendQuestion.isEnabled }
        assertTrue(b.rvAiAnalysisContentList.isNestedScrollingEnabled)
    }
}

/*
 * Binds the rows of a basketball match-details list in a RecyclerView. These are per-quarter or
 * per-half score tables, a team statistics comparison, a chart row hosting a shared WebView,
 * text-live event rows and the session tab headers above them. convert reads holder.itemViewType,
 * casts the item to the bean for that type and calls one private binder. Most branches set
 * visibility, text and style explicitly, so a recycled holder does not keep the previous item's
 * look. The score tables share getQuarterScoreText, which turns periods not yet reached into "-",
 * and setCompareStyle, which bolds the leading side. The session headers only show and highlight
 * tabs; clicks reach a listener registered elsewhere through the child click ids.
 */
package com.brilanex.sports.ui.match.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketball2SessionTextLiveHeaderBinding
import com.brilanex.sports.databinding.AdapterBasketball4SessionTextLiveHeaderBinding
import com.brilanex.sports.databinding.AdapterBasketballTextLiveListItemBinding
import com.brilanex.sports.databinding.AdapterMatchDetailsChartEfficiencyWebviewItemBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsOutsDataPercentageBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsOutsTop2SessionBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsOutsTop4SessionBinding
import com.brilanex.sports.https.bean.BasketballOutsMultiItem
import com.brilanex.sports.https.bean.BasketballOutsSessionSwitchItem
import com.brilanex.sports.https.bean.BasketballOutsTrendMultiItem
import com.brilanex.sports.https.bean.BasketballTextLiveItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

import kotlin.math.roundToInt

/**
 * Multi-type adapter: every item must be a MultiItemEntity whose itemType is one of the ints
 * registered in init, because the library looks up the layout by that value and convert casts by
 * it. matchId is kept as a public read-only property.
 */
class BasketballOutsAdapter(val matchId: Int) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * Single WebView created and owned outside the adapter. convertChartEfficiency re-parents it
     * into the bound chart row and onViewRecycled removes it again, so at most one row holds it at
     * a time. If it is null, the chart container stays empty.
     */
    var mChartEfficiencyWebView: WebView? = null

    var mHaveLoadChartEfficiency = false
        private set

    /**
     * Registers one layout per item type. The ints must agree with the branches in convert and
     * onViewRecycled and with the itemType each bean reports. Registration order does not matter
     * because lookup is by key.
     */
    init {
        // As the dispatch in convert shows, types 1 and 2 are the four-quarter and two-half score
        // tables and 3 the statistics block. 6 is the chart row, 7 a text-live row, and 4 and 5
        // the four-quarter and two-half session headers.
        addItemType(1, R.layout.basketball_match_details_outs_top_4_session)
        addItemType(2, R.layout.basketball_match_details_outs_top_2_session)
        addItemType(3, R.layout.basketball_match_details_outs_data_percentage)
        addItemType(6, R.layout.adapter_match_details_chart_efficiency_webview_item)
        addItemType(7, R.layout.adapter_basketball_text_live_list_item)
        addItemType(4, R.layout.adapter_basketball_4_session_text_live_header)
        addItemType(5, R.layout.adapter_basketball_2_session_text_live_header)

        // Registers tab ids from the session-switch layouts for the library's child click
        // listener; a row whose layout lacks an id simply gets no listener for it. Tab highlights
        // come only from currentSelectStatusId at bind time, so a click moves the highlight only
        // after the item's selection is changed and the row is bound again.
        addChildClickViewIds(R.id.tv_session21, R.id.tv_session22)
        addChildClickViewIds(R.id.tv_session41, R.id.tv_session42, R.id.tv_session43, R.id.tv_session44, R.id.tv_session45)
        addChildClickViewIds(R.id.tv_firstHalfNoOt, R.id.tv_secondHalfNoOt,)
        addChildClickViewIds(R.id.tv_firstHalf, R.id.tv_secondHalf, R.id.tv_firstSecondHalfOt)

        // With a diff callback set, replacing the list through the library's diff path rebinds
        // only the rows DiffUtil reports as changed. Which rows count as the same or changed is
        // decided by BasketballOutsDiffCallback.
        setDiffCallback(BasketballOutsDiffCallback())
    }

    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(holder, viewType)
    }

    /**
     * Dispatches on the view type taken from the item's itemType and casts the item without a
     * check. An item whose class does not match its type throws ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            1 -> {
                convertTop4Session(holder, item as BasketballOutsMultiItem)
            }

            2 -> {
                convertTop2Session(holder, item as BasketballOutsMultiItem)
            }

            3 -> {
                convertDataPercentage(holder, item as BasketballOutsMultiItem)
            }

            6 -> {
                convertChartEfficiency(holder, item as BasketballOutsTrendMultiItem)
            }

            7 -> {
                convertTextLiveItem(holder, item as BasketballTextLiveItem)
            }

            4 -> {
                convertSessionSwitch4(holder, item as BasketballOutsSessionSwitchItem)
            }

            5 -> {
                convertSessionSwitch2(holder, item as BasketballOutsSessionSwitchItem)
            }

        }
    }

    /**
     * 篮球 比分 t-live
     */
    private fun convertTextLiveItem(
        holder: BaseViewHolder,
        item: BasketballTextLiveItem
    ) {
        // Fills one text-live row: time, message and score are copied as they are, and the team
        // logo depends on homeAway.
        val binding = holder.getBinding(AdapterBasketballTextLiveListItemBinding::bind)

        val time = item.time // ★★ 时间
        // homeAway is compared as a String: "1" picks the home logo, "2" the away logo.
        val position = item.homeAway //1 home 2 away
        val score = item.score // ★★ 比分
        val message = item.content // ★★ 比分/文字直播
        val homeLogo = item.homeLogo
        val awayLogo = item.awayLogo

        binding.tvTime.text = time
        binding.tvLiveText.text = message
        binding.tvScore.text = score
        // Each branch sets visibility itself because the holder may be recycled from a row of the
        // other side or from one with no logo. Glide loads the logo URL into the same ImageView on
        // every bind.
        if (position == "1") { //home
            binding.ivTeamLogo.visibility = View.VISIBLE
            Glide.with(context).load(homeLogo).into(binding.ivTeamLogo)
        } else if (position == "2") { //away
            binding.ivTeamLogo.visibility = View.VISIBLE
            Glide.with(context).load(awayLogo).into(binding.ivTeamLogo)
        } else {
            // Any other value, including null, hides the logo with INVISIBLE. That keeps its
            // space, so the texts line up with rows that do show a logo; the previous image stays
            // in the view but is not drawn.
            binding.ivTeamLogo.visibility = View.INVISIBLE
        }

        // The point line is hidden on the row flagged isLastItem, again with INVISIBLE so the
        // layout does not shift.
        binding.vPointLine.visibility = if (!item.isLastItem) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 4节制 t-live
     */
    private fun convertSessionSwitch4(
        holder: BaseViewHolder,
        item: BasketballOutsSessionSwitchItem
    ) {
        // Shows either the two-half tab bar or the quarter tab bar (four quarters plus a fifth
        // tab) from statusId. Branches are tested in order, so each range takes only what earlier
        // ones left: 0–1 no tabs, 2–3 only the first-half tab, 4–5 both half tabs, 6–7 quarters
        // 1–3, 8 quarters 1–4. Statusid 9, or points at score index 4, shows all five; every other
        // value shows quarters 1–4. Within a bar, currentSelectStatusId picks the highlighted tab,
        // and unlisted values fall to the last visible tab.
        val binding = holder.getBinding(AdapterBasketball4SessionTextLiveHeaderBinding::bind)

        val matchState = item.statusId //比赛状态
        val homeScores = item.homeScores // 主队比分集合
        val awayScores = item.awayScores // 客队比分集合
        val currentSelectState = item.currentSelectStatusId //当前选中的状态

        // Hidden first so that a recycled header whose new item has no text live ends up hidden.
        // The early return then skips the tab logic, and any tab state left from the previous item
        // sits inside the hidden block.
        binding.llTextLiveLayout.visibility = View.GONE
        if (!item.haveTLive) {
            return
        }
        binding.llTextLiveLayout.visibility = View.VISIBLE

        // Statuses 0 and 1 hide both bars. Negative statuses fail every range test and fall
        // through to the overtime check further down.
        if ((matchState >= 0) && (matchState < 2)) { //未开赛
            binding.vBasketball4Session2Layout.root.visibility = View.GONE
            binding.vBasketball4Session4Layout.root.visibility = View.GONE
        } else if ((matchState >= 2) && (matchState < 4)) { //上半场
            binding.vBasketball4Session2Layout.root.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.root.visibility = View.GONE

            binding.vBasketball4Session2Layout.tvSession21.visibility = View.VISIBLE
            binding.vBasketball4Session2Layout.tvSession22.visibility = View.GONE

            binding.vBasketball4Session2Layout.tvSession21.isSelected = true
            binding.vBasketball4Session2Layout.tvSession22.isSelected = false

        } else if ((matchState >= 2) && (matchState < 6)) {  //上、下半场
            binding.vBasketball4Session2Layout.root.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.root.visibility = View.GONE

            binding.vBasketball4Session2Layout.tvSession21.visibility = View.VISIBLE
            binding.vBasketball4Session2Layout.tvSession22.visibility = View.VISIBLE

            // 3 selects the first half; 5 and every other value select the second half. Example:
            // statusId 4 with currentSelectState 0 highlights tvSession22.
            when (currentSelectState) {
                3 -> {
                    binding.vBasketball4Session2Layout.tvSession21.isSelected = true
                    binding.vBasketball4Session2Layout.tvSession22.isSelected = false
                }

                5 -> {
                    binding.vBasketball4Session2Layout.tvSession21.isSelected = false
                    binding.vBasketball4Session2Layout.tvSession22.isSelected = true
                }

                else -> {
                    binding.vBasketball4Session2Layout.tvSession21.isSelected = false
                    binding.vBasketball4Session2Layout.tvSession22.isSelected = true
                }
            }
        } else if ((matchState >= 2) && (matchState < 8)) {  //第1-3节
            //上下半场
            binding.vBasketball4Session2Layout.root.visibility = View.GONE

            //4节
            binding.vBasketball4Session4Layout.root.visibility = View.VISIBLE

            // Reached for statuses 6 and 7: the half bar is hidden, quarter tabs 1–3 are shown,
            // and the fourth and fifth tabs stay gone.
            binding.vBasketball4Session4Layout.tvSession41.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession42.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession43.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession44.visibility = View.GONE
            binding.vBasketball4Session4Layout.tvSession45.visibility = View.GONE

            // 3, 5 and 7 select quarters 1, 2 and 3. Any other value, such as 8, selects quarter 3
            // as the latest visible tab.
            when (currentSelectState) {
                3 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                5 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                7 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                else -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }
            }

        } else if ((matchState >= 2) && (matchState < 9)) {  //第1-4节
            //上下半场
            binding.vBasketball4Session2Layout.root.visibility = View.GONE

            //4节
            binding.vBasketball4Session4Layout.root.visibility = View.VISIBLE

            // Reached only for status 8: quarters 1–4 are shown and the fifth tab is hidden.
            binding.vBasketball4Session4Layout.tvSession41.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession42.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession43.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession44.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession45.visibility = View.GONE

            // Same mapping with 8 added for quarter 4; unlisted values select quarter 4.
            when (currentSelectState) {
                3 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                5 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                7 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                8 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                else -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }
            }

        } else if (matchState == 9 || (homeScores!![4] + awayScores!![4] > 0)) {  //结束或有加时
            //上下半场
            binding.vBasketball4Session2Layout.root.visibility = View.GONE

            //4节
            binding.vBasketball4Session4Layout.root.visibility = View.VISIBLE

            // Reached when statusId is 9, or for any status not caught above when index 4 of the
            // score lists is above zero. Unless statusId is 9, the test reads homeScores and
            // awayScores with !!, so both must be non-null with at least five entries or it
            // throws. Example: home[4] 3 and away[4] 0 give 3 > 0, so all five tabs show.
            binding.vBasketball4Session4Layout.tvSession41.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession42.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession43.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession44.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession45.visibility = View.VISIBLE

            // Unlisted selection values highlight the fifth tab, the last one visible in this
            // branch.
            when (currentSelectState) {
                3 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                5 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                7 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                8 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                else -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = true
                }
            }

        } else {  //无加时
            //上下半场
            binding.vBasketball4Session2Layout.root.visibility = View.GONE

            //4节
            binding.vBasketball4Session4Layout.root.visibility = View.VISIBLE

            // Remaining statuses with no points at index 4 get quarters 1–4 and no fifth tab;
            // unlisted selection values highlight quarter 4.
            binding.vBasketball4Session4Layout.tvSession41.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession42.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession43.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession44.visibility = View.VISIBLE
            binding.vBasketball4Session4Layout.tvSession45.visibility = View.GONE

            when (currentSelectState) {
                3 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                5 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                7 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                8 -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }

                else -> {
                    binding.vBasketball4Session4Layout.tvSession41.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession42.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession43.isSelected = false
                    binding.vBasketball4Session4Layout.tvSession44.isSelected = true
                    binding.vBasketball4Session4Layout.tvSession45.isSelected = false
                }
            }

        }
    }

    /**
     * 2节制 t-live
     */
    private fun convertSessionSwitch2(
        holder: BaseViewHolder,
        item: BasketballOutsSessionSwitchItem
    ) {
        // Two-half version of the header. In order: 0–1 hides both bars, 2–3 shows only the
        // first-half tab, and 4–5 shows both halves. Every other status reaches the overtime test,
        // where statusId 9 or points at score index 4 switch to the three-tab bar; anything else
        // shows the two half tabs. Statuses 6–8 therefore read the score lists too, which must be
        // non-null with at least five entries there.
        val binding = holder.getBinding(AdapterBasketball2SessionTextLiveHeaderBinding::bind)

        val matchState = item.statusId //比赛状态
        val homeScores = item.homeScores // 主队比分集合
        val awayScores = item.awayScores // 客队比分集合
        val currentSelectStatusId = item.currentSelectStatusId //当前选中的状态

        // Same reset-then-return pattern as the four-quarter header, so a recycled row without
        // text live stays hidden.
        binding.llTextLiveLayout.visibility = View.GONE
        if (!item.haveTLive) {
            return
        }
        binding.llTextLiveLayout.visibility = View.VISIBLE

        if ((matchState >= 0) && (matchState < 2)) { //未开赛
            binding.vBasketball2Session2Layout.root.visibility = View.GONE
            binding.vBasketball2Session3Layout.root.visibility = View.GONE
        } else if ((matchState >= 2) && (matchState < 4)) { //上半场
            binding.vBasketball2Session2Layout.root.visibility = View.VISIBLE
            binding.vBasketball2Session3Layout.root.visibility = View.GONE

            binding.vBasketball2Session2Layout.tvFirstHalfNoOt.visibility = View.VISIBLE
            binding.vBasketball2Session2Layout.tvSecondHalfNoOt.visibility = View.GONE

            binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = true
            binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = false
        } else if ((matchState >= 2) && (matchState < 6)) {  //上、下半场
            binding.vBasketball2Session2Layout.root.visibility = View.VISIBLE
            binding.vBasketball2Session3Layout.root.visibility = View.GONE

            binding.vBasketball2Session2Layout.tvFirstHalfNoOt.visibility = View.VISIBLE
            binding.vBasketball2Session2Layout.tvSecondHalfNoOt.visibility = View.VISIBLE

            // 3 selects the first half; 5 and any other value select the second.
            when (currentSelectStatusId) {
                3 -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = true
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = false
                }

                5 -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = false
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = true
                }

                else -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = false
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = true
                }
            }
        } else if (matchState == 9 || (homeScores!![4] + awayScores!![4] > 0)) {  //结束/上下半场/加时赛
            //上下半场
            binding.vBasketball2Session2Layout.root.visibility = View.GONE

            //二节（半场+加时）
            binding.vBasketball2Session3Layout.root.visibility = View.VISIBLE

            binding.vBasketball2Session3Layout.tvFirstHalf.visibility = View.VISIBLE
            binding.vBasketball2Session3Layout.tvSecondHalf.visibility = View.VISIBLE
            binding.vBasketball2Session3Layout.tvFirstSecondHalfOt.visibility = View.VISIBLE

            // 3 picks the first half and 5 the second. Any other value picks the third tab, the
            // last visible one.
            when (currentSelectStatusId) {
                3 -> {
                    binding.vBasketball2Session3Layout.tvFirstHalf.isSelected = true
                    binding.vBasketball2Session3Layout.tvSecondHalf.isSelected = false
                    binding.vBasketball2Session3Layout.tvFirstSecondHalfOt.isSelected = false
                }

                5 -> {
                    binding.vBasketball2Session3Layout.tvFirstHalf.isSelected = false
                    binding.vBasketball2Session3Layout.tvSecondHalf.isSelected = true
                    binding.vBasketball2Session3Layout.tvFirstSecondHalfOt.isSelected = false
                }

                else -> {
                    binding.vBasketball2Session3Layout.tvFirstHalf.isSelected = false
                    binding.vBasketball2Session3Layout.tvSecondHalf.isSelected = false
                    binding.vBasketball2Session3Layout.tvFirstSecondHalfOt.isSelected = true
                }
            }

        } else {  //结束/上下半场
            //上下半场
            binding.vBasketball2Session2Layout.root.visibility = View.VISIBLE

            //二节（半场+加时）
            binding.vBasketball2Session3Layout.root.visibility = View.GONE

            // No overtime: the plain two-tab bar is shown again. This branch sets it VISIBLE
            // itself rather than rely on its state from a previous item.
            binding.vBasketball2Session2Layout.tvFirstHalfNoOt.visibility = View.VISIBLE
            binding.vBasketball2Session2Layout.tvSecondHalfNoOt.visibility = View.VISIBLE

            // Same mapping as the 4–5 branch: 3 gives the first half, anything else the second.
            when (currentSelectStatusId) {
                3 -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = true
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = false
                }

                5 -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = false
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = true
                }

                else -> {
                    binding.vBasketball2Session2Layout.tvFirstHalfNoOt.isSelected = false
                    binding.vBasketball2Session2Layout.tvSecondHalfNoOt.isSelected = true
                }
            }


        }
    }

    //篮球 4个节滚球比分
    private fun convertTop4Session(
        holder: BaseViewHolder,
        data: BasketballOutsMultiItem
    ) {
        // Fills the four-quarter score table. Score indexes 0–3 are the quarters and index 4 the
        // overtime column. Both lists must be non-null with at least five entries, because index 4
        // is read on both sides of the overtime test. Example: home [25, 20, 22, 18, 5] gives a
        // total of 90, and because 5 > 0 the overtime column is shown.
        val binding = holder.getBinding(BasketballMatchDetailsOutsTop4SessionBinding::bind)

        val statusId = data.statusId

        // sum() adds every entry in the list, overtime included, so the total is not limited to
        // the cells shown.
        val homeTeamScore = data.homeScores!!.sum()
        val awayTeamScore = data.awayScores!!.sum()

        binding.tvHomeTeamName.text = data.homeName
        // Quarter cells show "-" until the match status reaches that quarter, unless the quarter
        // already has points (see getQuarterScoreText).
        binding.tvHomeSession1Score.text = getQuarterScoreText(statusId, 1, data.homeScores!![0])
        binding.tvHomeSession2Score.text = getQuarterScoreText(statusId, 2, data.homeScores!![1])
        binding.tvHomeSession3Score.text = getQuarterScoreText(statusId, 3, data.homeScores!![2])
        binding.tvHomeSession4Score.text = getQuarterScoreText(statusId, 4, data.homeScores!![3])
        binding.tvHomeTotalScore.text = homeTeamScore.toString()

        binding.tvAwayTeamName.text = data.awayName
        binding.tvAwaySession1Score.text = getQuarterScoreText(statusId, 1, data.awayScores!![0])
        binding.tvAwaySession2Score.text = getQuarterScoreText(statusId, 2, data.awayScores!![1])
        binding.tvAwaySession3Score.text = getQuarterScoreText(statusId, 3, data.awayScores!![2])
        binding.tvAwaySession4Score.text = getQuarterScoreText(statusId, 4, data.awayScores!![3])
        binding.tvAwayTotalScore.text = awayTeamScore.toString()

        // The overtime column appears when statusId is 9 or either side scored at index 4; the
        // same test drives the fifth tab in the session headers. Its compare style is only set in
        // this branch, because the cells are GONE otherwise.
        if (statusId == 9 || (data.homeScores!![4] + data.awayScores!![4] > 0)) {
            binding.tvOt.visibility = View.VISIBLE
            binding.tvHomeSession5Score.visibility = View.VISIBLE
            binding.tvAwaySession5Score.visibility = View.VISIBLE

            binding.tvHomeSession5Score.text = getQuarterScoreText(statusId, 5, data.homeScores!![4])
            binding.tvAwaySession5Score.text = getQuarterScoreText(statusId, 5, data.awayScores!![4])

            setCompareStyle(
                binding.tvHomeSession5Score,
                data.homeScores!![4],
                binding.tvAwaySession5Score,
                data.awayScores!![4]
            )

        } else {
            binding.tvOt.visibility = View.GONE
            binding.tvHomeSession5Score.visibility = View.GONE
            binding.tvAwaySession5Score.visibility = View.GONE
        }

        // Each quarter pair gets compare styling. setCompareStyle treats equal values as a tie, so
        // unplayed quarters at 0–0 show both "-" cells bold.
        setCompareStyle(
            binding.tvHomeSession1Score,
            data.homeScores!![0],
            binding.tvAwaySession1Score,
            data.awayScores!![0]
        )
        setCompareStyle(
            binding.tvHomeSession2Score,
            data.homeScores!![1],
            binding.tvAwaySession2Score,
            data.awayScores!![1]
        )
        setCompareStyle(
            binding.tvHomeSession3Score,
            data.homeScores!![2],
            binding.tvAwaySession3Score,
            data.awayScores!![2]
        )
        setCompareStyle(
            binding.tvHomeSession4Score,
            data.homeScores!![3],
            binding.tvAwaySession4Score,
            data.awayScores!![3]
        )
        // Totals are compared by their full sums, so overtime points also decide which total is
        // bold.
        setCompareStyle(
            binding.tvHomeTotalScore,
            homeTeamScore,
            binding.tvAwayTotalScore,
            awayTeamScore
        )
    }

    //篮球 2个半场滚球比分
    private fun convertTop2Session(
        holder: BaseViewHolder,
        data: BasketballOutsMultiItem
    ) {
        // Two-half version of the score table: index 0 and 1 are the halves and index 4 is
        // overtime. The lists need at least five entries, since index 4 is always read. Index 2
        // and 3 get no cell but are still part of the sum, e.g. home [40, 38, 0, 0, 6] totals 84.
        val binding = holder.getBinding(BasketballMatchDetailsOutsTop2SessionBinding::bind)

        val statusId = data.statusId

        val homeTeamScore = data.homeScores!!.sum()
        val awayTeamScore = data.awayScores!!.sum()

        binding.tvHomeTeamName.text = data.homeName
        // The halves pass period indexes 1 and 2 to getQuarterScoreText. The second-half cell
        // therefore shows "-" until statusId reaches 4 or that half has points.
        binding.tvHomeFirstHalfScore.text = getQuarterScoreText(statusId, 1, data.homeScores!![0])
        binding.tvHomeSecondHalfScore.text = getQuarterScoreText(statusId, 2, data.homeScores!![1])
        binding.tvHomeTotalScore.text = homeTeamScore.toString()

        binding.tvAwayTeamName.text = data.awayName
        binding.tvAwayFirstHalfScore.text = getQuarterScoreText(statusId, 1, data.awayScores!![0])
        binding.tvAwaySecondHalfScore.text = getQuarterScoreText(statusId, 2, data.awayScores!![1])
        binding.tvAwayTotalScore.text = awayTeamScore.toString()

        // Same overtime test as the four-quarter table, with the same compare styling applied only
        // while the column is visible.
        if (statusId == 9 || (data.homeScores!![4] + data.awayScores!![4] > 0)) {
            binding.tvOt.visibility = View.VISIBLE
            binding.tvHomeOtScore.visibility = View.VISIBLE
            binding.tvAwayOtScore.visibility = View.VISIBLE

            binding.tvHomeOtScore.text = getQuarterScoreText(statusId, 5, data.homeScores!![4])
            binding.tvAwayOtScore.text = getQuarterScoreText(statusId, 5, data.awayScores!![4])

            setCompareStyle(
                binding.tvHomeOtScore,
                data.homeScores!![4],
                binding.tvAwayOtScore,
                data.awayScores!![4]
            )

        } else {
            binding.tvOt.visibility = View.GONE
            binding.tvHomeOtScore.visibility = View.GONE
            binding.tvAwayOtScore.visibility = View.GONE
        }

        setCompareStyle(
            binding.tvHomeFirstHalfScore,
            data.homeScores!![0],
            binding.tvAwayFirstHalfScore,
            data.awayScores!![0]
        )
        setCompareStyle(
            binding.tvHomeSecondHalfScore,
            data.homeScores!![1],
            binding.tvAwaySecondHalfScore,
            data.awayScores!![1]
        )
        setCompareStyle(
            binding.tvHomeTotalScore,
            homeTeamScore,
            binding.tvAwayTotalScore,
            awayTeamScore
        )
    }

    //篮球 滚球界面的数据百分比
    private fun convertDataPercentage(
        holder: BaseViewHolder,
        data: BasketballOutsMultiItem
    ) {
        // Fills the statistics block; logos and names are set first so they show even without
        // stats. Each stat is a home/away string pair parsed with toIntOrNull, so a non-integer
        // such as "45.5" or "-" counts as 0. A pair is replaced by "-" placeholders only when it
        // is null or both sides are "-". Shooting percentages share one bar holding the away
        // share, while counted stats give each side its own bar holding its share of the total.
        val binding = holder.getBinding(BasketballMatchDetailsOutsDataPercentageBinding::bind)

        val statsData = data.stats

        // Glide is given the adapter's context and loads into the row's ImageView on every bind.
        Glide.with(context).load(data.homeLogo).into(binding.ivHomeTeamLogo)
        binding.tvHomeTeamName.text = data.homeName

        Glide.with(context).load(data.awayLogo).into(binding.ivAwayTeamLogo)
        binding.tvAwayTeamName.text = data.awayName

        // With no stats at all, every pair gets placeholders and the method returns early. Shared
        // bars go to 50, the midpoint, and per-side bars to 0.
        if (statsData == null) {
            binding.tvHomeFieldGoalPercentage.text = "-"
            binding.tvAwayFieldGoalPercentage.text = "-"
            binding.rpbFieldGoalPercentage.progress = 50
            //
            binding.tvHome3PointShootingPercentage.text = "-"
            binding.tvAway3PointShootingPercentage.text = "-"
            binding.rpb3PointShootingPercentage.progress = 50
            //
            binding.tvHome2PointShootingPercentage.text = "-"
            binding.tvAway2PointShootingPercentage.text = "-"
            binding.rpb2PointShootingPercentage.progress = 50
            //
            binding.tvHomeFreeThrowShootingPercentage.text = "-"
            binding.tvAwayFreeThrowShootingPercentage.text = "-"
            binding.rpbFreeThrowShootingPercentage.progress = 50
            //
            binding.tvHome3PointShotsScored.text = "-"
            binding.pbHome3PointShotsScored.progress = 0
            binding.tvAway3PointShotsScored.text = "-"
            binding.pbAway3PointShotsScored.progress = 0
            //
            binding.tvHome2PointShotsScored.text = "-"
            binding.pbHome2PointShotsScored.progress = 0
            binding.tvAway2PointShotsScored.text = "-"
            binding.pbAway2PointShotsScored.progress = 0
            //
            binding.tvHomeFreeThrowsScored.text = "-"
            binding.pbHomeFreeThrowsScored.progress = 0
            binding.tvAwayFreeThrowsScored.text = "-"
            binding.pbAwayFreeThrowsScored.progress = 0
            //
            binding.tvHomeFoulsCommitted.text = "-"
            binding.pbHomeFoulsCommitted.progress = 0
            binding.tvAwayFoulsCommitted.text = "-"
            binding.pbAwayFoulsCommitted.progress = 0
            //
            binding.tvHomeTimeoutsRemaining.text = "-"
            binding.pbHomeTimeoutsRemaining.progress = 0
            binding.tvAwayTimeoutsRemaining.text = "-"
            binding.pbAwayTimeoutsRemaining.progress = 0
            return

        }

        //投篮命中率 x8
        if (statsData.x8 != null && !(statsData.x8?.home == "-" && statsData.x8?.away == "-")) {
            // Only both sides being "-" counts as missing. If one side alone is "-", it parses to
            // 0 and is shown as "0". Example: home "-" and away "45" show 0 and 45 with the bar at
            // 100.
            val homeValue = statsData.x8?.home?.toIntOrNull() ?: 0  // 默认为 0 防止 null
            val awayValue = statsData.x8?.away?.toIntOrNull() ?: 0  // 默认为 0 防止 null

            // The parsed value is shown, not the raw string, so the text always matches the number
            // used for the bar.
            binding.tvHomeFieldGoalPercentage.text = homeValue.toString()
            binding.tvAwayFieldGoalPercentage.text = awayValue.toString()

            // The bar holds the away share of the sum, rounded: home 48 and away 52 give 52.0, so
            // progress is 52. A total of 0 is kept out of the division, because 0.0/0.0 is NaN and
            // roundToInt throws on NaN; the bar shows the 50 midpoint instead.
            val total = homeValue + awayValue
            if (total > 0) {
                // 计算客队百分比
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                // 使用 roundToInt 进行四舍五入，适合百分比显示
                binding.rpbFieldGoalPercentage.progress = awayPercentage.roundToInt()
            } else {
                binding.rpbFieldGoalPercentage.progress = 50  // 默认进度条显示50%
            }
        } else {
            // 数据缺失或主客队都为 "-" 时，设置默认值
            binding.tvHomeFieldGoalPercentage.text = "-"
            // Missing pair: both texts become "-" and the bar goes back to the midpoint,
            // overwriting whatever a recycled row showed.
            binding.tvAwayFieldGoalPercentage.text = "-"
            binding.rpbFieldGoalPercentage.progress = 50
        }

        //三分球命中率 x9
        if (statsData.x9 != null && !(statsData.x9?.home == "-" && statsData.x9?.away == "-")) {
            // Three-point percentage, handled exactly like field goals: away share on the shared
            // bar, 50 when both are 0.
            val homeValue = statsData.x9?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x9?.away?.toIntOrNull() ?: 0

            binding.tvHome3PointShootingPercentage.text = homeValue.toString()
            binding.tvAway3PointShootingPercentage.text = awayValue.toString()

            val total = homeValue + awayValue
            if (total > 0) {
                // 计算百分比
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                // 使用 roundToInt 进行四舍五入
                binding.rpb3PointShootingPercentage.progress = awayPercentage.roundToInt()
            } else {
                binding.rpb3PointShootingPercentage.progress = 50  // 默认进度条显示50%
            }
        } else {
            binding.tvHome3PointShootingPercentage.text = "-"
            binding.tvAway3PointShootingPercentage.text = "-"
            binding.rpb3PointShootingPercentage.progress = 50
        }


        //2分球命中率 x10
        if (statsData.x10 != null && !(statsData.x10?.home == "-" && statsData.x10?.away == "-")) {
            // Two-point percentage, with the same parsing, placeholder and midpoint rules as
            // above.
            val homeValue = statsData.x10?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x10?.away?.toIntOrNull() ?: 0

            binding.tvHome2PointShootingPercentage.text = homeValue.toString()
            binding.tvAway2PointShootingPercentage.text = awayValue.toString()

            val total = homeValue + awayValue
            if (total > 0) {
                // 计算百分比
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                // 使用 roundToInt 进行四舍五入
                binding.rpb2PointShootingPercentage.progress = awayPercentage.roundToInt()
            } else {
                binding.rpb2PointShootingPercentage.progress = 50  // 默认进度条显示50%
            }
        } else {
            binding.tvHome2PointShootingPercentage.text = "-"
            binding.tvAway2PointShootingPercentage.text = "-"
            binding.rpb2PointShootingPercentage.progress = 50
        }

        //罚球命中率 x6
        if (statsData.x6 != null && !(statsData.x6?.home == "-" && statsData.x6?.away == "-")) {
            // Free-throw percentage, with the same parsing, placeholder and midpoint rules as
            // above.
            val homeValue = statsData.x6?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x6?.away?.toIntOrNull() ?: 0

            binding.tvHomeFreeThrowShootingPercentage.text = homeValue.toString()
            binding.tvAwayFreeThrowShootingPercentage.text = awayValue.toString()

            val total = homeValue + awayValue
            if (total > 0) {
                // 计算百分比
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                // 使用 roundToInt 进行四舍五入
                binding.rpbFreeThrowShootingPercentage.progress = awayPercentage.roundToInt()
            } else {
                binding.rpbFreeThrowShootingPercentage.progress = 50  // 默认进度条显示50%
            }
        } else {
            binding.tvHomeFreeThrowShootingPercentage.text = "-"
            binding.tvAwayFreeThrowShootingPercentage.text = "-"
            binding.rpbFreeThrowShootingPercentage.progress = 50
        }

        //三分球投篮得分 x1（注：x1是投中几个3分球，而不是得分）
        if (statsData.x1 != null && !(statsData.x1?.home == "-" && statsData.x1?.away == "-")) {
            // x1 holds made three-pointers, so each side is multiplied by 3 to show points.
            // Example: home "7" and away "5" give 21 and 15, a total of 36, and bars of 58 (58.33)
            // and 42 (41.67).
            val homeValue = (statsData.x1?.home?.toIntOrNull() ?: 0) * 3
            val awayValue = (statsData.x1?.away?.toIntOrNull() ?: 0) * 3
            val total = homeValue + awayValue

            binding.tvHome3PointShotsScored.text = homeValue.toString()
            binding.tvAway3PointShotsScored.text = awayValue.toString()
            // Counted stats give each side its own bar with its own share. With a total of 0, both
            // bars are emptied to 0 instead of being split.
            if (total > 0) {
                // 计算百分比
                val homePercentage = (homeValue.toDouble() / total.toDouble()) * 100
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                // 使用 roundToInt 进行四舍五入
                binding.pbHome3PointShotsScored.progress = homePercentage.roundToInt()
                binding.pbAway3PointShotsScored.progress = awayPercentage.roundToInt()
            } else {
                binding.pbHome3PointShotsScored.progress = 0
                binding.pbAway3PointShotsScored.progress = 0
            }
        } else {
            binding.tvHome3PointShotsScored.text = "-"
            binding.pbHome3PointShotsScored.progress = 0
            binding.tvAway3PointShotsScored.text = "-"
            binding.pbAway3PointShotsScored.progress = 0
        }

        //2分球投篮得分 x2（注：x2是投中几个2分球，而不是得分）
        if (statsData.x2 != null && !(statsData.x2?.home == "-" && statsData.x2?.away == "-")) {
            // x2 holds made two-pointers, so each count is doubled. Example: 10 and 12 become 20
            // and 24, a total of 44, and bars of 45 (45.45) and 55 (54.55).
            val homeValue = (statsData.x2?.home?.toIntOrNull() ?: 0) * 2
            val awayValue = (statsData.x2?.away?.toIntOrNull() ?: 0) * 2
            val total = homeValue + awayValue

            binding.tvHome2PointShotsScored.text = homeValue.toString()
            binding.tvAway2PointShotsScored.text = awayValue.toString()
            if (total > 0) {
                // 计算百分比，并使用 roundToInt 确保四舍五入
                val homePercentage = (homeValue.toDouble() / total.toDouble()) * 100
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                binding.pbHome2PointShotsScored.progress = homePercentage.roundToInt()
                binding.pbAway2PointShotsScored.progress = awayPercentage.roundToInt()
            } else {
                binding.pbHome2PointShotsScored.progress = 0
                binding.pbAway2PointShotsScored.progress = 0
            }
        } else {
            binding.tvHome2PointShotsScored.text = "-"
            binding.pbHome2PointShotsScored.progress = 0
            binding.tvAway2PointShotsScored.text = "-"
            binding.pbAway2PointShotsScored.progress = 0
        }

        //罚球得分 x3
        if (statsData.x3 != null && !(statsData.x3?.home == "-" && statsData.x3?.away == "-")) {
            // Free-throw points are shown as given, without a multiplier; the bars work as for the
            // shot counts.
            val homeValue = statsData.x3?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x3?.away?.toIntOrNull() ?: 0
            val total = homeValue + awayValue

            binding.tvHomeFreeThrowsScored.text = homeValue.toString()
            binding.tvAwayFreeThrowsScored.text = awayValue.toString()
            if (total > 0) {
                // 计算百分比，并使用 roundToInt 确保四舍五入
                val homePercentage = (homeValue.toDouble() / total.toDouble()) * 100
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                binding.pbHomeFreeThrowsScored.progress = homePercentage.roundToInt()
                binding.pbAwayFreeThrowsScored.progress = awayPercentage.roundToInt()
            } else {
                binding.pbHomeFreeThrowsScored.progress = 0
                binding.pbAwayFreeThrowsScored.progress = 0
            }
        } else {
            binding.tvHomeFreeThrowsScored.text = "-"
            binding.pbHomeFreeThrowsScored.progress = 0
            binding.tvAwayFreeThrowsScored.text = "-"
            binding.pbAwayFreeThrowsScored.progress = 0
        }

        //犯规 x5
        if (statsData.x5 != null && !(statsData.x5?.home == "-" && statsData.x5?.away == "-")) {
            // Fouls use the same per-side share: 12 and 8 give bars of 60 and 40.
            val homeValue = statsData.x5?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x5?.away?.toIntOrNull() ?: 0
            val total = homeValue + awayValue

            binding.tvHomeFoulsCommitted.text = homeValue.toString()
            binding.tvAwayFoulsCommitted.text = awayValue.toString()
            if (total > 0) {
                // 计算百分比，并使用 roundToInt 确保四舍五入
                val homePercentage = (homeValue.toDouble() / total.toDouble()) * 100
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                binding.pbHomeFoulsCommitted.progress = homePercentage.roundToInt()
                binding.pbAwayFoulsCommitted.progress = awayPercentage.roundToInt()
            } else {
                binding.pbHomeFoulsCommitted.progress = 0
                binding.pbAwayFoulsCommitted.progress = 0
            }
        } else {
            binding.tvHomeFoulsCommitted.text = "-"
            binding.pbHomeFoulsCommitted.progress = 0
            binding.tvAwayFoulsCommitted.text = "-"
            binding.pbAwayFoulsCommitted.progress = 0
        }


        //剩余暂停 x4
        if (statsData.x4 != null && !(statsData.x4?.home == "-" && statsData.x4?.away == "-")) {
            // Remaining timeouts use the same per-side share: two each gives 50 and 50, and none
            // left on both sides empties both bars.
            val homeValue = statsData.x4?.home?.toIntOrNull() ?: 0
            val awayValue = statsData.x4?.away?.toIntOrNull() ?: 0
            val total = homeValue + awayValue

            binding.tvHomeTimeoutsRemaining.text = homeValue.toString()
            binding.tvAwayTimeoutsRemaining.text = awayValue.toString()
            if (total > 0) {
                // 计算百分比，并使用 roundToInt 确保四舍五入
                val homePercentage = (homeValue.toDouble() / total.toDouble()) * 100
                val awayPercentage = (awayValue.toDouble() / total.toDouble()) * 100

                binding.pbHomeTimeoutsRemaining.progress =
                    homePercentage.roundToInt()
                binding.pbAwayTimeoutsRemaining.progress =
                    awayPercentage.roundToInt()
            } else {
                binding.pbHomeTimeoutsRemaining.progress = 0
                binding.pbAwayTimeoutsRemaining.progress = 0
            }
        } else {
            binding.tvHomeTimeoutsRemaining.text = "-"
            binding.pbHomeTimeoutsRemaining.progress = 0
            binding.tvAwayTimeoutsRemaining.text = "-"
            binding.pbAwayTimeoutsRemaining.progress = 0
        }
    }

    //篮球 滚球界面，效率走势图
    private fun convertChartEfficiency(
        holder: BaseViewHolder,
        data: BasketballOutsTrendMultiItem
    ) {
        // Moves the shared WebView into this row and shows or hides the chart area from trendId.
        val binding = holder.getBinding(AdapterMatchDetailsChartEfficiencyWebviewItemBinding::bind)

        mChartEfficiencyWebView?.apply {
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // So the WebView is first detached from wherever it sits, which may be another row or
            // this same container from an earlier bind.
            val parent = this.parent as? ViewGroup
            parent?.removeView(this)
            // Added at the full size of the container. Because detach comes first, binding the
            // same row twice still leaves a single child.
            binding.flChartEfficiencyWeb.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // trendId 0 hides the top view and the chart area; the WebView stays attached inside them,
        // just not visible.
        if (data.trendId != 0) {
            binding.viewChartEfficiencyTop.visibility = View.VISIBLE
            binding.flChartEfficiencyArea.visibility = View.VISIBLE
        } else {
            binding.viewChartEfficiencyTop.visibility = View.GONE
            binding.flChartEfficiencyArea.visibility = View.GONE
        }
    }

    /**
     * Styles a home/away pair. The larger value gets grey_22 bold and the smaller grey_66 normal;
     * a tie gives both grey_22 bold. Both views are styled on every call, so a recycled cell never
     * keeps the look of an earlier comparison. Example: 25 and 20 bold the first view; 0 and 0
     * bold both.
     */
    private fun setCompareStyle(
        tv1: TextView,
        value1: Int,
        tv2: TextView,
        value2: Int
    ) {
        if (value1 > value2) {
            tv1.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            // Passing a null typeface with a style selects the default typeface in that style, so
            // only the weight changes.
            tv1.setTypeface(null, Typeface.BOLD)
            tv2.setTextColor(ContextCompat.getColor(context, R.color.grey_66))
            tv2.setTypeface(null, Typeface.NORMAL)
        } else if (value2 > value1) {
            tv2.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            tv2.setTypeface(null, Typeface.BOLD)
            tv1.setTextColor(ContextCompat.getColor(context, R.color.grey_66))
            tv1.setTypeface(null, Typeface.NORMAL)
        } else {
            listOf(tv1, tv2).forEach {
                it.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
                it.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    //判断当前节比赛状态
    private fun getQuarterScoreText(statusId: Int, quarterIndex: Int, score: Int): String {
        // Maps a period index to the lowest statusId at which that period counts as reached: 1→2,
        // 2→4, 3→6, 4→8, and overtime 5→9. The map is built anew on each call.
        val quarterStatusMap = mapOf(
            1 to 2, // 第1节，状态2
            2 to 4, // 第2节，状态4
            3 to 6, // 第3节，状态6
            4 to 8, // 第4节，状态8
            5 to 9  // 加时，状态9
        )
        // An index outside 1–5 needs status 0, so its score shows for any non-negative statusId.
        val requiredStatus = quarterStatusMap[quarterIndex] ?: 0
        // A score is shown once the status has reached its period, or whenever it is non-zero;
        // otherwise the cell shows "-". Example: with statusId 4, quarter 3 at 0 needs 6 and gives
        // "-", quarter 2 at 0 needs 4 and gives "0", and quarter 3 at 2 shows "2" regardless.
        return if (statusId >= requiredStatus || score != 0) score.toString() else "-"
    }


    /**
     * Runs when a holder is moved to the recycled pool, after the library's own handling.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        when (holder.itemViewType) {
            6 -> {
                // Emptying the chart container detaches the shared WebView, so a pooled holder
                // does not keep it until the holder is bound again.
                val binding = holder.getBinding(AdapterMatchDetailsChartEfficiencyWebviewItemBinding::bind)

                // 清空容器
                binding.flChartEfficiencyWeb.removeAllViews()
            }
        }
    }

    /**
     * Holds methods exposed to page JavaScript once an instance is registered on a WebView with
     * addJavascriptInterface; nothing in this adapter registers it.
     */
    class ChartEfficiencyJsInterface() {
        /**
         * Only methods carrying this annotation can be called from page scripts, and the page
         * passes its data as a String.
         */
        @JavascriptInterface
        fun refreshCallback(data: String) {
        }
    }
}

/*
 * Shows the "outs" page of a football match: team headers, a stats panel, a text-live feed, a
 * grouped list of important events, an icon legend, and an efficiency chart WebView borrowed from
 * the host activity. A full load goes from getData to the fragment-scoped MatchViewModel, then to
 * the getFootballMatchDetailsCallback observer, which fills every view. That observer also posts
 * the bean into the activity-scoped FootballMatchDetailsViewModel so the mDetailState observer can
 * toggle the chart and stats button. Socket events then patch the same stats views and append to
 * the stored textLiveList and importantEventList. mStatusId, set on each load, is read by the
 * empty views, by setImportantEventData and by every incident.
 */
package com.brilanex.sports.ui.match.fragment.football.matchdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballDetailsOutsBinding
import com.brilanex.sports.event.FootballDetailsSocketEvent
import com.brilanex.sports.event.FootballMatchDetailsRefreshEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballImportantEventListMultiItem
import com.brilanex.sports.https.bean.FootballImportantGroupKey
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.brilanex.sports.https.bean.FootballTextTypeLogoBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.popup.FootballTechnicalStatisticsPopup
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootBallTextTypeLogoAdapter
import com.brilanex.sports.ui.match.adapter.FootballImportantEventListAdapter
import com.brilanex.sports.ui.match.adapter.FootballTextLiveListAdapter
import com.brilanex.sports.ui.match.viewmodel.football.FootballMatchDetailsViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballDetailsOutsFragment : BaseLazyFragment<FragmentFootballDetailsOutsBinding>() {

    private var mFragmentIndex = -1

    fun setFragmentIndex(index: Int) {
        this.mFragmentIndex = index
    }

    companion object {
        const val TAG = "FootballDetailsOutsFragment------"
        const val FRAGMENT_NAME = "FootballDetailsOutsFragment"

        fun newInstance(matchId: Int): FootballDetailsOutsFragment {
            val fragment = FootballDetailsOutsFragment()
            val bundle = Bundle()
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mMatchDetailsViewModel: FootballMatchDetailsViewModel
    private lateinit var mMatchViewModel: MatchViewModel

    // Efficiency chart WebView supplied by the host activity
    private var mWebViewChart: WebView? = null

    private var mMatchId = -1

    private var mMatchDetailsBean: FootballMatchDetailsBean? = null

    /**
     * Status from the latest details load. It picks the empty-view text (1) and the footer (8),
     * and it is copied onto every incident.
     */
    private var mStatusId: Int = -1

    /**
     * Newest-first list of text-live entries. The socket handler prepends to this same list and
     * hands it back to the adapter, so it must stay the adapter's data source.
     */
    private var textLiveList: MutableList<FootballMatchDetailsBean.Tlive>? = null

    /**
     * Full, unfiltered incident list. Filtered results go only to the adapter and are never stored
     * here, so turning the "only goals" filter off can restore every event.
     */
    private var importantEventList: MutableList<FootballMatchDetailsBean.Incident>? = null

    private lateinit var mFootballTextLiveListAdapter: FootballTextLiveListAdapter

    private lateinit var mFootballImportantEventListAdapter: FootballImportantEventListAdapter

    private lateinit var mFootBallTextTypeLogoAdapter: FootBallTextTypeLogoAdapter


    override fun initView() {
        super.initView()

        // The !! throws if arguments is null, so the fragment must be created through newInstance.
        // getData later sends this id, and socket events are matched against it.
        mMatchId = arguments?.getInt("matchId", -1)!!

        // A View can have only one parent, and the activity reuses one WebView. Clearing the
        // container first, with onDestroyView detaching it again, lets addView succeed each time
        // the view is recreated.
        binding.flChartEfficiencyWeb.removeAllViews()

        val activity = requireActivity()
        (activity as? FootballMatchDetailsActivity)?.let { detailsActivity ->
            mWebViewChart = detailsActivity.getWebViewChart()
            // -1, -1 is MATCH_PARENT for both width and height, so the chart fills the container.
            mWebViewChart?.let { wv ->
                binding.flChartEfficiencyWeb.addView(wv, -1, -1)
            }
        }

        initWebview()

        initImportantEventListAdapter()

        initTextTypeLogoAdapter()

        // Text live list is selected by default
        binding.tvTextLive.isSelected = true
        // The starting state here must match the text-live click handler below, or the first tab
        // switch would show a mixed state.
        binding.tvImportantEvent.isSelected = false
        binding.rvTextLiveList.visibility = View.VISIBLE
        binding.llImportantEventLayout.visibility = View.GONE
        binding.rvImportantEventList.visibility = View.GONE

        // "Only goals" filter starts unselected
        binding.ivOnlyGoal.isSelected = false


        // Text live tab
        binding.tvTextLive.clickNoRepeat {
            binding.tvTextLive.isSelected = true
            binding.tvImportantEvent.isSelected = false
            binding.rvTextLiveList.visibility = View.VISIBLE
            binding.llImportantEventLayout.visibility = View.GONE
            binding.rvImportantEventList.visibility = View.GONE
        }

        // Important events tab
        binding.tvImportantEvent.clickNoRepeat {
            binding.tvTextLive.isSelected = false
            binding.tvImportantEvent.isSelected = true
            binding.rvTextLiveList.visibility = View.GONE
            binding.llImportantEventLayout.visibility = View.VISIBLE
            binding.rvImportantEventList.visibility = View.VISIBLE

            // The filter row shows only if incidents exist when the tab is tapped. A later load
            // that adds incidents does not update it until the tab is tapped again.
            if (!importantEventList.isNullOrEmpty()) {
                binding.llOnlyGoalLayout.visibility = View.VISIBLE
            } else {
                binding.llOnlyGoalLayout.visibility = View.GONE
            }
        }

        // Toggle the "only goals" filter
        binding.ivOnlyGoal.clickNoRepeat {
            // Taps are ignored while there are no incidents, so the filter icon cannot be selected
            // over an empty list.
            if (!importantEventList.isNullOrEmpty()) {
                binding.ivOnlyGoal.isSelected = !binding.ivOnlyGoal.isSelected

                if (binding.ivOnlyGoal.isSelected) {
                    val goalTypes = listOf(1, 8, 10, 11, 12, 16, 17, 19, 26, 27)
                    val goalV2Types = listOf(29, 30)
                    // An incident stays if its type or its typeV2 is in the lists. For example, a
                    // type 1 incident stays, an incident with typeV2 30 stays, and a type 3
                    // incident is dropped. The result passes through setImportantEventData and so
                    // gets the same header and grouping.
                    setImportantEventData(importantEventList!!.filter { item -> item.type in goalTypes || item.typeV2 in goalV2Types })
                } else {
                    setImportantEventData(importantEventList!!)
                }
            }
        }

        // Pull to refresh
        binding.refreshLayout.setOnRefreshListener {
            (activity as? FootballMatchDetailsActivity)?.refreshWebViewChart()

            // Tells other subscribers that this match was refreshed by sending them its id. The
            // spinner is stopped in the details observer, not here.
            EventBus.getDefault().post(FootballMatchDetailsRefreshEvent(mMatchId))

            getData()
        }


        // Technical statistics
        binding.tvTechnicalStatistics.clickNoRepeat {
            // Connectivity is checked before the request. The stats themselves come back through
            // getFootballMatchTechnicalCallback, which opens the popup.
            NetworkUtils.isAvailableAsync { available ->
                if (!available) {
                    showToast("\u7f51\u7edc\u8fde\u63a5\u65ad\u5f00\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e")
                    return@isAvailableAsync
                }
                mMatchViewModel.getFootballMatchTechnical(mMatchId)
            }
        }

        // Uses mMatchViewModel, which is lateinit. initViewModel must therefore have run before
        // initView, or this throws.
        getData()
    }


    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
        super.onUserVisible()
    }


    override fun initViewModel() {
        super.initViewModel()
        // The details state is shared with the activity and its other pages, while MatchViewModel
        // belongs to this fragment alone, so its callbacks reach only this fragment.
        mMatchDetailsViewModel = getActivityViewModel(FootballMatchDetailsViewModel::class.java)
        mMatchViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // A null trendId counts as 0 and hides the chart. The value posted at the bean step below
        // lands here after the full load.
        mMatchDetailsViewModel.mDetailState.observe(viewLifecycleOwner) { matchDetails ->
            if (matchDetails == null) return@observe
            // Efficiency chart
            if ((matchDetails.trendId ?: 0) != 0) {
                binding.viewChartEfficiencyTop.visibility = View.VISIBLE
                binding.flChartEfficiencyArea.visibility = View.VISIBLE
            } else {
                binding.viewChartEfficiencyTop.visibility = View.GONE
                binding.flChartEfficiencyArea.visibility = View.GONE
            }

            // Technical statistics
            if (matchDetails.teamStatsId != 0) {
                binding.tvTechnicalStatistics.visibility = View.VISIBLE
            } else {
                binding.tvTechnicalStatistics.visibility = View.GONE
            }
        }

        mMatchViewModel.getFootballMatchDetailsCallback.observe(this) {
            if (it.isSuccess) {
                val bean = it.data()
                if (bean != null) {
                    mMatchDetailsBean = bean

                    // postValue delivers on the main thread later, so the visibility toggles above
                    // run after this observer finishes.
                    mMatchDetailsViewModel.mDetailState.postValue(mMatchDetailsBean)

                    // Must be set before the incidents are stamped and before
                    // setImportantEventData, which reads mStatusId to decide on the footer. A null
                    // statusId throws here.
                    mStatusId = bean.statusId!!


                    val homeTeamLogo = bean.homeTeam?.logo.toString()
                    val awayTeamLogo = bean.awayTeam?.logo.toString()


                    // Home team
                    Glide.with(mContext).load(bean.homeTeam?.logo.toString())
                        .into(binding.ivHomeTeamLogo)
                    binding.tvHomeTeamName.text = bean.homeTeam?.name.toString()

                    // Away team
                    Glide.with(mContext).load(bean.awayTeam?.logo.toString())
                        .into(binding.ivAwayTeamLogo)
                    binding.tvAwayTeamName.text = bean.awayTeam?.name.toString()


                    // Technical statistics
                    val mStats = bean.stats!!
                    // Corners
                    binding.cpbCorner.setValue(mStats.x2?.home, mStats.x2?.away)
                    // Shots off target
                    binding.cpbShotOffTarget.setValue(mStats.x22?.home, mStats.x22?.away)
                    // Shots on target
                    binding.cpbShotOnTarget.setValue(mStats.x21?.home, mStats.x21?.away)
                    // Dangerous attacks
                    binding.cpbDangerousAttack.setValue(mStats.x24?.home, mStats.x24?.away)
                    // Total shots
                    val homeShootCount = mStats.x21?.home!! + mStats.x22?.home!!
                    // Total shots are on target plus off target, for example 3 + 5 = 8 for home.
                    // Every stat read with !! in this block must be present, or the observer
                    // throws before the lists are filled.
                    val awayShootCount = mStats.x21?.away!! + mStats.x22?.away!!
                    binding.cpbShoot.setValue(homeShootCount, awayShootCount)
                    // Attacks
                    binding.cpbAttack.setValue(mStats.x23?.home, mStats.x23?.away)

                    // Ball possession
                    val homeControlRate = mStats.x25?.home!!
                    val awayControlRate = mStats.x25?.away!!
                    // With no possession data on either side, the bar is set to 50 so it splits
                    // evenly. Otherwise home 55 and away 45 give the labels "55%" and "45%" and a
                    // progress of 55.
                    if (homeControlRate == 0 && awayControlRate == 0) {
                        binding.tvHomeBallControlRate.text = "0%"
                        binding.tvAwayBallControlRate.text = "0%"
                        binding.pbControlRate.progress = 50
                    } else {
                        binding.tvHomeBallControlRate.text = "${homeControlRate}%"
                        binding.tvAwayBallControlRate.text = "${awayControlRate}%"
                        binding.pbControlRate.progress = homeControlRate
                    }

                    // Home yellow cards
                    val homeYellowCount = mStats.x3?.home!!
                    binding.tvHomeTeamYellowCount.text = homeYellowCount.toString()

                    // Home red cards
                    val homeRedCount = mStats.x4?.home!!
                    binding.tvHomeTeamRedCount.text = homeRedCount.toString()

                    // Away yellow cards
                    val awayYellowCount = mStats.x3?.away!!
                    binding.tvAwayTeamYellowCount.text = awayYellowCount.toString()

                    // Away red cards
                    val awayRedCount = mStats.x4?.away!!
                    binding.tvAwayTeamRedCount.text = awayRedCount.toString()

                    // Text live, newest first
                    textLiveList = bean.tlive?.reversed()?.toMutableList()

                    // A new adapter is built on every load, and it replaces the previous one on
                    // the RecyclerView.
                    initLiveAdapter(homeTeamLogo, awayTeamLogo, textLiveList)


                    // Important events
                    importantEventList = bean.incidents!!
                    // The !! throws if incidents is missing, whereas an empty list shows the empty
                    // layout instead of the grouped list.
                    if (importantEventList.isNullOrEmpty()) {
                        setImportantLiveAdapterEmptyLayout("empty")
                    } else {
                        for (i in 0 until importantEventList!!.size) {
                            // Each incident gets the current match status so the adapter can
                            // render it. The socket handler repeats this after appending.
                            importantEventList!![i].statusId = mStatusId
                        }

                        setImportantEventData(importantEventList!!)
                    }
                }
            }

            // Runs whether or not the request succeeded, so a failed pull-to-refresh still stops
            // the spinner.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }


        mMatchViewModel.getFootballMatchTechnicalCallback.observe(this) {
            if (it.isSuccess) {
                val bean = it.data()
                // A successful result with null data throws here. The popup gets an empty dismiss
                // callback.
                FootballTechnicalStatisticsPopup.show(mContext, bean!!) {}
            }
        }

    }

    private fun getData() {
        mMatchViewModel.getFootballMatchDetails(mMatchId)
    }


    private fun initLiveAdapter(
        homeTeamLogo: String,
        awayTeamLogo: String,
        textLiveList: MutableList<FootballMatchDetailsBean.Tlive>?
    ) {
        binding.rvTextLiveList.layoutManager = LinearLayoutManager(mContext)
        mFootballTextLiveListAdapter =
            FootballTextLiveListAdapter(homeTeamLogo, awayTeamLogo, textLiveList)
        // The empty view is set only for a non-null, empty list. A null list gets an adapter with
        // nothing and no empty view.
        if (textLiveList != null && textLiveList.isEmpty()) {
            setTextLiveAdapterEmptyLayout("empty")
        }
        binding.rvTextLiveList.adapter = mFootballTextLiveListAdapter
    }

    private fun initImportantEventListAdapter() {
        binding.rvImportantEventList.layoutManager = LinearLayoutManager(mContext)
        mFootballImportantEventListAdapter = FootballImportantEventListAdapter()
        binding.rvImportantEventList.adapter = mFootballImportantEventListAdapter
    }

    /**
     * Each call replaces the adapter's whole list. Item types are 1 for the header, 11 for the
     * footer and 8 for the penalty wrapper, with the grouped regular items in between.
     */
    private fun setImportantEventData(incidentList: List<FootballMatchDetailsBean.Incident>) {
        val headerItem = mutableListOf(
            FootballImportantEventListMultiItem(1, 0, 0, 0, mutableListOf())
        )

        val footerItem = mutableListOf(
            FootballImportantEventListMultiItem(11, 0, 0, 0, mutableListOf())
        )


        // Regular and penalty events come from disjoint filters, so no incident appears in both
        // sections.
        val regularEventItems = groupByTimeTypePosition(incidentList)

        val penaltyEventItems = groupByPenalty(incidentList).toMutableList()
        // Always exactly one penalty wrapper item, holding every typeV2 29 or 30 event, possibly
        // none.
        val penaltyItems = mutableListOf(
            FootballImportantEventListMultiItem(8, 0, 0, 0, penaltyEventItems)
        )

        // The footer is only shown once the match status is 8
        val dataList = if (penaltyItems.isEmpty()) {
            if (mStatusId == 8) {
                headerItem + regularEventItems + footerItem
            } else {
                headerItem + regularEventItems
            }
        } else {
            if (mStatusId == 8) {
                headerItem + regularEventItems + penaltyItems + footerItem
            } else {
                headerItem + regularEventItems + penaltyItems
            }
        }
        // The list is copied into a new mutable list, so the adapter does not hold the
        // concatenated list.
        mFootballImportantEventListAdapter.setNewInstance(dataList.toMutableList())
    }

    private fun groupByPenalty(events: List<FootballMatchDetailsBean.Incident>): List<FootballMatchDetailsBean.Incident> {
        // Keeps only events whose typeV2 is 29 or 30. These are exactly the ones that
        // groupByTimeTypePosition excludes.
        return events.filter { it.typeV2 == 29 || it.typeV2 == 30 }
    }

    private fun groupByTimeTypePosition(events: List<FootballMatchDetailsBean.Incident>): List<FootballImportantEventListMultiItem> {
        val filteredEvents = events.filter {
            // Drops types 10 and 27 and typeV2 29 and 30 before grouping.
            it.type != 10 && it.type != 27 && it.typeV2 != 29 && it.typeV2 != 30
        }

        // groupBy keeps the order in which each key is first seen, so items follow the incident
        // order. Events with the same time, second, type and position share one item. For example,
        // two incidents at (30, 5, type 3, position 2) become one item of type 7 holding both. A
        // null time, second, type or position throws.
        return filteredEvents.groupBy {
            FootballImportantGroupKey(it.time!!, it.second!!, it.type!!, it.position!!)
        }.map { (key, groupedEvents) ->
            // Map event type and side (position 1 = home) to the adapter's item type
            val itemType = when {
                key.type == 1 || key.type == 8 || key.type == 16 || key.type == 17 -> {
                    if (key.position == 1) 2
                    else 3
                }

                key.type == 4 || key.type == 15 -> {
                    if (key.position == 1) 6
                    else 7
                }

                key.type == 3 -> {
                    if (key.position == 1) 6
                    else 7
                }

                key.type == 9 -> {
                    if (key.position == 1) 9
                    else 10
                }

                key.type == 29 -> {
                    8
                }

                key.type == 28 -> {
                    4
                }

                else -> {
                    5
                }
            }

            FootballImportantEventListMultiItem(
                itemType,
                key.time,
                key.type,
                key.position,
                groupedEvents.toMutableList()
            )
        }.flatMap { item ->
            // Goal items are split further by second
            if (item.itemType == 2 || item.itemType == 3) {
                // Only goal items (2 or 3) are split. Each distinct second becomes its own copy
                // with the same itemType, time, type and position.
                val eventsBySecond = item.events.groupBy { it.second }
                eventsBySecond.map { (_, events) ->
                    item.copy(events = events.toMutableList())
                }
            } else {
                listOf(item)
            }
        }
    }

    /**
     * "error" builds a retry view whose button reloads the details. Any other value builds the
     * empty view, with one text when mStatusId is 1 and another otherwise.
     */
    private fun setTextLiveAdapterEmptyLayout(type: String) {
        // Clears the adapter first so the empty view is the only thing shown.
        mFootballTextLiveListAdapter.setNewInstance(mutableListOf())
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_match_list_error_layout,
                binding.rvTextLiveList,
                false
            )

            emptyView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Reload the match details
                mMatchViewModel.getFootballMatchDetails(mMatchId)
            }

            mFootballTextLiveListAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_match_live_empty_layout,
                binding.rvTextLiveList,
                false
            )

            if (mStatusId == 1) {
                emptyView.findViewById<TextView>(R.id.tv_emptyContent).text = "\u6bd4\u8d5b\u5c1a\u672a\u5f00\u59cb"
            } else {
                emptyView.findViewById<TextView>(R.id.tv_emptyContent).text = "\u6682\u65e0\u6570\u636e"
            }
            mFootballTextLiveListAdapter.setEmptyView(emptyView)
        }
    }

    private fun setImportantLiveAdapterEmptyLayout(type: String) {
        // Same choice as the text-live version, but it inflates the important-event empty layout
        // into the events list.
        mFootballImportantEventListAdapter.setNewInstance(mutableListOf())
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_match_list_error_layout,
                binding.rvImportantEventList,
                false
            )

            emptyView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Reload the match details
                mMatchViewModel.getFootballMatchDetails(mMatchId)
            }

            mFootballImportantEventListAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_match_important_event_empty_layout,
                binding.rvImportantEventList,
                false
            )

            if (mStatusId == 1) {
                emptyView.findViewById<TextView>(R.id.tv_emptyContent).text = "\u6bd4\u8d5b\u5c1a\u672a\u5f00\u59cb"
            } else {
                emptyView.findViewById<TextView>(R.id.tv_emptyContent).text = "\u6682\u65e0\u6570\u636e"
            }
            mFootballImportantEventListAdapter.setEmptyView(emptyView)
        }
    }

    private fun initTextTypeLogoAdapter() {

        // Five columns, so the 15 legend entries fill three rows.
        binding.rvTextTypeLogoList.layoutManager = GridLayoutManager(mContext, 5)

        mFootBallTextTypeLogoAdapter = FootBallTextTypeLogoAdapter()

        binding.rvTextTypeLogoList.adapter = mFootBallTextTypeLogoAdapter

        // Item spacing
        val endPadding = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_15)
        val mItemDecoration = CommonItemDecoration(0, endPadding, 0, 0, 0, 0)
        binding.rvTextTypeLogoList.addItemDecoration(mItemDecoration)

        // Legend entries: icon and label
        val list = arrayListOf<FootballTextTypeLogoBean>()

        val resIdArray = mutableListOf(
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_goal),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_shot_on_target),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_shot_off_target),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_penalty),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_penalty_missed),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_substitution),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_red_card),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_yellow_card),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_corner_kick),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_two_yellow_one_red),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_assist),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_var),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_own_goal),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_offside),
            ContextCompat.getDrawable(mContext, R.drawable.ic_football_details_cancel_goal)
        )
        val textArray = mutableListOf(
            "\u8fdb\u7403",
            "\u5c04\u6b63",
            "\u5c04\u504f",
            "\u70b9\u7403",
            "\u70b9\u7403\u672a\u8fdb",
            "\u6362\u4eba",
            "\u7ea2\u724c",
            "\u9ec4\u724c",
            "\u89d2\u7403",
            "\u4e24\u9ec4\u4e00\u7ea2",
            "\u52a9\u653b",
            "VAR",
            "\u4e4c\u9f99\u7403",
            "\u8d8a\u4f4d",
            "\u53d6\u6d88\u8fdb\u7403"
        )
        // Icons and labels are paired by index, so both lists must stay the same length and order.
        // The loop follows resIdArray, and a shorter textArray would throw. A drawable that fails
        // to load throws at the !!.
        for (index in resIdArray.indices) {
            val bean = FootballTextTypeLogoBean(
                resIdArray[index]!!,
                textArray[index]
            )
            list.add(bean)
        }

        mFootBallTextTypeLogoAdapter.setNewInstance(list)
    }


    private fun initWebview() {
    }

    /**
     * Detaches the shared WebView before the base teardown so the next initView can add it again.
     */
    override fun onDestroyView() {
        // Detach the activity's chart WebView from this fragment's layout
        binding.flChartEfficiencyWeb.removeAllViews()
        super.onDestroyView()
    }

    @JavascriptInterface
    fun refreshCallback(data: String) {
    }

    override fun useEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Skips reloading while the host activity is finishing.
        if (activity?.isFinishing == true) {
            return
        }

        getData()
    }

    /**
     * Applies live match updates pushed over the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballDetailsSocketEvent(event: FootballDetailsSocketEvent) {
        if (activity?.isFinishing == true) {
            return
        }

        if (event.socketList.isNotEmpty()) {
            // Only the first socket entry is used, and entries for a different match id are
            // ignored.
            val matchInfo = event.socketList[0]

            if (matchInfo.matchId != mMatchId) return

            // Technical statistics
            val mStats = matchInfo.stats
            // Mirrors the full-load stats block with stat* fields, and the same !! rules apply. A
            // null stats object leaves the panel unchanged.
            if (mStats != null) {
                // Corners
                binding.cpbCorner.setValue(mStats.stat2?.home, mStats.stat2?.away)
                // Shots off target
                binding.cpbShotOffTarget.setValue(mStats.stat22?.home, mStats.stat22?.away)
                // Shots on target
                binding.cpbShotOnTarget.setValue(mStats.stat21?.home, mStats.stat21?.away)
                // Dangerous attacks
                binding.cpbDangerousAttack.setValue(mStats.stat24?.home, mStats.stat24?.away)
                // Total shots
                val homeShootCount = mStats.stat21?.home!! + mStats.stat22?.home!!
                val awayShootCount = mStats.stat21?.away!! + mStats.stat22?.away!!
                binding.cpbShoot.setValue(homeShootCount, awayShootCount)
                // Attacks
                binding.cpbAttack.setValue(mStats.stat23?.home, mStats.stat23?.away)
                // Home possession
                val homeControlRate = mStats.stat25?.home!!

                // Away possession
                val awayControlRate = mStats.stat25?.away!!

                // As in the full load, when both sides are 0 the labels show "0%".
                if (homeControlRate == 0 && awayControlRate == 0) {
                    // With both sides at 0, the bar sits at 50, as in the full load.
                    binding.tvHomeBallControlRate.text = "0%"
                    binding.tvAwayBallControlRate.text = "0%"
                    binding.pbControlRate.progress = 50
                } else {
                    binding.tvHomeBallControlRate.text = "${homeControlRate}%"
                    binding.tvAwayBallControlRate.text = "${awayControlRate}%"
                    binding.pbControlRate.progress = homeControlRate
                }

                // Home yellow cards
                val homeYellowCount = mStats.stat3?.home!!
                binding.tvHomeTeamYellowCount.text = "$homeYellowCount"
                // Home red cards
                val homeRedCount = mStats.stat4?.home!!
                binding.tvHomeTeamRedCount.text = "$homeRedCount"
                // Away yellow cards
                val awayYellowCount = mStats.stat3?.away!!
                binding.tvAwayTeamYellowCount.text = "$awayYellowCount"
                // Away red cards
                val awayRedCount = mStats.stat4?.away!!
                binding.tvAwayTeamRedCount.text = "$awayRedCount"
            }

            // Text live: prepend new entries, newest first
            val tlive = matchInfo.tlive
            if (tlive?.isNotEmpty() == true) {
                // New entries are added only when a list already exists with content. Updates are
                // dropped before the first load or while the list is empty.
                if (textLiveList?.isNotEmpty() == true) {
                    val reversedList = tlive.reversed()
                    // Entries are reversed and then inserted at the front. For example, existing
                    // [c, b, a] and pushed [d, e] become [e, d, c, b, a].
                    textLiveList?.addAll(0, reversedList)
                    mFootballTextLiveListAdapter.setList(textLiveList)
                }
            }


            // Important events
            val list = matchInfo.incidents
            if (list?.isNotEmpty() == true) {
                // As with text live, pushes are applied only on top of a non-empty list. They are
                // added at the end, in pushed order, before grouping.
                if (importantEventList?.isNotEmpty() == true) {
                    importantEventList!!.addAll(list)

                    for (i in 0 until importantEventList!!.size) {
                        importantEventList!![i].statusId = mStatusId
                    }

                    // The current filter icon state decides whether the rebuilt list is filtered,
                    // so an update does not undo the user's choice.
                    if (binding.ivOnlyGoal.isSelected) {
                        // Keep the "only goals" filter applied
                        val goalTypes = listOf(1, 8, 10, 11, 12, 16, 17, 19, 26, 27)
                        val goalV2Types = listOf(29, 30)
                        setImportantEventData(importantEventList!!.filter { item -> item.type in goalTypes || item.typeV2 in goalV2Types })
                    } else {
                        setImportantEventData(importantEventList!!)
                    }
                }
            }
        }
    }
}

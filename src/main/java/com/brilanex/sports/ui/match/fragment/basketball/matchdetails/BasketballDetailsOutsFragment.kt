/*
 * Shows a basketball match's trend chart, score table, team stats, session switcher and
 * play-by-play text in one RecyclerView, fed by the match-details request in MatchViewModel and by
 * EventBus refresh and socket events. Each successful response resets the user's session choice,
 * splits the play-by-play lists into up to five session fields and rebuilds the whole item list.
 * Socket messages append new lines to the matching session field and update status, scores and
 * stats. They then replace either every row or only the rows up to the session switcher, depending
 * on whether the user is viewing an earlier session. Tapping a session tab rebuilds only the text
 * rows below the switcher from the stored session fields. Competition 299 reads sessions 1, 2 and
 * 5, and all others read all five.
 */
package com.brilanex.sports.ui.match.fragment.basketball.matchdetails

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballDetailsOutsBinding
import com.brilanex.sports.event.BasketballDetailsSocketEvent
import com.brilanex.sports.event.BasketballMatchDetailsRefreshEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.BasketballMatchDetailsBean
import com.brilanex.sports.https.bean.BasketballOutsMultiItem
import com.brilanex.sports.https.bean.BasketballOutsSessionClickConfig
import com.brilanex.sports.https.bean.BasketballOutsSessionSwitchItem
import com.brilanex.sports.https.bean.BasketballOutsTrendMultiItem
import com.brilanex.sports.https.bean.BasketballTextLiveItem
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballOutsAdapter
import com.brilanex.sports.ui.match.viewmodel.basketball.BasketballMatchDetailsViewModel
import com.brilanex.sports.websocket.BasketballMatchSocketBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballDetailsOutsFragment : BaseLazyFragment<FragmentBasketballDetailsOutsBinding>() {
    private var mFragmentIndex: Int = -1
    private var mMatchId: Int = -1
    private var mCompetitionId: Int = -1
    /**
     * Live status from the latest response or socket message; -1 until the first response arrives.
     */
    private var mStatusId: Int = -1
    private var mHomeLogo = ""
    private var mAwayLogo = ""
    private var mHomeName = ""
    private var mAwayName = ""
    private lateinit var mBasketballOutsAdapter: BasketballOutsAdapter
    private lateinit var mMatchDetailsViewModel: BasketballMatchDetailsViewModel
    private lateinit var mMatchViewModel: MatchViewModel
    private var mHomeScores: MutableList<Int>? = null
    private var mAwayScores: MutableList<Int>? = null
    private var mStats: BasketballMatchDetailsBean.Stats? = null
    /**
     * Raw play-by-play from the last response, one inner list per session; only its emptiness is
     * read later, to set isHasData.
     */
    private var mTLive: MutableList<MutableList<String>?>? = null
    /**
     * True when socket updates may rebuild the text rows too; false while the user views a session
     * earlier than the live one, so socket updates leave those rows alone.
     */
    private var isChangeTextLiveData = true

    // 添加当前选中的状态ID，默认使用实际状态
    private var mCurrentSelectedStatusId: Int = -1

    // 添加一个标记，记录当前是否有数据
    private var isHasData = false

    // 保存文字直播数据的成员变量
    private var session1StringList: MutableList<String>? = null
    /**
     * Sessions 2 to 5 follow the same layout; for competition 299, session 5 holds everything
     * after the second list, and sessions 3 and 4 are not read.
     */
    private var session2StringList: MutableList<String>? = null
    private var session3StringList: MutableList<String>? = null
    private var session4StringList: MutableList<String>? = null
    private var session5StringList: MutableList<String>? = null

    companion object {
        const val TAG = "BasketballDetailsOutsFragment------"
        const val FRAGMENT_NAME = "BasketballDetailsOutsFragment"

        /**
         * Match and competition ids travel in the arguments bundle and are read back in initView,
         * with -1 as the default.
         */
        fun newInstance(matchId: Int, competitionId: Int): BasketballDetailsOutsFragment {
            val fragment = BasketballDetailsOutsFragment()
            val bundle = Bundle()
            bundle.putInt("matchId", matchId)
            bundle.putInt("competitionId", competitionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun setFragmentIndex(index: Int) {
        this.mFragmentIndex = index
    }

    override fun initView() {
        super.initView()

        // requireArguments throws if the fragment was created without a bundle, as newInstance
        // always sets one.
        mMatchId = requireArguments().getInt("matchId", -1)
        mCompetitionId = requireArguments().getInt("competitionId", -1)

        // The adapter must exist before any response reaches the observer, which writes into it.
        initAdapter()
        // Pull to refresh reloads the activity's chart, posts a refresh event for this match and
        // refetches; the spinner stops in the observer once a result comes back.
        binding.refreshLayout.setOnRefreshListener {
            (requireActivity() as? BasketballMatchDetailsActivity)?.refreshWebViewChart()
            // 执行数据刷新
            EventBus.getDefault().post(BasketballMatchDetailsRefreshEvent(mMatchId))
            getData()
        }

        getData()
    }

    override fun onFirstUserVisible() {}

    override fun initViewModel() {
        super.initViewModel()
        // One view model is taken from the activity scope and one from the fragment scope;
        // requests and results go through MatchViewModel.
        mMatchDetailsViewModel =
            getActivityViewModel(BasketballMatchDetailsViewModel::class.java)
        mMatchViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Runs for every result, success or not; only a successful non-null body updates state,
        // but the refresh spinner is stopped either way.
        mMatchViewModel.getBasketballMatchDetailsCallback.observe(this) {
            if (it.isSuccess) {
                val body = it.data()
                if (body != null) {
                    mStatusId = body.statusId!!
                    mTLive = body.tlive
                    mHomeLogo = body.homeTeam?.logo.toString()
                    mAwayLogo = body.awayTeam?.logo.toString()
                    mHomeName = body.homeTeam?.name.toString()
                    mAwayName = body.awayTeam?.name.toString()
                    mHomeScores = body.homeScores
                    mAwayScores = body.awayScores
                    mStats = body.stats

                    // 重置选中状态为实际状态
                    mCurrentSelectedStatusId = -1
                    // A fresh response drops the user's session choice, so the text rows follow
                    // the live status again and socket updates may rebuild them.
                    isChangeTextLiveData = true

                    // 保存文字直播数据
                    updateSessionData(body.tlive ?: mutableListOf())

                    // 使用构建分离的方法
                    val items = buildItemsFromApiResponse(body)
                    // Session fields are filled before the items are built, because later socket
                    // appends and tab clicks read them rather than the response.
                    mBasketballOutsAdapter.setDiffNewData(items.toMutableList())
                    // Socket messages are ignored until a response with at least one play-by-play
                    // list has arrived.
                    isHasData = !mTLive.isNullOrEmpty()
                }
            }

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun initAdapter() {
        binding.rvMatchDataList.layoutManager = LinearLayoutManager(mContext)
        // No item animator, so the frequent diff updates from socket messages change rows in place
        // without animations.
        binding.rvMatchDataList.itemAnimator = null
        mBasketballOutsAdapter = BasketballOutsAdapter(mMatchId)
        // Hands the activity's chart WebView to the adapter; it is null if the host is another
        // activity.
        mBasketballOutsAdapter.mChartEfficiencyWebView = mWebViewChart
        binding.rvMatchDataList.adapter = mBasketballOutsAdapter

        // 赛事299按半场切换，其它按节切换
        mBasketballOutsAdapter.setOnItemChildClickListener { _, view, position ->
            val config = if (mCompetitionId != 299) {
                // Each tab maps to the status id whose play-by-play it shows: convertTLiveToItems
                // turns 3 into session 1, 5 into session 2, 7 into session 3, 8 into session 4 and
                // 9 into everything from session 5 on.
                when (view.id) {
                    R.id.tv_session41 -> BasketballOutsSessionClickConfig(3)
                    R.id.tv_session42 -> BasketballOutsSessionClickConfig(5)
                    R.id.tv_session43 -> BasketballOutsSessionClickConfig(7)
                    R.id.tv_session44 -> BasketballOutsSessionClickConfig(8)
                    R.id.tv_session45 -> BasketballOutsSessionClickConfig(9)
                    R.id.tv_session21 -> BasketballOutsSessionClickConfig(3)
                    R.id.tv_session22 -> BasketballOutsSessionClickConfig(5)
                    else -> null
                }
            } else {
                // Here 3 picks session 1, 5 picks session 2 and 9 picks the merged list after
                // them; the NoOt and Ot variants share the same targets.
                when (view.id) {
                    R.id.tv_firstHalfNoOt -> BasketballOutsSessionClickConfig(3)
                    R.id.tv_secondHalfNoOt -> BasketballOutsSessionClickConfig(5)
                    R.id.tv_firstHalf -> BasketballOutsSessionClickConfig(3)
                    R.id.tv_secondHalf -> BasketballOutsSessionClickConfig(5)
                    R.id.tv_firstSecondHalfOt -> BasketballOutsSessionClickConfig(9)
                    else -> null
                }
            }

            config?.let { clickConfig ->
                val clickedTextView = mBasketballOutsAdapter.getViewByPosition(position, view.id)
                // Tapping the tab that is already selected does nothing, so the list is not
                // rebuilt without a change.
                if (clickedTextView?.isSelected == true) return@setOnItemChildClickListener

                // Example: with live status 6, a tap on the tab mapped to 3 gives 6 <= 3 false, so
                // later socket messages only refresh the rows above the switcher and keep showing
                // session 1; a tap on 9 gives true, and live text updates resume.
                isChangeTextLiveData = mStatusId <= clickConfig.targetStatusId
                // Kept so that buildCompleteItemList rebuilds the same session on the next socket
                // message.
                mCurrentSelectedStatusId = clickConfig.targetStatusId

                // 使用保存的数据而不是从adapter中查找
                val tLiveList = mutableListOf<MutableList<String>?>()
                // The list order must match the index rules in convertTLiveToItems: five entries
                // for the quarter layout, and three (sessions 1, 2 and 5) for competition 299.
                if (mCompetitionId != 299) {
                    tLiveList.add(session1StringList)
                    tLiveList.add(session2StringList)
                    tLiveList.add(session3StringList)
                    tLiveList.add(session4StringList)
                    tLiveList.add(session5StringList)
                } else {
                    tLiveList.add(session1StringList)
                    tLiveList.add(session2StringList)
                    tLiveList.add(session5StringList)
                }

                // Only the switcher row and the text rows below it change; scores and stats stay
                // as they are.
                updateTextLiveItems(convertTLiveToItems(mCurrentSelectedStatusId, tLiveList))
            }
        }
    }

    /**
     * 将API响应转换为UI项
     */
    private fun buildItemsFromApiResponse(body: BasketballMatchDetailsBean): List<MultiItemEntity> {
        // Row order is trend, score table, stats, session switcher, then text rows;
        // updateTextLiveItems and updateTopItemsOnly find the switcher by its type and rely on the
        // text rows coming right after it.
        val items = mutableListOf<MultiItemEntity>()

        // 趋势图
        items.add(BasketballOutsTrendMultiItem(body.trendId ?: 0))

        // Score row type 1 for the quarter layout and type 2 for competition 299; both leave stats
        // and text empty.
        if (mCompetitionId != 299) {
            items.add(
                BasketballOutsMultiItem(
                    itemType = 1,
                    statusId = mStatusId,
                    homeScores = body.homeScores,
                    awayScores = body.awayScores,
                    stats = null,
                    tLive = null,
                    homeName = mHomeName,
                    awayName = mAwayName,
                    homeLogo = mHomeLogo,
                    awayLogo = mAwayLogo
                )
            )
        } else {
            items.add(
                BasketballOutsMultiItem(
                    itemType = 2,
                    statusId = mStatusId,
                    homeScores = body.homeScores,
                    awayScores = body.awayScores,
                    stats = null,
                    tLive = null,
                    homeName = mHomeName,
                    awayName = mAwayName,
                    homeLogo = mHomeLogo,
                    awayLogo = mAwayLogo
                )
            )
        }

        // 技术统计
        items.add(
            BasketballOutsMultiItem(
                itemType = 3,
                statusId = mStatusId,
                homeScores = null,
                awayScores = null,
                homeName = mHomeName,
                awayName = mAwayName,
                stats = body.stats,
                tLive = null,
                homeLogo = mHomeLogo,
                awayLogo = mAwayLogo
            )
        )

        // Session切换项
        val sessionSwitchItem = BasketballOutsSessionSwitchItem(
            if (mCompetitionId != 299) 4 else 2, mStatusId, body.homeScores, body.awayScores,
            currentSelectStatusId = -1
        )
        // The switcher starts with no user choice (-1), matching the reset done in the observer.
        items.add(sessionSwitchItem)

        // Set after adding; the list holds the same object, so the flag still reaches the adapter.
        sessionSwitchItem.haveTLive = !body.tlive.isNullOrEmpty()

        // 文字直播
        items.addAll(convertTLiveToItems(mStatusId, body.tlive))
        return items
    }

    /**
     * 转换文字直播数据 baseStatusId 只用于对比
     */
    private fun convertTLiveToItems(
        baseStatusId: Int, tLive: MutableList<MutableList<String>?>?
    ): List<BasketballTextLiveItem> {
        // Null or empty input gives no rows; otherwise one session list, or a merge of the later
        // ones, is picked by baseStatusId, reversed and parsed.
        if (!tLive.isNullOrEmpty()) {
            var tempList = mutableListOf<String>()
            val textLiveList = mutableListOf<String>()
            val homeScores = mHomeScores
            val awayScores = mAwayScores
            if (mCompetitionId != 299) {
                // The branches are tested in order, so each range only catches what earlier ones
                // missed: 0..1 gives nothing, 2..3 session 1, 4..5 session 2, 6..7 session 3, 8
                // session 4. Example: status 7 with five lists skips the first two branches and
                // takes tLive[2], reversed.
                if (baseStatusId in 0..1) tempList = mutableListOf()
                else if (baseStatusId in 2..3 && tLive.isNotEmpty()) {
                    tempList.addAll(tLive[0]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if (baseStatusId in 2..5 && tLive.size > 1) {
                    tempList.addAll(tLive[1]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if (baseStatusId in 2..7 && tLive.size > 2) {
                    tempList.addAll(tLive[2]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if (baseStatusId in 2..8 && tLive.size > 3) {
                    tempList.addAll(tLive[3]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if ((baseStatusId == 9 || homeScores?.get(4)!! + awayScores?.get(4)!! > 0) && tLive.size > 4) {
                    var tempData = mutableListOf<String>()
                    tLive.forEachIndexed { index, strings ->
                        if (index > 3) {
                            if (strings.isNullOrEmpty()) return@forEachIndexed
                            tempData.addAll(strings)
                        }
                    }
                    tempList.addAll(tempData)
                    tempList = tempList.reversed().toMutableList()
                } else if (homeScores?.get(4)!! + awayScores?.get(4)!! > 0) {
                    var tempData = mutableListOf<String>()
                    tLive.forEachIndexed { index, strings ->
                        if (index > 3) {
                            if (strings.isNullOrEmpty()) return@forEachIndexed
                            tempData.addAll(strings)
                        }
                    }
                    tempList.addAll(tempData)
                    tempList = tempList.reversed().toMutableList()
                } else if (tLive.size > 3) {
                    tempList.addAll(tLive[3]!!)
                    tempList = tempList.reversed().toMutableList()
                }

                textLiveList.addAll(tempList)
            } else {
                // Competition 299 uses the same chain over three lists: 2..3 gives index 0, 4..5
                // gives index 1, and status 9 or points at score index 4 merges index 2 onward,
                // which the callers fill with session 5.
                if (baseStatusId in 0..1) tempList = mutableListOf()
                else if (baseStatusId in 2..3 && tLive.isNotEmpty()) {
                    tempList.addAll(tLive[0]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if (baseStatusId in 2..5 && tLive.size > 1) {
                    tempList.addAll(tLive[1]!!)
                    tempList = tempList.reversed().toMutableList()
                } else if ((baseStatusId == 9 || homeScores?.get(4)!! + awayScores?.get(4)!! > 0) && tLive.size > 2) {
                    var tempData = mutableListOf<String>()
                    tLive.forEachIndexed { index, strings ->
                        if (index > 1) {
                            if (strings.isNullOrEmpty()) return@forEachIndexed
                            tempData.addAll(strings)
                        }
                    }
                    tempList.addAll(tempData)
                    tempList = tempList.reversed().toMutableList()
                } else if (homeScores?.get(4)!! + awayScores?.get(4)!! > 0) {
                    var tempData = mutableListOf<String>()
                    tLive.forEachIndexed { index, strings ->
                        if (index > 1) {
                            if (strings.isNullOrEmpty()) return@forEachIndexed
                            tempData.addAll(strings)
                        }
                    }
                    tempList.addAll(tempData)
                    tempList = tempList.reversed().toMutableList()
                } else if (tLive.size > 1) {
                    tempList.addAll(tLive[1]!!)
                    tempList = tempList.reversed().toMutableList()
                }

                textLiveList.addAll(tempList)
            }

            // Lines were reversed above, so the stored order is shown backwards; only the final
            // row gets the last-item flag, so three lines give the flags false, false, true.
            return textLiveList.mapIndexed { index, tLiveItem ->
                BasketballTextLiveItem.parse(
                    tLiveItem,
                    mHomeLogo,
                    mAwayLogo,
                    index == textLiveList.size - 1
                )
            }
        } else return emptyList()
    }

    /**
     * 更新文字直播项
     */
    private fun updateTextLiveItems(newTextLiveItems: List<BasketballTextLiveItem>) {
        // 获取当前数据列表
        val currentData = mBasketballOutsAdapter.data.toMutableList()

        // 找到session切换项的位置
        val sessionPosition = currentData.indexOfFirst {
            // Types 4 and 5 are taken as the switcher row.
            it.itemType == 4 || it.itemType == 5
        }

        // Without a switcher row there is nowhere to put the text rows, so nothing changes.
        if (sessionPosition == -1) return

        // 更新session项的状态
        val sessionItem = currentData[sessionPosition] as BasketballOutsSessionSwitchItem
        // Swapping in a copy leaves the item the adapter currently holds unchanged until
        // setDiffNewData takes the new list.
        currentData[sessionPosition] = sessionItem.copy(
            currentSelectStatusId = mCurrentSelectedStatusId
        )

        // 移除旧的TEXT_LIVE项
        var i = sessionPosition + 1
        // i is not advanced, because removeAt shifts the next row into position i; the loop stops
        // at the first row that is not type 7.
        while (i < currentData.size && currentData[i].itemType == 7) {
            currentData.removeAt(i)
        }

        // 插入新的TEXT_LIVE项
        currentData.addAll(sessionPosition + 1, newTextLiveItems)

        mBasketballOutsAdapter.setDiffNewData(currentData)
    }

    /**
     * 从API数据中提取并保存文字直播数据
     */
    private fun updateSessionData(tLive: MutableList<MutableList<String>?>) {
        // Missing sessions become empty lists rather than null, so the empty checks in
        // updateSessionDataFromSocket trigger a refetch for them.
        when (tLive.size) {
            0 -> {
                session1StringList = mutableListOf()
                session2StringList = mutableListOf()
                session3StringList = mutableListOf()
                session4StringList = mutableListOf()
                session5StringList = mutableListOf()
            }
            1 -> {
                // Stored sessions share the response's inner lists, so later socket appends also
                // change the lists held in mTLive.
                session1StringList = tLive[0]
                session2StringList = mutableListOf()
                session3StringList = mutableListOf()
                session4StringList = mutableListOf()
                session5StringList = mutableListOf()
            }
            2 -> {
                session1StringList = tLive[0]
                session2StringList = tLive[1]
                session3StringList = mutableListOf()
                session4StringList = mutableListOf()
                session5StringList = mutableListOf()
            }
            3 -> {
                session1StringList = tLive[0]
                session2StringList = tLive[1]
                session3StringList = tLive[2]
                session4StringList = mutableListOf()
                // For competition 299, session 5 takes everything after the second list; with
                // three lists that is tLive[2] alone.
                session5StringList = if (mCompetitionId != 299) mutableListOf() else tLive[2] ?: mutableListOf()
            }
            4 -> {
                session1StringList = tLive[0]
                session2StringList = tLive[1]
                session3StringList = tLive[2]
                session4StringList = tLive[3]
                // With four lists on competition 299, session 5 joins lists 2 and 3 into a new
                // list.
                session5StringList = if (mCompetitionId != 299) mutableListOf()
                else (tLive[2].orEmpty() + tLive[3].orEmpty()).toMutableList()
            }
            else -> {
                // 5个及以上
                session1StringList = tLive[0]
                session2StringList = tLive[1]
                // Competition 299 leaves sessions 3 and 4 as they were, since only sessions 1, 2
                // and 5 are read for it.
                if (mCompetitionId != 299) {
                    session3StringList = tLive[2]
                    session4StringList = tLive[3]
                }
                // 后续的汇总到session5
                val otherList = mutableListOf<String>()
                // Example: seven lists on the quarter layout put lists 4, 5 and 6 into session 5;
                // on competition 299, lists 2 to 6 go there.
                val otherStartIndex = if (mCompetitionId != 299) 4 else 2
                for (i in otherStartIndex until tLive.size) {
                    tLive[i]?.let { otherList.addAll(it) }
                }
                session5StringList = otherList
            }
        }
    }

    /**
     * 接收通知刷新全部数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(matchDetailsEvent: RefreshAllDataEvent) {
        val currentActivity = activity
        // Skips the refetch while the host activity is finishing.
        if (currentActivity != null && currentActivity.isFinishing) {
            return
        }

        getData()
    }

    /**
     * 接收socket通知进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballDetailsSocketEvent(matchDetailsEvent: BasketballDetailsSocketEvent) {
        val currentActivity = activity
        if (currentActivity != null && currentActivity.isFinishing) {
            return
        }

        // Socket messages only append to session lists built from a response, so they wait until
        // one with play-by-play has arrived.
        if (!isHasData) return

        // 处理WebSocket消息
        val matchSocketData = matchDetailsEvent.socketList
        if (matchSocketData.isEmpty()) return
        // Only the first entry of the message is read; the cast throws if it is another type.
        val sockContent = matchSocketData[0] as BasketballMatchSocketBean.Content

        // 检查matchId是否匹配
        if (sockContent.matchId != mMatchId) return

        // 更新statusId
        sockContent.statusId?.let { newStatusId ->
            Log.d(TAG, "onBasketballDetailsSocketEvent-----statusId----->$newStatusId")

            // 检查是否为特殊状态需要刷新
            val specialStatusIds = listOf(3, 5, 7, 10)
            // Statuses 3, 5, 7 and 10 trigger a full refetch instead, and the rest of the message
            // is dropped, since the response replaces everything.
            if (specialStatusIds.contains(newStatusId)) {
                getData()
                return
            }

            // 文字直播
            updateSessionDataFromSocket(newStatusId, sockContent.tlive?.toMutableList())

            // 更新内部状态
            mStatusId = newStatusId
            // 更新数据
            mStats = sockContent.stats
            // Scores are copied into new lists; buildCompleteItemList below reads these fields, so
            // they must be set before it runs.
            mHomeScores = sockContent.homeScores.toMutableList()
            mAwayScores = sockContent.awayScores.toMutableList()

            // 构建完整的新List
            val completeNewItems = buildCompleteItemList()

            // A user viewing an earlier session keeps its text rows; otherwise the full list, text
            // included, is replaced.
            if (isChangeTextLiveData) updateAllItems(completeNewItems)
            else updateTopItemsOnly(completeNewItems)
        }
    }

    private fun updateSessionDataFromSocket(statusId: Int, tLiveStr: MutableList<String>?) {
        // Each live status appends to one session field: 2 to session 1, 4 to 2, 6 to 3, 8 to 4
        // and 9 to 5; other statuses add nothing.
        if (tLiveStr.isNullOrEmpty()) return
        when (statusId) {
            2 -> {
                // An empty session has no base to append to, so the match is fetched again
                // instead; the fetch is asynchronous, so the current message still goes on to
                // rebuild rows.
                if (session1StringList.isNullOrEmpty()) {
                    getData()
                } else session1StringList?.addAll(tLiveStr)
            }

            4 -> {
                if (session2StringList.isNullOrEmpty()) {
                    getData()
                } else session2StringList?.addAll(tLiveStr)
            }

            6 -> {
                if (session3StringList.isNullOrEmpty()) {
                    getData()
                } else session3StringList?.addAll(tLiveStr)
            }

            8 -> {
                if (session4StringList.isNullOrEmpty()) {
                    getData()
                } else session4StringList?.addAll(tLiveStr)
            }

            9 -> {
                if (session5StringList.isNullOrEmpty()) {
                    getData()
                } else session5StringList?.addAll(tLiveStr)
            }
        }
    }

    /**
     * 构建完整的List
     */
    private fun buildCompleteItemList(): List<MultiItemEntity> {
        val completeList = mutableListOf<MultiItemEntity>()

        // 保留原有的趋势图项
        val existingTrendItem = mBasketballOutsAdapter.data.find {
            // The trend row is reused as it is; if none exists, the new list starts at the score
            // row.
            it.itemType == 6
        }
        if (existingTrendItem != null) {
            completeList.add(existingTrendItem)
        }

        // 创建新的比分项
        if (mCompetitionId != 299) {
            completeList.add(
                BasketballOutsMultiItem(
                    itemType = 1,
                    statusId = mStatusId,
                    homeScores = mHomeScores,
                    awayScores = mAwayScores,
                    stats = null,  // 不影响比分显示
                    tLive = null,  // 不影响比分显示
                    homeName = mHomeName,
                    awayName = mAwayName,
                    homeLogo = mHomeLogo,
                    awayLogo = mAwayLogo
                )
            )
        } else {
            completeList.add(
                BasketballOutsMultiItem(
                    itemType = 2,
                    statusId = mStatusId,
                    homeScores = mHomeScores,
                    awayScores = mAwayScores,
                    stats = null,// 不影响比分显示
                    tLive = null,  // 不影响比分显示
                    homeName = mHomeName,
                    awayName = mAwayName,
                    homeLogo = mHomeLogo,
                    awayLogo = mAwayLogo
                )
            )
        }

        // 创建新的统计项
        completeList.add(
            BasketballOutsMultiItem(
                itemType = 3,
                statusId = mStatusId,
                homeScores = null,
                awayScores = null,
                stats = mStats,
                tLive = null,  // 不影响统计显示
                homeName = mHomeName,
                awayName = mAwayName,
                homeLogo = mHomeLogo,
                awayLogo = mAwayLogo
            )
        )

        // 创建新的Session切换项，并保持用户选择
        val newSessionSwitchItem = BasketballOutsSessionSwitchItem(
            if (mCompetitionId != 299) 4 else 2,
            mStatusId, mHomeScores, mAwayScores, currentSelectStatusId = mCurrentSelectedStatusId
        )
        completeList.add(newSessionSwitchItem)

        // Same list order as in the tab handler, so convertTLiveToItems maps status ids to the
        // same sessions.
        val tLiveStringList = mutableListOf<MutableList<String>?>()

        if (mCompetitionId != 299) {
            tLiveStringList.add(session1StringList)
            tLiveStringList.add(session2StringList)
            tLiveStringList.add(session3StringList)
            tLiveStringList.add(session4StringList)
            tLiveStringList.add(session5StringList)
        } else {
            tLiveStringList.add(session1StringList)
            tLiveStringList.add(session2StringList)
            tLiveStringList.add(session5StringList)
        }

        newSessionSwitchItem.haveTLive = tLiveStringList.isNotEmpty()
        // 处理TEXT_LIVE项 - 保持当前选中的状态
        if (mCurrentSelectedStatusId != -1) {
            // 如果用户有选择，使用当前选择的statusId来构建文字直播
            val currentSessionTextLive =
                convertTLiveToItems(mCurrentSelectedStatusId, tLiveStringList)
            // A user's selection wins over the live status, so a socket message re-renders the
            // chosen session.
            completeList.addAll(currentSessionTextLive)
        } else {
            // 如果用户没有选择，使用实时数据中的文字直播
            completeList.addAll(convertTLiveToItems(mStatusId, tLiveStringList))
        }

        return completeList
    }

    /**
     * 只更新Session切换项及其之前的项
     */
    private fun updateTopItemsOnly(newItems: List<MultiItemEntity>) {
        // 找到当前列表中Session切换项的位置
        val currentData = mBasketballOutsAdapter.data.toMutableList()
        val currentSessionSwitchIndex = currentData.indexOfFirst {
            it.itemType == 4 || it.itemType == 5
        }

        if (currentSessionSwitchIndex == -1) return


        // 只更新在Session切换项之前的项（比分项、统计项、趋势图）
        for (i in 0..currentSessionSwitchIndex) {
            // Rows are swapped only where both position and type match, so a missing trend row in
            // newItems shifts nothing into the wrong slot; rows after the switcher stay untouched.
            if (i < newItems.size && currentData[i].itemType == newItems[i].itemType) {
                currentData[i] = newItems[i]
            }
        }

        mBasketballOutsAdapter.setDiffNewData(currentData)
    }

    /**
     * 完全更新
     */
    private fun updateAllItems(newItems: List<MultiItemEntity>) {
        // 直接替换所有项，DiffUtil会自动处理差异更新
        mBasketballOutsAdapter.setDiffNewData(newItems.toMutableList())
    }

    private fun getData() {
        // Results arrive through the observer set up in observe, not as a return value.
        mMatchViewModel.getBasketballMatchDetails(mMatchId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resolved once, on first use in initAdapter; null when the host is not
     * BasketballMatchDetailsActivity.
     */
    private val mWebViewChart: WebView? by lazy {
        val currentActivity = requireActivity()
        if (currentActivity is BasketballMatchDetailsActivity) {
            currentActivity.getWebViewChart()
        } else {
            null
        }
    }
}

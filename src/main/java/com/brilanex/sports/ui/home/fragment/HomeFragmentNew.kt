/*
 * Home screen fragment that lets the user pick football or basketball, an analysis type and one
 * match, then opens the matching AI analysis screen, and also shows a horizontal list of hot
 * analyses. Clicks and network reconnects call HomeViewModel, and its LiveData results come back
 * through the observers in observe(), which fill the hot list adapter or the shared popupList that
 * feeds the match picker. The fields mMatchType, mAnalysisType, chooseMatchInfo and
 * mHomeChooseOneMatchListBean hold the current choices. Switching sport resets the picked match,
 * and starting an analysis first needs a picked match and then a login.
 */
package com.brilanex.sports.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentHomeNewBinding
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.brilanex.sports.https.viewmodel.HomeViewModel
import com.brilanex.sports.popup.common.HomeBottomWheelSelectorPopup
import com.brilanex.sports.ui.ai.activity.BasketballAiAnalysisActivity
import com.brilanex.sports.ui.ai.activity.FootballAiAnalysisActivity
import com.brilanex.sports.ui.home.adapter.HotAnalysisListAdapter
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeFragmentNew : BaseLazyFragment<FragmentHomeNewBinding>() {
    /**
     * Assigned in initViewModel(); every click handler, observer and the network callback reads
     * it, so none of them can run before that.
     */
    private lateinit var mHomeViewModel: HomeViewModel

    private lateinit var mAdapter: HotAnalysisListAdapter

    private var pvOptions: OptionsPickerView<String>? = null

    /**
     * Holds the latest choose-one match list for whichever sport was last requested; the football
     * and basketball observers share it and show it in the picker.
     */
    private val popupList = mutableListOf<HomeChooseOneMatchListBean>()

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Set together with chooseMatchInfo when a match is picked, and cleared together with it in
     * resetChooseMatch(). A mutable property cannot be smart-cast, so the start handler reads it
     * with !! after its null check.
     */
    private var mHomeChooseOneMatchListBean: HomeChooseOneMatchListBean? = null

    /**
     * The label passed to the analysis screens; setAnalysisType() turns a short code such as
     * "Score" into the matching label.
     */
    private var mAnalysisType: String = "全面分析"

    /*
    * 1.足球
    * 2.篮球
    * */
    private var mMatchType: Int = 1

    /**
     * Holds the text shown for the picked match; empty means nothing is picked, and the start
     * button tests it.
     */
    private var chooseMatchInfo = ""

    /**
     * Only the first time the page becomes visible is the hot list loaded, for football, which
     * fits the default mMatchType of 1.
     */
    override fun onFirstUserVisible() {
        mHomeViewModel.getHotAnalysisList(1)
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // The launcher is registered here, during view setup, so that goPhoneLogin() can launch
        // the login screen later and get its result back in this callback.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val data = intent?.getStringExtra("bindPoneOrPhoneLogin")
                    when (data) {
                        "loginSuccess" -> {
                        }
                    }
                }
            }
        // Initial UI state: football tab selected and the full-analysis option selected, matching
        // the field defaults.
        setTabTextStyle("football")
        setAnalysisType("Analysis")
        initAdapter()

        // The listener reloads the hot list on reconnect; onDestroy() removes it again.
        NetworkUtils.registerNetworkStatusChangedListener(networkCallback)
        binding.apply {
            tvFootballTab.clickNoRepeat {
                // Tapping the tab that is already active does nothing, so the picked match is not
                // lost.
                if (tvFootballTab.isSelected) return@clickNoRepeat
                // A picked match belongs to the old sport, so it is cleared before the switch. The
                // analysis type is reset as well, because the data model option is hidden for
                // basketball and must not stay selected.
                resetChooseMatch()
                mMatchType = 1
                setAnalysisType("Analysis")
                setTabTextStyle("football")
                mHomeViewModel.getHotAnalysisList(1)
                rvHotMatchList.scrollToPosition(0)
            }
            tvBasketballTab.clickNoRepeat {
                if (tvBasketballTab.isSelected) return@clickNoRepeat
                resetChooseMatch()
                mMatchType = 2
                setAnalysisType("Analysis")
                setTabTextStyle("basketball")
                mHomeViewModel.getHotAnalysisList(2)
                rvHotMatchList.scrollToPosition(0)
            }

            llComprehensiveAnalysis.clickNoRepeat {
                setAnalysisType("Analysis")
            }

            llPredictedScores.clickNoRepeat {
                setAnalysisType("Score")
            }

            llIntelligenceAnalysis.clickNoRepeat {
                setAnalysisType("Intel")
            }

            llUpsetPredictions.clickNoRepeat {
                setAnalysisType("Upset")
            }

            llDataModel.clickNoRepeat {
                setAnalysisType("Model")
            }

            // Only requests the list; the picker opens later from the football or basketball
            // observer once the data arrives.
            rlChooseMatch.clickNoRepeat {
                when (mMatchType) {
                    1 -> {
                        mHomeViewModel.getHomeFootballChooseOneMatchList()
                    }

                    2 -> {
                        mHomeViewModel.getHomeBasketballChooseOneMatchList()
                    }
                }
            }

            rlStartAiAnalysis.clickNoRepeat {
                // Order of checks: a match must be picked before the login is checked, so a
                // logged-out user with no match only sees the prompt to pick one.
                if (chooseMatchInfo.isEmpty() || null == mHomeChooseOneMatchListBean) {
                    ToastUtils.showShort("请先选择一场比赛")
                    return@clickNoRepeat
                }
                if (TokenUtils.isLogin().not()) {
                    goPhoneLogin()
                    return@clickNoRepeat
                }
                when (mMatchType) {
                    1 -> {
                        // Copies the picked match into the football bean by position and by name;
                        // the football and basketball constructors take their fields in a
                        // different order, so the positional nulls differ between the two calls.
                        FootballAiAnalysisActivity.start(
                            mContext,
                            mAnalysisType,
                            FootballPopularMatchListCustomBean(
                                null,
                                null,
                                competitionName = mHomeChooseOneMatchListBean!!.competitionName,
                                null,
                                null,
                                awayLogo = mHomeChooseOneMatchListBean!!.awayLogo,
                                awayName = mHomeChooseOneMatchListBean!!.awayName,
                                awayScore = mHomeChooseOneMatchListBean!!.awayScore,
                                null,
                                null,
                                homeLogo = mHomeChooseOneMatchListBean!!.homeLogo,
                                homeName = mHomeChooseOneMatchListBean!!.homeName,
                                homeScore = mHomeChooseOneMatchListBean!!.homeScore,
                                null,
                                matchId = mHomeChooseOneMatchListBean!!.matchId,
                                matchTime = mHomeChooseOneMatchListBean!!.matchTime,
                                matchTimeStr = mHomeChooseOneMatchListBean!!.matchTimeStr,
                                null,
                                null,
                                statusId = mHomeChooseOneMatchListBean!!.statusId,
                                null,
                                null,
                                null,
                                null,
                                false
                            )
                        )
                    }

                    2 -> {
                        BasketballAiAnalysisActivity.start(
                            mContext,
                            mAnalysisType,
                            BasketballPopularMatchListCustomBean(
                                null,
                                null,
                                competitionName = mHomeChooseOneMatchListBean!!.competitionName,
                                null,
                                null,
                                awayLogo = mHomeChooseOneMatchListBean!!.awayLogo,
                                awayName = mHomeChooseOneMatchListBean!!.awayName,
                                awayScore = mHomeChooseOneMatchListBean!!.awayScore,
                                null,
                                null,
                                homeLogo = mHomeChooseOneMatchListBean!!.homeLogo,
                                homeName = mHomeChooseOneMatchListBean!!.homeName,
                                homeScore = mHomeChooseOneMatchListBean!!.homeScore,
                                null,
                                null,
                                null,
                                null,
                                matchId = mHomeChooseOneMatchListBean!!.matchId,
                                matchTime = mHomeChooseOneMatchListBean!!.matchTime,
                                matchTimeStr = mHomeChooseOneMatchListBean!!.matchTimeStr,
                                statusId = mHomeChooseOneMatchListBean!!.statusId,
                                null,
                                null,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when initView() registers it.
     * On each reconnect it reloads the hot list for the sport now shown, for example type 2 when
     * the basketball tab is active.
     */
    private val networkCallback = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            if (mMatchType == 1) {
                mHomeViewModel.getHotAnalysisList(1)
            } else {
                mHomeViewModel.getHotAnalysisList(2)
            }
        }

        override fun onDisconnected() {

        }
    }

    /**
     * The list scrolls horizontally, and a tap on an item opens its analysis screen directly,
     * without using the match picked on the page.
     */
    private fun initAdapter() {
        binding.rvHotMatchList.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        mAdapter = HotAnalysisListAdapter()
        binding.rvHotMatchList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _, position: Int ->
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@setOnItemClickListener
            }

            // The item's own analysis code picks the label; a missing code becomes the text "null"
            // and, like any unknown code, falls back to the full-analysis label.
            val analysisType = when (mAdapter.data[position].analysisType.toString()) {
                "Analysis" -> "全面分析"
                "Upset" -> "爆冷预测"
                "Intel" -> "情报分析"
                "Model" -> "数据模型"
                "Score" -> "预测比分"
                else -> "全面分析"
            }

            // matchType is expected to be present and numeric; 1 opens the football screen and any
            // other number opens the basketball one.
            if (mAdapter.data[position].matchType!!.toInt() == 1) {
                FootballAiAnalysisActivity.start(
                    mContext,
                    analysisType,
                    FootballPopularMatchListCustomBean(
                        null,
                        null,
                        competitionName = mAdapter.data[position].competitionName,
                        null,
                        null,
                        awayLogo = mAdapter.data[position].awayLogo,
                        awayName = mAdapter.data[position].awayName,
                        awayScore = mAdapter.data[position].awayScore,
                        null,
                        null,
                        homeLogo = mAdapter.data[position].homeLogo,
                        homeName = mAdapter.data[position].homeName,
                        homeScore = mAdapter.data[position].homeScore,
                        null,
                        matchId = mAdapter.data[position].matchId,
                        matchTime = mAdapter.data[position].matchTime,
                        matchTimeStr = mAdapter.data[position].matchTimeStr,
                        null,
                        null,
                        statusId = mAdapter.data[position].statusId,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
            } else {
                BasketballAiAnalysisActivity.start(
                    mContext,
                    analysisType,
                    BasketballPopularMatchListCustomBean(
                        null,
                        null,
                        competitionName = mAdapter.data[position].competitionName,
                        null,
                        null,
                        awayLogo = mAdapter.data[position].awayLogo,
                        awayName = mAdapter.data[position].awayName,
                        awayScore = mAdapter.data[position].awayScore,
                        null,
                        null,
                        homeLogo = mAdapter.data[position].homeLogo,
                        homeName = mAdapter.data[position].homeName,
                        homeScore = mAdapter.data[position].homeScore,
                        null,
                        null,
                        null,
                        null,
                        matchId = mAdapter.data[position].matchId,
                        matchTime = mAdapter.data[position].matchTime,
                        matchTimeStr = mAdapter.data[position].matchTimeStr,
                        statusId = mAdapter.data[position].statusId,
                        null,
                        null,
                        false
                    )
                )
            }
        }
    }

    /**
     * Sets up the view model used by every other part of the fragment.
     */
    override fun initViewModel() {
        super.initViewModel()
        mHomeViewModel = getFragmentViewModel(HomeViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mHomeViewModel.getHotAnalysisListCallback.observe(this) {
            // A non-empty result replaces the adapter data. A null or empty one keeps the previous
            // list on screen.
            if (it.isNullOrEmpty().not()) {
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        mHomeViewModel.getHotAnalysisListErrorCallback.observe(this) {
            showToast("网络连接断开，请检查网络设置")
        }
        // A non-empty list replaces popupList and opens the picker; a null or empty list shows the
        // no-data message instead.
        mHomeViewModel.getHomeFootballChooseOneMatchListCallback.observe(this) {
            if (it.isNullOrEmpty().not()) {
                popupList.clear()
                popupList.addAll(it)
                if (popupList.isEmpty()) return@observe
                showMatchPicker()
            } else {
                showToast(getString(cn.zennelia.base.R.string.no_data))
            }
        }
        mHomeViewModel.getHomeFootballChooseOneMatchListErrorCallback.observe(this) {
            showToast("网络连接断开，请检查网络设置")
        }
        // Same handling as the football list, so the picker always shows the list for the sport
        // that was last requested.
        mHomeViewModel.getHomeBasketballChooseOneMatchListCallback.observe(this) {
            if (it.isNullOrEmpty().not()) {
                popupList.clear()
                popupList.addAll(it)
                if (popupList.isEmpty()) return@observe
                showMatchPicker()
            } else {
                showToast(getString(cn.zennelia.base.R.string.no_data))
            }
        }
        mHomeViewModel.getHomeBasketballChooseOneMatchListErrorCallback.observe(this) {
            showToast("网络连接断开，请检查网络设置")
        }
    }

    /**
     * The selected tab gets 15sp bold text and the other gets 13sp regular text. For basketball
     * the data model option becomes INVISIBLE, which keeps its space in the layout. Any other
     * style string changes nothing.
     */
    private fun setTabTextStyle(style: String) {
        when (style) {
            "football" -> {
                binding.tvFootballTab.textSize = 15f
                binding.tvBasketballTab.textSize = 13f
                binding.tvFootballTab.typeface = Typeface.DEFAULT_BOLD
                binding.tvBasketballTab.typeface = Typeface.DEFAULT
                binding.tvFootballTab.isSelected = true
                binding.tvBasketballTab.isSelected = false
                binding.ivTopTagBg.isSelected = true
                binding.llDataModel.visibility = View.VISIBLE
            }

            "basketball" -> {
                binding.tvFootballTab.textSize = 13f
                binding.tvBasketballTab.textSize = 15f
                binding.tvFootballTab.typeface = Typeface.DEFAULT
                binding.tvBasketballTab.typeface = Typeface.DEFAULT_BOLD
                binding.tvFootballTab.isSelected = false
                binding.tvBasketballTab.isSelected = true
                binding.ivTopTagBg.isSelected = false
                binding.llDataModel.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Exactly one of the five options is marked selected, and mAnalysisType gets its label. An
     * unknown code leaves both unchanged.
     */
    private fun setAnalysisType(type: String) {
        when (type) {
            "Analysis" -> {
                mAnalysisType = "全面分析"
                binding.apply {
                    llComprehensiveAnalysis.isSelected = true
                    llPredictedScores.isSelected = false
                    llIntelligenceAnalysis.isSelected = false
                    llUpsetPredictions.isSelected = false
                    llDataModel.isSelected = false
                }
            }

            "Score" -> {
                mAnalysisType = "预测比分"
                binding.apply {
                    llComprehensiveAnalysis.isSelected = false
                    llPredictedScores.isSelected = true
                    llIntelligenceAnalysis.isSelected = false
                    llUpsetPredictions.isSelected = false
                    llDataModel.isSelected = false
                }
            }

            "Intel" -> {
                mAnalysisType = "情报分析"
                binding.apply {
                    llComprehensiveAnalysis.isSelected = false
                    llPredictedScores.isSelected = false
                    llIntelligenceAnalysis.isSelected = true
                    llUpsetPredictions.isSelected = false
                    llDataModel.isSelected = false
                }
            }

            "Upset" -> {
                mAnalysisType = "爆冷预测"
                binding.apply {
                    llComprehensiveAnalysis.isSelected = false
                    llPredictedScores.isSelected = false
                    llIntelligenceAnalysis.isSelected = false
                    llUpsetPredictions.isSelected = true
                    llDataModel.isSelected = false
                }
            }

            "Model" -> {
                mAnalysisType = "数据模型"
                binding.apply {
                    llComprehensiveAnalysis.isSelected = false
                    llPredictedScores.isSelected = false
                    llIntelligenceAnalysis.isSelected = false
                    llUpsetPredictions.isSelected = false
                    llDataModel.isSelected = true
                }
            }
        }
    }

    /**
     * Opens the wheel picker over popupList with the first item preselected; the second, empty
     * lambda is passed for the other callback.
     */
    private fun showMatchPicker() {
        HomeBottomWheelSelectorPopup.create(
            requireActivity(),
            "选择赛事",
            popupList,
            0,
            { selectedItem ->
                mHomeChooseOneMatchListBean = selectedItem
                // toString() turns a null field into the text "null". For example, time "20:00",
                // competition "Cup", home "A" and away "B" give "20:00 Cup AVSB", because there
                // are no spaces around VS.
                val homeName: String = selectedItem.homeName.toString()
                val awayName: String = selectedItem.awayName.toString()
                val matchTime = selectedItem.matchTimeStr.toString()
                val competitionName = selectedItem.competitionName.toString()
                binding.tvChooseMatchName.text =
                    "$matchTime $competitionName $homeName${"VS"}$awayName"
                // Copied from the shown text, so it is never empty after a pick, and the start
                // button check then passes.
                chooseMatchInfo = binding.tvChooseMatchName.text.toString()
                binding.tvChooseMatchName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_22
                    )
                )
            },
            {}
        ).show()
    }

    /**
     * Puts back the placeholder text and the lighter grey_99 colour. It clears both fields that
     * the start button checks, so a new pick is needed.
     */
    private fun resetChooseMatch() {
        chooseMatchInfo = ""
        mHomeChooseOneMatchListBean = null
        binding.tvChooseMatchName.text = "请选择要预测的赛事"
        binding.tvChooseMatchName.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.grey_99
            )
        )
    }

    /**
     * Launches through the registered launcher so the result reaches the callback in initView().
     * The transition is overridden right after the launch so the login screen slides up.
     */
    private fun goPhoneLogin() {
        val intent = PhoneLoginActivity.getIntent(requireActivity())
        launcher.launch(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_up_enter,
            R.anim.no_anim_exit
        )
    }

    /**
     * Removes the network listener registered in initView(), so it no longer calls into this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkCallback)
    }

    companion object {
        const val FRAGMENT_NAME: String = "HomeFragmentNew"
        const val TAG: String = "HomeFragmentNew------"

        /**
         * Takes no arguments; all state starts from the field defaults.
         */
        fun newInstance(): HomeFragmentNew {
            val fragment = HomeFragmentNew()
            return fragment
        }
    }
}

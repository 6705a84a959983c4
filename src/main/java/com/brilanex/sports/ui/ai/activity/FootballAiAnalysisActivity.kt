/*
 * Shows a chat-style screen of AI analysis for one football match, passed in as JSON. The `start`
 * method turns the match bean into JSON, and `init` reads it back. `initAdapter` then builds the
 * first rows, and the initial analysis type sends the first `getAiAnalysis` request. The type
 * buttons only change `mAnalysisType` and the question text. The send button adds a loading row on
 * the user side and requests again. `observe` turns each success into a reply row after a 3-second
 * pause and each error into a toast. All rows live in `dataList`, which the adapter shares, and
 * every change to it is followed by a notify call.
 */
package com.brilanex.sports.ui.ai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.listener.OnTextAnimationListener
import com.brilanex.sports.R
import com.brilanex.sports.common.setScrollingEnabled
import com.brilanex.sports.databinding.ActivityFootballAiAnalysisBinding
import com.brilanex.sports.https.bean.FootballAiAnalysisListMultiItem
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.home.adapter.FootballAiAnalysisListAdapter
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.dylanc.longan.startActivity
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/***
 * AI预测分析
 */
class FootballAiAnalysisActivity : BaseActivity<ActivityFootballAiAnalysisBinding>(),
    OnTextAnimationListener {
    /**
     * Holds one of five Chinese labels that pick both the request key and the question suffix. A
     * missing extra becomes the text "null" through `toString()`, which matches no branch.
     */
    private var mAnalysisType: String = ""

    companion object {
        private const val TAG = "FootballAiAnalysisActivity-----"

        /**
         * 比赛数据以json形式传入
         */
        @JvmStatic
        fun start(context: Context, analysisType: String, bean: FootballPopularMatchListCustomBean) {
            // The bean travels as a Gson JSON string under "beanJson", and `init` parses it back
            // with the same key and class.
            val intent = Intent(context, FootballAiAnalysisActivity::class.java)
            intent.putExtra("analysisType", analysisType)
            intent.putExtra("beanJson", Gson().toJson(bean))
            startActivity(intent)
        }
    }

    /**
     * Set to 1 in `init` and sent as the first argument of every `getAiAnalysis` call.
     */
    private var mMatchType: Int = -1
    /**
     * Stays -1 until `init` copies `bean.matchId`, and the `!!` there throws if the parsed bean
     * has no match id.
     */
    private var mMatchId: Int = -1
    var mBean: FootballPopularMatchListCustomBean? = null
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        mAnalysisType = intent.getStringExtra("analysisType").toString()
        val beanJson = intent.getStringExtra("beanJson")
        // If the JSON extra is absent, Gson returns null, so the `let` block below is skipped and
        // no request is made at start.
        mBean = Gson().fromJson(beanJson, FootballPopularMatchListCustomBean::class.java)

        mMatchType = 1

        // Must run after `mBean` and `mAnalysisType` are set, because it reads both to decide
        // which seed rows to add.
        initAdapter()

        mBean?.let { bean ->
            mMatchId = bean.matchId!!
            // Maps each label to its request key: 全面分析→Analysis, 情报分析→Intel, 数据模型→Model,
            // 爆冷预测→Upset, 预测比分→Score. The send button is disabled until the reply's text animation
            // ends or an error arrives.
            when (mAnalysisType) {
                "全面分析" -> {
                    binding.tvComprehensiveAnalysis.isSelected = true
                    binding.tvQuestion.text = getQuestionBodyString() + "的全面分析吗？"
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    setBottomTagEnabled(false)
                }

                "情报分析" -> {
                    binding.tvIntelligenceAnalysis.isSelected = true
                    binding.tvQuestion.text = getQuestionBodyString() + "的情报分析吗？"
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Intel")
                    setBottomTagEnabled(false)
                }

                "数据模型" -> {
                    binding.tvDataModel.isSelected = true
                    binding.tvQuestion.text = getQuestionBodyString() + "的数据模型吗？"
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Model")
                    setBottomTagEnabled(false)
                }

                "爆冷预测" -> {
                    binding.tvUpsetPredictions.isSelected = true
                    binding.tvQuestion.text = getQuestionBodyString() + "的爆冷预测吗？"
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Upset")
                    setBottomTagEnabled(false)
                }

                "预测比分" -> {
                    binding.tvPredictedScores.isSelected = true
                    binding.tvQuestion.text = getQuestionBodyString() + "的预测比分吗？"
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Score")
                    setBottomTagEnabled(false)
                }

                else -> {
                    // An unknown type selects no button, sends no request and leaves the send
                    // button enabled.
                    binding.tvQuestion.text = ""
                }
            }
        }
        binding.rlBackLayout.clickNoRepeat {
            this@FootballAiAnalysisActivity.finish()
        }

        // These type buttons only switch the selection, so exactly one is selected, and rewrite
        // the question. No request goes out until the send button is pressed.
        binding.tvComprehensiveAnalysis.clickNoRepeat { //分析
            mAnalysisType = "全面分析"
            binding.tvComprehensiveAnalysis.isSelected = true
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = false
            binding.tvDataModel.isSelected = false
            binding.tvQuestion.text = getQuestionBodyString() + "的全面分析吗？"
        }

        binding.tvPredictedScores.clickNoRepeat {//预测
            mAnalysisType = "预测比分"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = true
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = false
            binding.tvDataModel.isSelected = false
            binding.tvQuestion.text = getQuestionBodyString() + "的预测比分吗？"
        }

        binding.tvIntelligenceAnalysis.clickNoRepeat { //情报
            mAnalysisType = "情报分析"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = true
            binding.tvUpsetPredictions.isSelected = false
            binding.tvDataModel.isSelected = false
            binding.tvQuestion.text = getQuestionBodyString() + "的情报分析吗？"
        }

        binding.tvUpsetPredictions.clickNoRepeat { //爆冷
            mAnalysisType = "爆冷预测"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = true
            binding.tvDataModel.isSelected = false
            binding.tvQuestion.text = getQuestionBodyString() + "的爆冷预测吗？"
        }

        binding.tvDataModel.clickNoRepeat {//数据
            mAnalysisType = "数据模型"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = false
            binding.tvDataModel.isSelected = true
            binding.tvQuestion.text = getQuestionBodyString() + "的数据模型吗？"
        }

        // Disables itself first, so a second send cannot start while a reply is pending.
        binding.ivSendQuestion.clickNoRepeat {
            setBottomTagEnabled(false)
            mBean?.let { bean ->
                val competitionName = bean.competitionName.toString()
                val matchTime = bean.matchTimeStr.toString()
                val homeName = bean.homeName.toString()
                val awayName = bean.awayName.toString()
                // List scrolling stays off while waiting. In this class only the error observer
                // turns it back on.
                binding.rvAiAnalysisContentList.setScrollingEnabled(false)
                when (mAnalysisType) {
                    "全面分析" -> {
                        // A user-side row (`isLeft` false) with a spinner. For example, time
                        // "20:00", home "A" and away "B" give "全面分析(20:00AVSB)的赛事分析". The success
                        // observer later clears `isLoading` on this last row.
                        val body = FootballAiAnalysisListMultiItem(
                            itemType = 2,
                            isLeft = false,
                            analysisContent = "全面分析($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                            isLoading = true,
                            isNewContent = false,
                            bean = mBean
                        )
                        dataList.add(body)
                        // The new row is the last element, so its index is `dataList.size - 1`.
                        mAdapter.notifyItemInserted(dataList.size - 1)
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    }

                    "情报分析" -> {
                        val body = FootballAiAnalysisListMultiItem(
                            itemType = 2,
                            isLeft = false,
                            analysisContent = "情报分析($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                            isLoading = true,
                            isNewContent = false,
                            bean = mBean
                        )
                        dataList.add(body)
                        mAdapter.notifyItemInserted(dataList.size - 1)
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Intel")
                    }

                    "数据模型" -> {
                        val body = FootballAiAnalysisListMultiItem(
                            itemType = 2,
                            isLeft = false,
                            analysisContent = "数据模型($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                            isLoading = true,
                            isNewContent = false,
                            bean = mBean
                        )
                        dataList.add(body)
                        mAdapter.notifyItemInserted(dataList.size - 1)
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Model")
                    }

                    "爆冷预测" -> {
                        val body = FootballAiAnalysisListMultiItem(
                            itemType = 2,
                            isLeft = false,
                            analysisContent = "爆冷预测($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                            isLoading = true,
                            isNewContent = false,
                            bean = mBean
                        )
                        dataList.add(body)
                        mAdapter.notifyItemInserted(dataList.size - 1)
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Upset")
                    }

                    "预测比分" -> {
                        val body = FootballAiAnalysisListMultiItem(
                            itemType = 2,
                            isLeft = false,
                            analysisContent = "预测比分($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                            isLoading = true,
                            isNewContent = false,
                            bean = mBean
                        )
                        dataList.add(body)
                        mAdapter.notifyItemInserted(dataList.size - 1)
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Score")
                    }

                    else -> {
                        // No row is added here, yet the request still uses "Analysis". On success
                        // the observer clears the spinner on whatever row is last.
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    }
                }

                // Holds the last index, not a count: with 3 items it scrolls to position 2. A null
                // adapter gives 0.
                val itemCount = binding.rvAiAnalysisContentList.adapter?.itemCount?.minus(1) ?: 0
                if (itemCount >= 0) {
                    binding.rvAiAnalysisContentList.scrollToPosition(itemCount)
                }
            }
        }

        // 提示文字中的"AI生成"标红
        val spanText = SpannableString(mContext.getString(R.string.ai_tips))
        // The span covers the four characters "AI生成", starting at their first match in the tip
        // string.
        val startIndex = spanText.indexOf("AI生成", 0, false)
        spanText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The `ClickableSpan` is used only for its `updateDrawState` hook, so the text
                // turns red without an underline.
                ds.color = ContextCompat.getColor(mContext, R.color.red_main) // 设置颜色
                ds.isUnderlineText = false // 不显示下划线
            }

            // Left empty, so tapping the red text does nothing.
            override fun onClick(widget: View) {
            }
        }, startIndex, startIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.text = spanText
    }

    /**
     * Only delegates to the base class.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Assigned in `initViewModel`. `init` and `observe` both use it, so using them before it is
     * set throws.
     */
    private lateinit var mViewModel: MatchViewModel
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }

    /**
     * The same list object is handed to the adapter, so rows added or changed here appear after a
     * notify call.
     */
    private val dataList = mutableListOf<FootballAiAnalysisListMultiItem>()
    lateinit var mAdapter: FootballAiAnalysisListAdapter
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvAiAnalysisContentList.layoutManager = layoutManager
        val itemAnimator = binding.rvAiAnalysisContentList.itemAnimator
        // Turning off change animations stops `notifyItemChanged` from cross-fading the row whose
        // spinner is cleared.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Row 0 has item type 1 and empty text, and is the only row the click listener below
        // responds to.
        val footballIcon = FootballAiAnalysisListMultiItem(
            1,
            isLeft = true,
            "",
            isLoading = false,
            isNewContent = false,
            bean = mBean
        )

        dataList.add(footballIcon)
        mBean?.let { bean ->
            val competitionName = bean.competitionName.toString()
            val matchTime = bean.matchTimeStr.toString()
            val homeName = bean.homeName.toString()
            val awayName = bean.awayName.toString()

            // Row 1 is the AI-side greeting that names the competition, time and teams.
            val bodyTitle = FootballAiAnalysisListMultiItem(
                itemType = 2,
                isLeft = true,
                analysisContent = "想要了解赛事：$competitionName$matchTime$homeName" + "VS" + "$awayName" + "的分析吗？\n点击下方预测，最新数据实时分析",
                isLoading = false,
                isNewContent = false,
                bean = mBean
            )
            dataList.add(bodyTitle)


            // Same label-to-row mapping as the send handler, but with no else branch. An unknown
            // type leaves just the two rows added above.
            when (mAnalysisType) {
                "全面分析" -> {
                    val body = FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = false,
                        analysisContent = "全面分析($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                        isLoading = true,
                        isNewContent = false,
                        bean = mBean
                    )
                    dataList.add(body)
                }

                "情报分析" -> {
                    val body = FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = false,
                        analysisContent = "情报分析($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                        isLoading = true,
                        isNewContent = false,
                        bean = mBean
                    )
                    dataList.add(body)
                }

                "数据模型" -> {
                    val body = FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = false,
                        analysisContent = "数据模型($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                        isLoading = true,
                        isNewContent = false,
                        bean = mBean
                    )
                    dataList.add(body)
                }

                "爆冷预测" -> {
                    val body = FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = false,
                        analysisContent = "爆冷预测($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                        isLoading = true,
                        isNewContent = false,
                        bean = mBean
                    )
                    dataList.add(body)
                }

                "预测比分" -> {
                    val body = FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = false,
                        analysisContent = "预测比分($matchTime$homeName" + "VS" + "$awayName)的赛事分析",
                        isLoading = true,
                        isNewContent = false,
                        bean = mBean
                    )
                    dataList.add(body)
                }
            }
        }

        mAdapter = FootballAiAnalysisListAdapter(this, dataList)
        binding.rvAiAnalysisContentList.adapter = mAdapter
        // Only taps on position 0 open the match details, using the match id from that row's bean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                FootballMatchDetailsActivity.start(
                    mContext,
                    mAdapter.data[position].bean?.matchId!!
                )
            }
        }

    }

    override fun observe() {
        super.observe()
        // Handles each successful analysis string. It runs in a `lifecycleScope` coroutine, so the
        // delayed work is cancelled if the activity is destroyed.
        mViewModel.getAiAnalysisCallback.observe(this) { s ->
            lifecycleScope.launch {
                // Waits 3000 ms before showing the reply, so the loading row stays visible at
                // least that long.
                delay(3000)
                // Treats the last row as the pending question and clears its spinner.
                dataList[dataList.size - 1].isLoading = false
                // Clears `isNewContent` on every row, so only the reply added next is marked new.
                for (index in 0 until dataList.size) {
                    dataList[index].isNewContent = false
                }
                mAdapter.notifyItemChanged(dataList.size - 1)
                // The reply is an AI-side row. `s!!` throws if the callback delivers null.
                dataList.add(
                    FootballAiAnalysisListMultiItem(
                        itemType = 2,
                        isLeft = true,
                        analysisContent = s!!,
                        isLoading = false,
                        isNewContent = true,
                        bean = mBean
                    )
                )
                // Inserted at the new last index, then scrolled into view.
                mAdapter.notifyItemInserted(dataList.size - 1)
                binding.rvAiAnalysisContentList.scrollToPosition(dataList.size - 1)
            }
        }

        // The error path has no delay. It clears the last row's spinner, redraws the whole list,
        // and re-enables both sending and scrolling.
        mViewModel.getAiAnalysisErrorCallback.observe(this) {
            dataList[dataList.size - 1].isLoading = false
            mAdapter.notifyDataSetChanged()
            setBottomTagEnabled(true)
            binding.rvAiAnalysisContentList.setScrollingEnabled(true)
            showToast("网络连接断开，请检查网络设置")
        }
    }

    /**
     * Together with the error observer, this is the only place that re-enables the send button.
     */
    override fun onTextAnimationFinish() {
        setBottomTagEnabled(true)
    }

    private fun setBottomTagEnabled(isEnabled: Boolean) {
        binding.ivSendQuestion.isEnabled = isEnabled
    }

    /**
     * Returns an empty string when `mBean` is null. Otherwise it gives e.g. "你想要了解赛事： C 20:00
     * AVSB", and callers add a type-specific suffix.
     */
    private fun getQuestionBodyString(): String {
        var bodyString = ""
        mBean?.let { bean ->
            val competitionName = bean.competitionName.toString()
            val matchTime = bean.matchTimeStr.toString()
            val homeName = bean.homeName.toString()
            val awayName = bean.awayName.toString()
            bodyString = "你想要了解赛事： $competitionName $matchTime $homeName" + "VS" + awayName
        }
        return bodyString
    }

}

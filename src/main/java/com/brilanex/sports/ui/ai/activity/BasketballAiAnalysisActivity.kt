/*
 * Hosts a chat-style screen that requests AI analysis for one basketball match and shows the
 * question and the answer as list items. The launching intent carries an analysis type label and
 * the match bean as JSON; init decodes both, builds the starting list and fires one request for
 * the chosen type. The four tag views only change the selected type and the question text, while
 * the send button appends a pending question item and issues a new request through MatchViewModel.
 * The observers in observe clear the pending item and append the answer. Send stays disabled until
 * onTextAnimationFinish or the error callback enables it again.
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
import com.brilanex.sports.databinding.ActivityBasketballAiAnalysisBinding
import com.brilanex.sports.https.bean.BasketballAiAnalysisListMultiItem
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.home.adapter.BasketballAiAnalysisListAdapter
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.dylanc.longan.startActivity
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasketballAiAnalysisActivity : BaseActivity<ActivityBasketballAiAnalysisBinding>(), OnTextAnimationListener {

    companion object {
        private const val TAG = "BasketballAiAnalysisActivity-----"

        /**
         * @param analysisType 分析类型：全面分析、情报分析、爆冷预测、预测比分
         */
        @JvmStatic
        fun start(context: Context, analysisType: String, bean: BasketballPopularMatchListCustomBean) {
            val intent =
                Intent(context, BasketballAiAnalysisActivity::class.java).putExtra("analysisType", analysisType)
                    .putExtra("beanJson", Gson().toJson(bean))
            startActivity(intent)
        }
    }

    /**
     * Holds the label of the selected tag; each label maps to one request key: 全面分析 to "Analysis",
     * 情报分析 to "Intel", 爆冷预测 to "Upset" and 预测比分 to "Score".
     */
    private var mAnalysisType = ""
    private var mMatchType: Int = -1
    private var mMatchId: Int = -1
    var mBean: BasketballPopularMatchListCustomBean? = null
    lateinit var mAdapter: BasketballAiAnalysisListAdapter
    private lateinit var mViewModel: MatchViewModel
    /**
     * Backs the adapter directly, so every add here must be followed by a notify call on mAdapter;
     * the observers treat the last entry as the item awaiting a reply.
     */
    val dataList: MutableList<BasketballAiAnalysisListMultiItem> = mutableListOf()

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        // mAnalysisType and mBean must be set before initAdapter, because initAdapter reads both
        // to build the starting items.
        mAnalysisType = intent.getStringExtra("analysisType").toString()
        mBean = Gson().fromJson(intent.getStringExtra("beanJson"), BasketballPopularMatchListCustomBean::class.java)
        // Fixed at 2 before any request is made; it is the first argument of every getAiAnalysis
        // call.
        mMatchType = 2
        initAdapter()
        // When the bean is missing, no tag is selected, no request is sent and the match id stays
        // -1.
        mBean?.let {
            mMatchId = it.matchId!!
            when (mAnalysisType) {
                "全面分析" -> {
                    binding.tvComprehensiveAnalysis.isSelected = true
                    val s = "${getQuestionBodyString()}的全面分析吗？"
                    binding.tvQuestion.text = s
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    // Send is disabled while the first reply is pending; it is enabled again by
                    // onTextAnimationFinish or by the error observer.
                    setBottomTagEnabled(false)
                }

                "情报分析" -> {
                    binding.tvIntelligenceAnalysis.isSelected = true
                    val s = "${getQuestionBodyString()}的情报分析吗？"
                    binding.tvQuestion.text = s
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Intel")
                    setBottomTagEnabled(false)
                }

                "爆冷预测" -> {
                    binding.tvUpsetPredictions.isSelected = true
                    val s = "${getQuestionBodyString()}的爆冷预测吗？"
                    binding.tvQuestion.text = s
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Upset")
                    setBottomTagEnabled(false)
                }

                "预测比分" -> {
                    binding.tvPredictedScores.isSelected = true
                    val s = "${getQuestionBodyString()}的预测比分吗？"
                    binding.tvQuestion.text = s
                    mViewModel.getAiAnalysis(mMatchType, mMatchId, "Score")
                    setBottomTagEnabled(false)
                }

                else -> {
                    binding.tvQuestion.text = ""
                }
            }
        }
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        // Tag clicks only record the new type and rewrite the question; nothing is requested until
        // the send button is pressed.
        binding.tvComprehensiveAnalysis.clickNoRepeat {
            mAnalysisType = "全面分析"
            binding.tvComprehensiveAnalysis.isSelected = true
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = false
            val s = "${getQuestionBodyString()}的全面分析吗？"
            binding.tvQuestion.text = s
        }
        binding.tvPredictedScores.clickNoRepeat {
            mAnalysisType = "预测比分"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = true
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = false
            val s = "${getQuestionBodyString()}的预测比分吗？"
            binding.tvQuestion.text = s
        }
        binding.tvIntelligenceAnalysis.clickNoRepeat {
            mAnalysisType = "情报分析"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = true
            binding.tvUpsetPredictions.isSelected = false
            val s = "${getQuestionBodyString()}的情报分析吗？"
            binding.tvQuestion.text = s
        }
        binding.tvUpsetPredictions.clickNoRepeat {
            mAnalysisType = "爆冷预测"
            binding.tvComprehensiveAnalysis.isSelected = false
            binding.tvPredictedScores.isSelected = false
            binding.tvIntelligenceAnalysis.isSelected = false
            binding.tvUpsetPredictions.isSelected = true
            val s = "${getQuestionBodyString()}的爆冷预测吗？"
            binding.tvQuestion.text = s
        }
        // Disables send and list scrolling, appends a question item for the current type, requests
        // that type, then jumps to the bottom of the list.
        binding.ivSendQuestion.clickNoRepeat {
            setBottomTagEnabled(false)
            mBean?.let {
                val competitionName = it.competitionName.toString()
                val matchTimeStr = it.matchTimeStr.toString()
                val homeName = it.homeName.toString()
                val awayName = it.awayName.toString()
                binding.rvAiAnalysisContentList.setScrollingEnabled(false)
                // The else branch still requests "Analysis" but appends no question item, so the
                // observers then act on whatever item is already last.
                when (mAnalysisType) {
                    "全面分析" -> {
                        dataList.add(
                            BasketballAiAnalysisListMultiItem(
                                2,
                                false,
                                "全面分析(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                                true,
                                false,
                                false,
                                mBean
                            )
                        )
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    }

                    "情报分析" -> {
                        dataList.add(
                            BasketballAiAnalysisListMultiItem(
                                2,
                                false,
                                "情报分析(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                                true,
                                false,
                                false,
                                mBean
                            )
                        )
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Intel")
                    }

                    "爆冷预测" -> {
                        dataList.add(
                            BasketballAiAnalysisListMultiItem(
                                2,
                                false,
                                "爆冷预测(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                                true,
                                false,
                                false,
                                mBean
                            )
                        )
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Upset")
                    }

                    "预测比分" -> {
                        dataList.add(
                            BasketballAiAnalysisListMultiItem(
                                2,
                                false,
                                "预测比分(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                                true,
                                false,
                                false,
                                mBean
                            )
                        )
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Score")
                    }

                    else -> {
                        mViewModel.getAiAnalysis(mMatchType, mMatchId, "Analysis")
                    }
                }
                mAdapter.notifyDataSetChanged()
                // itemCount minus one gives the last position; an adapter with no items gives -1,
                // which the check below skips.
                val lastIndex = binding.rvAiAnalysisContentList.adapter?.itemCount?.minus(1) ?: 0
                if (lastIndex >= 0) {
                    binding.rvAiAnalysisContentList.scrollToPosition(lastIndex)
                }
            }
        }
        // Colors the "AI生成" part of the tips string with red_main and removes its underline; the
        // click handler is empty, so tapping the span does nothing.
        val fullText = mContext.getString(R.string.ai_tips)
        val spannable = SpannableString(fullText)
        val clickableText = "AI生成"
        val startIndex = fullText.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.red_main)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.text = spannable
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Waits 3000 ms in lifecycleScope, then clears loading on the pending item, marks every
        // existing item as no longer new, and appends the reply text as the only new item so that
        // only the reply is treated as new content.
        mViewModel.getAiAnalysisCallback.observe(this) {
            lifecycleScope.launch {
                // 等待3秒
                delay(3000)
                dataList[dataList.size - 1].isLoading = false
                for (i in 0 until dataList.size) {
                    dataList[i].isNewContent = false
                }
                // Only the pending item changed in place; the appended reply is announced
                // separately with notifyItemInserted.
                mAdapter.notifyItemChanged(dataList.size - 1)
                dataList.add(
                    BasketballAiAnalysisListMultiItem(
                        2, true, it, false, true, false, mBean
                    )
                )
                mAdapter.notifyItemInserted(dataList.size - 1)
                binding.rvAiAnalysisContentList.scrollToPosition(dataList.size - 1)
            }
        }
        // On failure no reply item is added; the pending item stops loading, and send and
        // scrolling are restored so the user can retry.
        mViewModel.getAiAnalysisErrorCallback.observe(this) {
            dataList[dataList.size - 1].isLoading = false
            mAdapter.notifyDataSetChanged()
            setBottomTagEnabled(true)
            binding.rvAiAnalysisContentList.setScrollingEnabled(true)
            showToast("网络连接断开，请检查网络设置")
        }
    }

    /**
     * Builds the starting list: a type 1 header at position 0, then a greeting built from the
     * bean, then, for a recognized type, the same question item that the send button would append.
     */
    private fun initAdapter() {
        binding.rvAiAnalysisContentList.layoutManager = LinearLayoutManager(mContext)
        (binding.rvAiAnalysisContentList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        dataList.add(BasketballAiAnalysisListMultiItem(1, true, "", false, false, false, mBean))
        mBean?.let {
            val competitionName = it.competitionName.toString()
            val matchTimeStr = it.matchTimeStr.toString()
            val homeName = it.homeName.toString()
            val awayName = it.awayName.toString()
            val s = "想要了解赛事：${competitionName}${matchTimeStr}${homeName}VS${awayName}的分析吗？\n点击下方预测，最新数据实时分析"
            // The greeting is added only when the bean is present; without a bean the list holds
            // just the header.
            dataList.add(BasketballAiAnalysisListMultiItem(2, true, s, false, false, false, mBean))
            when (mAnalysisType) {
                "全面分析" -> {
                    dataList.add(
                        BasketballAiAnalysisListMultiItem(
                            2,
                            false,
                            "全面分析(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                            true,
                            false,
                            false,
                            mBean
                        )
                    )
                }

                "情报分析" -> {
                    dataList.add(
                        BasketballAiAnalysisListMultiItem(
                            2,
                            false,
                            "情报分析(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                            true,
                            false,
                            false,
                            mBean
                        )
                    )
                }

                "爆冷预测" -> {
                    dataList.add(
                        BasketballAiAnalysisListMultiItem(
                            2,
                            false,
                            "爆冷预测(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                            true,
                            false,
                            false,
                            mBean
                        )
                    )
                }

                "预测比分" -> {
                    dataList.add(
                        BasketballAiAnalysisListMultiItem(
                            2,
                            false,
                            "预测比分(${matchTimeStr}${homeName}VS${awayName})的赛事分析",
                            true,
                            false,
                            false,
                            mBean
                        )
                    )
                }

                else -> {

                }
            }
        }
        // Passes this activity to the adapter, which is how onTextAnimationFinish can reach this
        // screen.
        mAdapter = BasketballAiAnalysisListAdapter(this@BasketballAiAnalysisActivity, dataList)
        binding.rvAiAnalysisContentList.adapter = mAdapter
        // Only the header at position 0 reacts to clicks, opening the match details for the
        // matchId of its bean.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 根据位置获取数据项
            if (position == 0) {
                BasketballMatchDetailsActivity.start(mContext, (mAdapter.data[position].bean?.matchId!!))
            }
        }
    }

    /**
     * Runs when the reply text animation ends; this is the only shown path that enables send again
     * after a successful reply.
     */
    override fun onTextAnimationFinish() {
        setBottomTagEnabled(true)
    }

    private fun setBottomTagEnabled(isEnabled: Boolean) {
        binding.ivSendQuestion.isEnabled = isEnabled
    }

    /**
     * Builds the shared prefix of the tag questions from the competition name, time and team
     * names. Returns an empty string when mBean is null, so the question then reads only the
     * suffix, such as 的全面分析吗？.
     */
    private fun getQuestionBodyString(): String {
        mBean?.let { bean ->
            val competitionName = bean.competitionName.toString()
            val matchTimeStr = bean.matchTimeStr.toString()
            val homeName = bean.homeName.toString()
            val awayName = bean.awayName.toString()
            return "你想要了解赛事： $competitionName $matchTimeStr $homeName" + "VS" + awayName
        }
        return ""
    }
}

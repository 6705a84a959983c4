/*
 * These are view extensions for match cards and a markdown feed in a RecyclerView.
 * setFootballMatchStatus turns a numeric status and a timestamp into a label, and computes a
 * running minute for each half. showMarkdownWithAnimation renders markdown once, then reveals it
 * one character per tick on the main looper. On each tick it reattaches the rendered spans to the
 * growing text and scrolls the item to the top whenever a new line appears. setScrollingEnabled is
 * what the animation calls on cancel or finish; the animation itself only re-enables scrolling and
 * never turns it off.
 */
package com.brilanex.sports.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.utils.TopSmoothScroller
import com.brilanex.sports.R
import io.noties.markwon.Markwon
import java.util.Date

fun TextView.setFootballMatchStatus(
    openBallTime: Int,
    statusId: Int,
    context: Context,
) {
    val statusStr = when (statusId) {
        0 -> "比赛异常"
        1 -> "未开赛"
        2 -> {
            // openBallTime is compared with epoch seconds and minutes count from 1. For example,
            // 3010 s after it gives 3010/60+1 = 51, shown as "45+6"; past 15 added minutes the
            // label stays at "45+".
            val min = (Date().time / 1000 - openBallTime) / 60 + 1
            if (min > 45) {
                val addTime = min - 45
                if (addTime > 15) "45+" else "45+$addTime"
            } else {
                min.toString()
            }
        }

        3 -> "中场"
        4 -> {
            // The offset of 46 treats openBallTime as the start of the second half. For example,
            // 44 min after it gives 90, and 50 min gives 96, shown as "90+6"; past 15 added
            // minutes the label stays at "90+".
            val min = (Date().time / 1000 - openBallTime) / 60 + 46
            if (min > 90) {
                val addTime = min - 90
                if (addTime > 15) "90+" else "90+$addTime"
            } else {
                min.toString()
            }
        }

        5, 6 -> "加时赛"
        7 -> "点球决战"
        8 -> "完场"
        9 -> "推迟"
        10 -> "中断"
        11 -> "腰斩"
        12 -> "取消"
        13 -> "待定"
        else -> ""
    }
    this.text = statusStr
    // The text color is white for every status, including the empty label for unknown ids.
    this.setTextColor(ContextCompat.getColor(context, R.color.white))
}

fun TextView.showMarkdownWithAnimation(
    recyclerView: RecyclerView,
    position: Int,
    markdownText: String,
    markwon: Markwon,
    delay: Long = 20,
    onFinish: (() -> Unit)? = null
) {
    val handler = Handler(Looper.getMainLooper())
    var isCancelled = false
    var currentIndex = 0
    var lastLineCount = 0

    // 中断 & 恢复滚动
    val cancel = {
        isCancelled = true
        handler.removeCallbacksAndMessages(null)
        recyclerView.setScrollingEnabled(true)
    }
    // The cancel lambda is stored as the view's tag so code holding the view can stop the pending
    // ticks and re-enable scrolling.
    this.setTag(cancel)

    // 1️⃣ 一次性解析 Markdown
    val parsedNode = markwon.parse(markdownText)
    // Rendering once up front means each tick only slices already-styled text instead of parsing
    // the markdown again.
    val fullSpanned = markwon.render(parsedNode)
    val totalLength = fullSpanned.length

    // 2️⃣ 提取所有 span（提前拿到，避免后面重复查找）
    val tmpSpans = fullSpanned.getSpans(0, totalLength, Any::class.java)
    // Each span is kept with its start and end in the full text, so it can be reattached to any
    // prefix later.
    val colorSpans = tmpSpans.map { span ->
        Triple(span, fullSpanned.getSpanStart(span), fullSpanned.getSpanEnd(span))
    }

    // 3️⃣ 逐字显示
    val spannableBuilder = SpannableStringBuilder()

    handler.post(object : Runnable {
        override fun run() {
            if (isCancelled) return

            if (currentIndex < totalLength) {
                // 追加当前字符
                val charSeq = fullSpanned.subSequence(currentIndex, currentIndex + 1)
                spannableBuilder.append(charSeq)
                // One character per tick makes the total time about totalLength × delay, for
                // example 500 characters at 20 ms take about 10 s.
                currentIndex++

                // 应用 spans
                applySpansToBuilder(spannableBuilder, colorSpans)
                setText(spannableBuilder)

                // 4️⃣ 检测换行
                val currentLineCount = layout?.lineCount ?: 0
                if (currentLineCount > lastLineCount) {
                    lastLineCount = currentLineCount
                    // 平滑滚动当前项到顶
                    recyclerView.post {
                        val lm = recyclerView.layoutManager as? LinearLayoutManager
                        lm?.let {
                            val smoothScroller = TopSmoothScroller(recyclerView.context).apply {
                                targetPosition = position
                            }
                            it.startSmoothScroll(smoothScroller)
                        }
                    }
                }

                handler.postDelayed(this, delay)
            } else {
                // 5️⃣ 完成
                recyclerView.setScrollingEnabled(true)
                onFinish?.invoke()
            }
        }
    })
}

/** 将 span 应用到 builder */
private fun applySpansToBuilder(
    builder: SpannableStringBuilder,
    spans: List<Triple<Any, Int, Int>>
) {
    // 清空再重新设置 span
    builder.clearSpans()
    // Spans that start at or past the current length are skipped, and the rest are clipped to it.
    // For example, a span over 10–20 covers chars 10–13 when 14 characters are shown.
    spans.forEach { (span, start, end) ->
        if (start < builder.length) {
            val safeStart = start.coerceIn(0, builder.length)
            val safeEnd = end.coerceIn(0, builder.length)
            if (safeStart < safeEnd)
                builder.setSpan(span, safeStart, safeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/** 控制 RecyclerView 是否允许滚动 */
fun RecyclerView.setScrollingEnabled(enabled: Boolean) {
    // Disabling turns off overscroll, nested scrolling and item prefetch (prefetch only with a
    // LinearLayoutManager), and the touch listener then consumes every touch. Enabling restores
    // these, and the listener stays installed but returns false.
    this.overScrollMode = if (enabled) RecyclerView.OVER_SCROLL_ALWAYS else RecyclerView.OVER_SCROLL_NEVER
    // 控制嵌套滚动与布局预加载
    this.isNestedScrollingEnabled = enabled
    (this.layoutManager as? LinearLayoutManager)?.isItemPrefetchEnabled = enabled

    // 拦截触摸事件
    this.setOnTouchListener { _, _ -> !enabled }
}

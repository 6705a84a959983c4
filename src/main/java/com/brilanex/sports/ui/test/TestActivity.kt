/*
 * Shows a football momentum chart: on init it passes the binding's momentumChart and a fixed
 * ten-value float array to LineChartMatchDetailsManager. The rest works on an MPAndroidChart
 * LineChart. setupChart hides touch, axes, grid and legend. initDataSets installs two filled cubic
 * sets, home at index 0 and away at index 1. addPoint appends one x step to both sets, with the
 * away value negated. addEventAt puts icon entries into per-side sets that it creates on first
 * use. startRealtimeSimulation feeds these from a lifecycle coroutine with random values, and the
 * shared state is chart, its data and timeIndex.
 */
package com.brilanex.sports.ui.test

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.base.BaseActivity

import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityTestBinding
import com.brilanex.sports.utils.LineChartMatchDetailsManager
import com.dylanc.longan.startActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestActivity : BaseActivity<ActivityTestBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, TestActivity::class.java))
        }

        private const val TAG = "TestActivity-----"
    }

    private lateinit var chart: LineChart
    private lateinit var homeSet: LineDataSet
    private lateinit var awaySet: LineDataSet
    private var eventData: CombinedData? = null
    /**
     * X of the next point: addPoint uses it and then adds one, so after n successful calls it
     * equals n, and events use timeIndex - 1 to land on the latest point.
     */
    private var timeIndex = 0f
    /**
     * Kept so onDestroy can cancel the simulation coroutine.
     */
    private var updateJob: Job? = null
    override fun init(savedInstanceState: Bundle?) {
        LineChartMatchDetailsManager.initLineChartView(
            mContext,
            binding.momentumChart,
            floatArrayOf(10f, 22f, 15f, 30f, 18f, -8f, -12f, -20f, -15f, -25f) // 假值数据
        )
    }


    private fun setupChart() {
        chart.setTouchEnabled(false)         // 禁用触摸
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        // X轴配置
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f           // 每1分钟一个刻度
            // Only whole multiples of 15 from 0 to 90 get text, and 45 reads "HT". Since toInt
            // truncates, 44.9 gives 44 and an empty label, so with granularity 1 most ticks are
            // blank.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when (value.toInt()) {
                        0 -> "0'"
                        15 -> "15'"
                        30 -> "30'"
                        45 -> "HT"
                        60 -> "60'"
                        75 -> "75'"
                        90 -> "90'"
                        else -> ""
                    }
                }
            }
            setDrawLabels(true)
        }
        // 禁用其他轴
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
    }

    // 初始化数据集
    private fun initDataSets() {
        // home 数据集（正向）
        homeSet = LineDataSet(ArrayList(), "home").apply {
            // Each set draws only its gradient fill, because lineWidth is 0, the color is
            // transparent and circles and values are off.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawCircles(false)
            lineWidth = 0f
            color = Color.TRANSPARENT
            setDrawValues(false)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(this@TestActivity, R.drawable.home_gradient)
        }
        // away 数据集（反向绘制为负数）
        awaySet = LineDataSet(ArrayList(), "away").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawCircles(false)
            lineWidth = 0f
            color = Color.TRANSPARENT
            setDrawValues(false)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(this@TestActivity, R.drawable.away_gradient)
        }
        // Order matters: addPoint writes home to index 0 and away to index 1.
        val lineData = LineData(homeSet, awaySet)
        chart.setData(lineData)
        chart.invalidate() // 刷新显示
    }

    // 将 Drawable 转为 Bitmap（供 BitmapDrawable 使用）
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // The bitmap takes the drawable's intrinsic size, so the icon keeps its resource
        // dimensions.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // 添加一分钟数据点（minute 用 float）
    private fun addPoint(homeValue: Float, awayValue: Float) {
        // Without chart data the point is dropped and timeIndex does not advance.
        val data = chart.data ?: return
        val x = timeIndex

        data.getDataSetByIndex(0).addEntry(Entry(x, homeValue)) // home 正
        data.getDataSetByIndex(1).addEntry(Entry(x, -awayValue)) // away 负

        // 更新 X 轴范围
        chart.xAxis.axisMinimum = 0f
        // Keeps 5 units of headroom past the newest point, for example x = 10 gives a maximum of
        // 15.
        chart.xAxis.axisMaximum = x + 5f

        // Data min/max are recalculated first, then the chart recomputes its layout, then it
        // redraws.
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()

        timeIndex += 1f
    }

    // 在指定时间点添加事件（例如角球或进球图标）
    private fun addEventAt(x: Float, isHome: Boolean, eventType: EventType) {
        val vector = when (eventType) {
            EventType.CORNER -> ContextCompat.getDrawable(this, R.drawable.ic_football_details_corner_kick)!!
            EventType.GOAL -> ContextCompat.getDrawable(this, R.drawable.ic_football_details_goal)!!
        }

        // ✅ 转成 Bitmap，图标尺寸固定
        val bitmap = drawableToBitmap(vector)

        // Y 固定，home 上面，away 下面
        val yPos = if (isHome) 10f else -10f
        // Icons sit at a fixed y of +10 or -10 whatever the curve height is at that x.
        val entry = Entry(x, yPos)
        entry.icon = BitmapDrawable(resources, bitmap)

        val data = chart.data ?: return

        // 获取/创建事件 DataSet
        val label = if (isHome) "event_home" else "event_away"
        // The lookup ignores case. On the first event for a side, a hidden-line, icon-only set is
        // created and appended after the home and away sets.
        val eventSet = data.getDataSetByLabel(label, true) as? LineDataSet
            ?: LineDataSet(ArrayList(), label).apply {
                setDrawValues(false)
                setDrawCircles(false)
                lineWidth = 0f
                color = Color.TRANSPARENT
                setDrawIcons(true)
                data.addDataSet(this)
            }

        eventSet.addEntry(entry)

        data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    // 测试用随机实时数据
    private fun startRealtimeSimulation() {
        // Six warm-up points are added 100 ms apart, then one point per second.
        updateJob = lifecycleScope.launch {
            // 初始填充几分钟
            repeat(6) {
                addPoint((5..20).random().toFloat(), (2..15).random().toFloat())
                delay(100)
            }
            // 模拟持续更新
            while (timeIndex <= 90) {
                // When each addPoint succeeds, the loop stops after x = 90, so the points cover x
                // 0 through 90.
                val home = (0..40).random().toFloat()
                val away = (0..40).random().toFloat()
                addPoint(home, away)
                // Only 96 to 100 out of 0..100 trigger a corner, 5 of 101 values. A goal needs 199
                // or 200 out of 0..200, 2 of 201 values.
                if ((0..100).random() > 95) addEventAt(timeIndex - 1, listOf(true, false).random(), EventType.CORNER)
                if ((0..200).random() > 198) addEventAt(timeIndex - 1, listOf(true, false).random(), EventType.GOAL)
                delay(1000)
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so no further chart updates run from the coroutine.
        updateJob?.cancel()
        super.onDestroy()
    }

    /**
     * Chooses which icon drawable addEventAt uses.
     */
    private enum class EventType { CORNER, GOAL }
}

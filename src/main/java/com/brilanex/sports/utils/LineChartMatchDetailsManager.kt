/*
 * Turns number lists into static MPAndroidChart line charts for match details, and sets up labeled
 * axis and legend styles. Each public method takes a LineChart, switches off touch, drag, scaling,
 * the description, the legend, the grid background and the borders. It then builds one
 * LineDataSet, with the list index as X and the value as Y. Every point is marked with a drawable
 * icon instead of a circle, and the Y range is fixed so the chart does not rescale to its data.
 * The private helpers each style one part of a chart (left axis, X axis or legend) on their own
 * and share no state with the public methods.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.https.bean.RecentChartBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

object LineChartMatchDetailsManager {

    /**
     * Plots floatArray with each index as X and each value as Y, so [30, -20] becomes the points
     * (0, 30) and (1, -20), each drawn with the blue icon on a fixed -100..100 scale.
     */
    fun initLineChartView(context: Context, lineChart: LineChart, floatArray: FloatArray) {
        lineChart.setBackgroundColor(Color.TRANSPARENT)
        //描述
        lineChart.getDescription().setEnabled(false)

        // With touch, drag and scale all off, the chart only displays and never moves.
        lineChart.setTouchEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.getLegend().isEnabled = false
        // Setting the form size to 0 as well as disabling the legend leaves no space for a legend
        // form.
        lineChart.getLegend().setFormSize(0f)
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        val yVals = ArrayList<Entry>()
        for (j in floatArray.indices)
            yVals.add(Entry(j.toFloat(), floatArray[j]))
        // The icons only appear because setDrawIcons(true) is set on the data set below.
        for (k in yVals.indices) {
            yVals[k].icon = ContextCompat.getDrawable(context, R.drawable.ic_line_chat_blue)
        }
        val set1 = LineDataSet(yVals, "")
        set1.color = ContextCompat.getColor(context, R.color.color_football_details_red)
        set1.setDrawIcons(true)
        // With circles off, the per-point icons are the only point markers.
        set1.setDrawCircles(false)
        set1.lineWidth = 1f // 线宽
        // A text size of 0 hides the value labels that would otherwise be drawn at each point.
        set1.valueTextSize = 0f
        // create a data object with the data sets
        val lineData = LineData(set1)
        // set data
        lineChart.setData(lineData)
        //X轴配置
        val xAxis = lineChart.getXAxis()
        // The axis stays enabled, but its grid, line and labels are all switched off, so nothing
        // of it is drawn.
        xAxis.setEnabled(true) // 设置X轴显示
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)
        //Y轴配置
        val yAxis = lineChart.getAxisLeft()
        // The range is symmetric around zero, so zero sits at mid-height and a value of 50 sits
        // three quarters of the way up.
        yAxis.axisMinimum = -100f
        yAxis.axisMaximum = 100f
        yAxis.setEnabled(true) // 显示Y轴
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(false)
        // The zero line is the only visible axis element and splits positive values from negative
        // ones.
        yAxis.setDrawZeroLine(true)
        yAxis.setDrawLabels(false)
        //右边Y轴
        lineChart.getAxisRight().setEnabled(false)
        lineChart.getAxisRight().setDrawGridLines(false)
    }

    /**
     * Plots chartValue from each RecentChartBean by index on a fixed 0..10 scale over a light grey
     * line, choosing the icon colour per point from chartValue and type.
     */
    fun initRecentLineChartView(
        context: Context,
        lineChart: LineChart,
        recentListWDL: List<RecentChartBean>
    ) {
        lineChart.setBackgroundColor(Color.TRANSPARENT)
        //描述
        lineChart.getDescription().setEnabled(false)

        lineChart.setTouchEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.getLegend().isEnabled = false
        lineChart.getLegend().setFormSize(0f)
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        val yVals = ArrayList<Entry>()
        for (j in recentListWDL.indices)
            yVals.add(Entry(j.toFloat(), recentListWDL[j].chartValue))
        for (k in yVals.indices) {
            // A value of 0 gets red; a value of 5 gets red only when type is "1" and grey for "-1"
            // or any other type; every other value gets red. For values [10, 5, 0] with types
            // ["x", "-1", "y"], the icons are red, grey, red.
            if (recentListWDL[k].chartValue == 0.0f) {
                yVals[k].icon = ContextCompat.getDrawable(context, R.drawable.ic_line_chat_red)//红色球点
            } else if (recentListWDL[k].chartValue == 5.0f) {
                if (recentListWDL[k].type == "1") {
                    yVals[k].icon =
                        ContextCompat.getDrawable(context, R.drawable.ic_line_chat_red)//红色球点
                } else if (recentListWDL[k].type == "-1") {
                    yVals[k].icon =
                        ContextCompat.getDrawable(context, R.drawable.ic_line_chat_grey)//灰色球点
                } else {
                    yVals[k].icon = ContextCompat.getDrawable(context, R.drawable.ic_line_chat_grey)
                }
            } else {
                yVals[k].icon = ContextCompat.getDrawable(context, R.drawable.ic_line_chat_red)
            }
        }
        val set1 = LineDataSet(yVals, "")
        set1.color = ContextCompat.getColor(context, R.color.grey_e8e8e8)
        set1.setDrawIcons(true)
        set1.setDrawCircles(false)
        set1.lineWidth = 1f // 线宽
        set1.valueTextSize = 0f
        // create a data object with the data sets
        val lineData = LineData(set1)
        // set data
        lineChart.setData(lineData)
        //X轴配置
        val xAxis = lineChart.getXAxis()
        // Both axes are fully disabled, yet the 0..10 range set below still decides where points
        // sit vertically.
        xAxis.setEnabled(false)
        xAxis.setDrawGridLines(false)
        //Y轴配置
        val yAxis = lineChart.getAxisLeft()
        // With a fixed 0..10 range, a value of 5 is drawn at exactly half the height whatever the
        // other values are.
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 10f
        yAxis.setEnabled(false)
        yAxis.setDrawGridLines(false)
        //右边Y轴
        lineChart.getAxisRight().setEnabled(false)
        lineChart.getAxisRight().setDrawGridLines(false)
    }

    /**
     * Sets the left axis to 0..100 and inverts it, so 0 is at the top, and forces 11 labels at
     * steps of 10; the right axis is disabled.
     */
    private fun setYAxis(lineChart: LineChart, context: Context) {
        val rightAxis = lineChart.getAxisRight()
        rightAxis.setEnabled(false)
        //Y轴配置
        val leftAxis = lineChart.getAxisLeft()
        leftAxis.setLabelCount(11, true)
        leftAxis.setDrawGridLines(true)// 显示纵向网格线
        leftAxis.setInverted(true)
        leftAxis.isGranularityEnabled = true//granularity所代表的粒度
        leftAxis.granularity = 10f
        leftAxis.gridLineWidth = 1f // 网格线宽
        leftAxis.axisMaximum = 100f
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 12f
        leftAxis.xOffset = 10f
        // value.toInt() truncates. Only multiples of 20 get text, so 10, 30, 50, 70 and 90 keep
        // their grid lines but show blank labels.
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                var a: String = ""
                when (value.toInt()) {
                    0 -> a = "0"
                    20 -> a = "20"
                    40 -> a = "40"
                    60 -> a = "60"
                    80 -> a = "80"
                    100 -> a = "100"
                }
                return a
            }
        }
    }

    /**
     * Spans the X axis from 0 to 6 with granularity 1. This gives seven positions labeled by index
     * from hz, so position 3 reads "1k".
     */
    private fun setXAxis(lineChart: LineChart, context: Context) {
        val xAxis = lineChart.getXAxis()
        xAxis.textSize = 12f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)// 显示网格线
        xAxis.gridLineWidth = 1f
        xAxis.granularity = 1f
        xAxis.axisMaximum = 6f  //根据坐标集合的大小来定
        xAxis.axisMinimum = 0f// x轴获取的起始位置
        xAxis.yOffset = 10f
        // The formatter indexes hz with value.toInt(), so the axis maximum of 6 matches the last
        // index of this seven-entry array.
        val hz = arrayOf("125", "250", "500", "1k", "2k", "4k", "8k")
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                //设置标签对应的文字获取方式
                return hz[value.toInt()]
            }
        }
    }

    /**
     * Works like setXAxis but over five positions, 0..4, labeled from hxx, so position 2 reads
     * "2k".
     */
    private fun setHXXAxis(lineChart: LineChart, context: Context) {
        val xAxis = lineChart.getXAxis()
        xAxis.textSize = 12f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)// 显示网格线
        xAxis.gridLineWidth = 1f
        xAxis.granularity = 1f
        xAxis.axisMaximum = 4f  //根据坐标集合的大小来定
        xAxis.axisMinimum = 0f// x轴获取的起始位置
        xAxis.yOffset = 10f
        val hxx = arrayOf("500", "1k", "2k", "4k", "6k")
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                //设置标签对应的文字获取方式
                return hxx[value.toInt()]
            }
        }
    }

    /**
     * Places the legend centered below the chart, outside the plot area, with line forms and bold
     * blue text. The public methods disable the legend, so this styling shows only on a chart
     * whose legend stays enabled.
     */
    private fun setLegend(lineChart: LineChart) {
        val legend = lineChart.getLegend() // 获取图例
        legend.setDrawInside(false)       //是否放置在图表视图的里面
        legend.textSize = 38f
        legend.typeface = Typeface.DEFAULT_BOLD
        legend.formSize = 50f
        legend.textColor = Color.BLUE
        legend.formToTextSpace = 20f
        legend.form = Legend.LegendForm.LINE
        legend.yOffset = 20f //legend和x轴之间的距离
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    }
}

/*
 * Turns a series of values into a small, static MPAndroidChart line chart. Touch, axes, grid,
 * legend and description are all switched off, each value becomes a point at x equal to its index,
 * and each point gets an icon chosen from its value. The two public methods differ only in where
 * the values come from, the line colour, and how a value of 5 picks its icon. The private helpers
 * set up a different look: an inverted 0 to 100 Y axis with gridlines, X labels from fixed string
 * arrays, and a large bottom legend.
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

object LineChartManager {
    // 初始化折线图,一行代码
    fun initLineChartView(context: Context, lineChart: LineChart, floatArray: FloatArray) {
        lineChart.setBackgroundColor(Color.TRANSPARENT)
        lineChart.getDescription().setEnabled(false) //不显示描述文字
        lineChart.setTouchEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.getLegend().setEnabled(false) //不显示图例
        // A form size of 0 hides the legend's colour swatch even if the legend is enabled again
        // later.
        lineChart.getLegend().setFormSize(0f)
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)

        // 构建数据点列表
        val entries: MutableList<Entry> = ArrayList<Entry>()
        // Adds one entry per input value, with x as the index: [0, 5, 10] gives points (0,0),
        // (1,5) and (2,10). An empty array gives an empty data set.
        for (i in floatArray.indices) {
            entries.add(Entry(i.toFloat(), floatArray[i]))
        }
        for (i in entries.indices) {
            // Icons are picked by exact float equality. Only 5 gets the blue marker; every other
            // value, including 0, gets the red one, so [0, 5, 10] shows red, blue, red.
            if (floatArray[i] == 0f) {
                entries[i].setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_line_chat_red
                    )
                )
            } else if (floatArray[i] == 5f) {
                entries[i].setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_line_chat_blue
                    )
                )
            } else {
                entries[i].setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_line_chat_red
                    )
                )
            }
        }
        // The label is empty because the legend is hidden.
        val dataSet = LineDataSet(entries, "")
        dataSet.setColor(ContextCompat.getColor(context, R.color.color_football_details_red))
        dataSet.setDrawIcons(true)
        dataSet.setDrawCircles(false)
        dataSet.setLineWidth(1f)
        // Value text size 0 shrinks the numeric labels to nothing, so the icons are the only
        // markers.
        dataSet.setValueTextSize(0f)
        val lineData = LineData(dataSet)
        lineChart.setData(lineData)

        // 设置X轴
        val xAxis = lineChart.getXAxis()
        xAxis.setEnabled(false) //不显示坐标轴
        xAxis.setDrawGridLines(false)

        // 设置Y轴
        val yLeftAxis = lineChart.getAxisLeft()
        // The fixed 0 to 10 range keeps the vertical scale the same from chart to chart instead of
        // fitting it to the data, so a 5 always sits at mid-height.
        yLeftAxis.setAxisMinimum(0f)
        yLeftAxis.setAxisMaximum(10f)
        yLeftAxis.setEnabled(false)
        yLeftAxis.setDrawGridLines(false) // 隐藏水平网格线
        val yRightAxis = lineChart.getAxisRight()
        yRightAxis.setEnabled(false) //不显示右侧y轴
        yRightAxis.setDrawGridLines(false)
    }

    // 初始化近期赛事折线图,一行代码
    fun initRecentLineChartView(
        context: Context,
        lineChart: LineChart,
        recentListWDL: List<RecentChartBean>
    ) {
        lineChart.setBackgroundColor(Color.TRANSPARENT)
        lineChart.getDescription().setEnabled(false) //不显示描述文字
        lineChart.setTouchEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.getLegend().setEnabled(false) //不显示图例
        lineChart.getLegend().setFormSize(0f)
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)

        // 构建数据点列表
        val entries: MutableList<Entry> = ArrayList<Entry>()
        for (i in recentListWDL.indices) {
            // Plots each match's chartValue in list order, with x as the list position.
            entries.add(Entry(i.toFloat(), recentListWDL[i].chartValue))
        }
        for (i in entries.indices) {
            if (recentListWDL[i].chartValue == 0f) {
                entries[i].setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_line_chat_red
                    )
                )
            } else if (recentListWDL[i].chartValue == 5f) {
                // At a value of 5 the match type decides the colour: "1" gets red, while "-1" or
                // any other type gets grey. A value of 0, or any value other than 5, gets red, as
                // in initLineChartView.
                when (recentListWDL[i].type) {
                    "1" -> {
                        entries[i].setIcon(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_line_chat_red
                            )
                        )
                    }

                    "-1" -> {
                        entries[i].setIcon(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_line_chat_grey
                            )
                        )
                    }

                    else -> {
                        entries[i].setIcon(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_line_chat_grey
                            )
                        )
                    }
                }
            } else {
                entries[i].setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_line_chat_red
                    )
                )
            }

        }
        val dataSet = LineDataSet(entries, "")
        // The line is light grey here, not the red used by initLineChartView.
        dataSet.setColor(ContextCompat.getColor(context, R.color.grey_e8e8e8))
        dataSet.setDrawIcons(true)
        dataSet.setDrawCircles(false)
        dataSet.setLineWidth(1f)
        dataSet.setValueTextSize(0f)
        val lineData = LineData(dataSet)
        lineChart.setData(lineData)

        // 设置X轴
        val xAxis = lineChart.getXAxis()
        xAxis.setEnabled(false)
        xAxis.setDrawGridLines(false)

        // 设置Y轴
        val yLeftAxis = lineChart.getAxisLeft()
        // Uses the same fixed 0 to 10 scale as initLineChartView, so values in both charts are
        // read against the same range.
        yLeftAxis.setAxisMinimum(0f)
        yLeftAxis.setAxisMaximum(10f)
        yLeftAxis.setEnabled(false)
        yLeftAxis.setDrawGridLines(false) // 隐藏水平网格线
        val yRightAxis = lineChart.getAxisRight()
        yRightAxis.setEnabled(false)
        yRightAxis.setDrawGridLines(false)
    }

    private fun setYAxis(lineChart: LineChart, context: Context) {
        lineChart.getAxisRight().setEnabled(false)
        val axisLeft = lineChart.getAxisLeft()
        // Forcing 11 labels over 0 to 100 places one every 10 units. With setInverted(true), 0 is
        // at the top and 100 at the bottom.
        axisLeft.setLabelCount(11, true)
        axisLeft.setDrawGridLines(true)
        axisLeft.setInverted(true)
        axisLeft.setGranularityEnabled(true)
        axisLeft.setGranularity(10f)
        axisLeft.setGridLineWidth(1f)
        axisLeft.setAxisMaximum(100f)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setTextSize(12f)
        axisLeft.setXOffset(10f)
        axisLeft.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Only multiples of 20 get text; the labels at 10, 30, 50, 70 and 90 return an
                // empty string. Gridlines therefore stay every 10 units while text appears every
                // 20.
                var str = ""
                when (value.toInt()) {
                    0 -> str = "0"
                    20 -> str = "20"
                    40 -> str = "40"
                    60 -> str = "60"
                    80 -> str = "80"
                    100 -> str = "100"
                }
                return str
            }
        })
    }

    private fun setXAxis(lineChart: LineChart, context: Context) {
        val xAxis = lineChart.getXAxis()
        xAxis.setTextSize(12f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(true)
        xAxis.setGridLineWidth(1f)
        xAxis.setGranularity(1f)
        // A 0 to 6 range with granularity 1 gives seven positions, one for each entry of mXValues.
        xAxis.setAxisMaximum(6f)
        xAxis.setAxisMinimum(0f)
        xAxis.setYOffset(10f)
        val mXValues = arrayOf(
            "125",
            "250",
            "500",
            "1k",
            "2k",
            "4k",
            "8k"
        )
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // value.toInt() indexes the label array directly, so the formatter relies on the
                // axis bounds above to keep values between 0 and 6. For example, 3.0 shows "1k".
                return mXValues[value.toInt()]
            }
        })
    }

    private fun setHXXAxis(lineChart: LineChart, context: Context) {
        val xAxis = lineChart.getXAxis()
        xAxis.setTextSize(12f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(true)
        xAxis.setGridLineWidth(1f)
        xAxis.setGranularity(1f)
        // Gives five positions, 0 to 4, matching the five labels below; 4.0 shows "6k".
        xAxis.setAxisMaximum(4f)
        xAxis.setAxisMinimum(0f)
        xAxis.setYOffset(10f)
        val mXValues = arrayOf("500", "1k", "2k", "4k", "6k")
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return mXValues[value.toInt()]
            }
        })
    }

    private fun setLegend(lineChart: LineChart) {
        val form = lineChart.getLegend()
        // The legend is drawn outside the plot area, centred below it, as a line sample next to
        // bold blue text.
        form.setDrawInside(false)
        form.setTextSize(38f)
        form.setTypeface(Typeface.DEFAULT_BOLD)
        form.setFormSize(50f)
        form.setTextColor(Color.BLUE)
        form.setFormToTextSpace(20f)
        form.setForm(Legend.LegendForm.LINE)
        form.setYOffset(20f)
        form.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        form.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER) //水平居中
    }
}

/*
 * Shows one match statistic as a label, two value texts and two progress bars, one per side.
 * setData drives it: it stores the statistic type, sets both texts and bars, then picks each bar's
 * drawable and each text's colour. The stored type is shared state that decides whether the texts
 * show percentages or raw values, and whether the leader is chosen by percentages or raw values.
 * Callers using the individual setters need to call setProgressType first, because the text
 * setters read the type it stores.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ViewFootballTechnicalProgressBinding

class FootballTechnicalProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * The layout is inflated with this view as parent and attached, so its children become children
   * of this vertical LinearLayout.
   */
  private val binding = ViewFootballTechnicalProgressBinding.inflate(LayoutInflater.from(context), this, true)

  //进度类型
  private var mProgressType = ""

  //进度中显示百分比的类型
  private val percentTypeList = listOf("控球率", "传球成功率", "长传成功率", "过人成功率")

  private val mContext = context

  init {
    orientation = VERTICAL
  }

  //更新数据
  fun setData(homePercent: Int, awayPercent: Int, homeValue: Int, awayValue: Int, type: String) {
    // setProgressType must run first, because setHomePercent, setAwayPercent and updateDrawable
    // all read mProgressType.
    setProgressType(type)
    setHomePercent(homePercent, homeValue)
    setAwayPercent(awayPercent, awayValue)
    setHomeProgress(homePercent)
    setAwayProgress(awayPercent)
    updateDrawable(homePercent, awayPercent, homeValue, awayValue)
  }

  //设置进度类型
  fun setProgressType(type: String) {
    mProgressType = type
    binding.tvProgressType.text = type
  }

  //主队百分比
  fun setHomePercent(percent: Int, value: Int) {
    // Example: a type in the list with percent 55 and value 12 shows "55%"; any other type shows
    // "12".
    if (percentTypeList.contains(mProgressType)) {
      binding.tvHomePercent.text = "${percent}%"
    } else {
      binding.tvHomePercent.text = "$value"
    }
  }

  //客队百分比
  fun setAwayPercent(percent: Int, value: Int) {
    if (percentTypeList.contains(mProgressType)) {
      binding.tvAwayPercent.text = "${percent}%"
    } else {
      binding.tvAwayPercent.text = "$value"
    }
  }

  //主队进度条
  fun setHomeProgress(value: Int) {
    // The bar receives the percentage directly, also for raw-count types; ProgressBar limits it to
    // the bar's own range.
    binding.pbHomeProgress.progress = value
  }

  //客队进度条
  fun setAwayProgress(value: Int) {
    binding.pbAwayProgress.progress = value
  }

  //根据胜负更新背景颜色
  private fun updateDrawable(homePercent: Int, awayPercent: Int, homeValue: Int, awayValue: Int) {
    val pbHomeProgress = binding.pbHomeProgress
    val pbAwayProgress = binding.pbAwayProgress
    val drawableAway = ContextCompat.getDrawable(context, R.drawable.bg_progress_basketball_away_bg)
    val drawableHome = ContextCompat.getDrawable(context, R.drawable.bg_progress_basketball_home_bg)
    val drawableLose = ContextCompat.getDrawable(context, R.drawable.bg_progress_technical_lose)

    // A tie is judged on percentages for listed types and on raw values otherwise. On a tie, both
    // sides keep a coloured drawable and coloured text, and the method returns early so the
    // win/lose block below is skipped.
    if (percentTypeList.contains(mProgressType)) {//需要根据百分比判断主客队进度颜色
      if (homePercent == awayPercent) {
        pbHomeProgress.progressDrawable = drawableAway
        pbAwayProgress.progressDrawable = drawableHome
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.color_football_details_red))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
        return
      }

    } else {//需要根据具体数值判断主客队
      if (homeValue == awayValue) {
        pbHomeProgress.progressDrawable = drawableAway
        pbAwayProgress.progressDrawable = drawableHome
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.color_football_details_red))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
        return
      }
    }
    // Ties have already returned, so the else branches here mean the away side is strictly ahead.
    // Example: homePercent 40, awayPercent 60 gives the home bar drawableLose with grey_99 text,
    // and the away bar drawableHome with main_blue text.
    if (percentTypeList.contains(mProgressType)) {//需要根据百分比判断主客队进度颜色
      if (homePercent > awayPercent) {
        pbHomeProgress.progressDrawable = drawableAway
        pbAwayProgress.progressDrawable = drawableLose
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.color_football_details_red))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99))
      } else {
        pbHomeProgress.progressDrawable = drawableLose
        pbAwayProgress.progressDrawable = drawableHome
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
      }
    } else {//需要根据具体数值判断主客队
      // Raw values decide the leader here, even though the bars show percentages. Example:
      // homeValue 7 and awayValue 3 give the home bar drawableAway with red text, and the away bar
      // drawableLose with grey_99 text.
      if (homeValue > awayValue) {
        pbHomeProgress.progressDrawable = drawableAway
        pbAwayProgress.progressDrawable = drawableLose
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.color_football_details_red))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99))
      } else {
        pbHomeProgress.progressDrawable = drawableLose
        pbAwayProgress.progressDrawable = drawableHome
        binding.tvHomePercent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99))
        binding.tvAwayPercent.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
      }
    }
  }
}

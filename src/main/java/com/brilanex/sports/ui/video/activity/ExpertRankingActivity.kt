/*
 * Builds a two-page ranking screen. typeList and titlesList are parallel, so index i gives both
 * the type handed to ExpertRankingListFragment and that tab's title. The pages are created once in
 * init, held in fragmentList and served by FragmentStateAdapter. The indicator draws one title per
 * entry and follows the pager through CustomViewPager2Helper, so a title tap only needs to change
 * currentItem. Adding a ranking means adding to both lists at the same position.
 */
package com.brilanex.sports.ui.video.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.customview.CustomLinePagerIndicator
import com.brilanex.sports.databinding.ActivityExpertRankingBinding
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.mine.activity.MineBlockActivity
import com.brilanex.sports.ui.video.fragment.ExpertRankingListFragment
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.dylanc.longan.startActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 专家排行榜: one ExpertRankingListFragment page per ranking type. The type is the match type the
 * ranking request sends (1 足球, 2 篮球).
 */
class ExpertRankingActivity : BaseActivity<ActivityExpertRankingBinding>() {

    private val titlesList = listOf("足球", "篮球")
    private val typeList = listOf("1", "2")
    /**
     * Filled in init; its size also sets the offscreen page limit.
     */
    private val fragmentList = mutableListOf<Fragment>()

    companion object {
        private const val TAG = "ExpertRankingActivity-----"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ExpertRankingActivity::class.java)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        binding.rlBackLayout.clickNoRepeat { finish() }
        // 屏蔽列表
        binding.rlBlockLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(this)
                return@clickNoRepeat
            }
            MineBlockActivity.start(mContext)
        }
        typeList.forEach { fragmentList.add(ExpertRankingListFragment.newInstance(it)) }
        // A limit equal to the page count keeps both ranking pages built, so switching tabs does
        // not rebuild a list.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        initIndicator()
        // Starts on the football page without an animated scroll.
        binding.viewPager2.setCurrentItem(0, false)
    }

    private fun initIndicator() {
        val navigator = CommonNavigator(mContext)
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titlesList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : ColorTransitionPagerTitleView(context) {
                    // On top of the color change the base view makes, selection turns the title
                    // bold and deselection sets it back to normal weight.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.paint.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.paint.typeface = Typeface.DEFAULT
                    }
                }
                titleView.selectedColor = ContextCompat.getColor(mContext, R.color.black)
                titleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_66)
                titleView.text = titlesList[index]
                // Tapping a title moves the pager, and the indicator then follows through the
                // pager binding.
                titleView.clickNoRepeat { binding.viewPager2.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CustomLinePagerIndicator(context)
                indicator.setBitmap(R.drawable.ic_qz_five_bottom_tag, 5, 32)
                // Draws the indicator bitmap lower by the dp_15 dimension.
                indicator.yOffset = indicator.resources.getDimension(R.dimen.dp_15)
                return indicator
            }
        }
        binding.indicator.navigator = navigator
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }
}

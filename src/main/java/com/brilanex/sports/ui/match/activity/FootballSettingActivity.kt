/*
 * Shows the football settings screen as two fixed pages, goal tips and match notices, which the
 * user switches only through a tab strip above them. The companion launcher puts a floating-window
 * flag in the intent, and init reads it before building the pager. initViewPager2 creates the
 * fragments and the adapter, then calls initIndicator, which builds the tabs from titlesList; tab
 * i selects page i, so both lists must stay in the same order. On every onStart the screen asks
 * CloudControlManager whether it is available and relaunches the app when it is not.
 */
package com.brilanex.sports.ui.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityFootballSettingBinding
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.fragment.football.setting.SettingFootballMatchNoticeFragment
import com.brilanex.sports.ui.match.fragment.football.setting.SettingFootballMatchTipsFragment
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.longan.startActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * 足球设置：进球提示、比赛通知
 */
class FootballSettingActivity : BaseActivity<ActivityFootballSettingBinding>() {

    companion object {
        private const val TAG = "FootballSettingActivity-----"

        /**
         * Read by index in the navigator adapter: entry 0 labels the tips fragment and entry 1
         * labels the notice fragment, the same order in which initViewPager2 adds them.
         */
        private val titlesList = mutableListOf("进球提示", "比赛通知")
        var mPagerIndex = 0

        /**
         * Stores the flag under the key "isFloatingWindowSetting", the same key init reads back.
         * The launch goes through the imported startActivity helper, not through context.
         */
        @JvmStatic
        fun start(context: Context, isFloatingWindowSetting: Boolean) {
            val intent = Intent(context, FootballSettingActivity::class.java)
            intent.putExtra("isFloatingWindowSetting", isFloatingWindowSetting)
            startActivity(intent)
        }
    }

    private lateinit var mCommonNavigator: CommonNavigator
    private var mFloatingWindowSetting = false

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)

        // Falls back to false when the screen was started without the extra.
        mFloatingWindowSetting = intent.getBooleanExtra("isFloatingWindowSetting", false)

        //初始化ViewPager2
        initViewPager2()

        binding.llBackLayout.clickNoRepeat {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    private fun initViewPager2() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(SettingFootballMatchTipsFragment.newInstance())
        fragmentList.add( SettingFootballMatchNoticeFragment.newInstance())

        val fragmentStateAdapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)

        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate either page.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = fragmentStateAdapter
        // Swiping is turned off, so tab clicks are the only way to change pages.
        binding.viewPager2.isUserInputEnabled = false

        //magicIndicator
        initIndicator()

        //ViewPager2
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        binding.indicator.also {
            //指示器宽度适配
            mCommonNavigator.isAdjustMode = true
            mCommonNavigator.isSkimOver = true
            mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titlesList.size
                }

                // Each tab is a color-transition title inside a badge container. The title shifts
                // from black_222 to main_blue as its page becomes selected.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val colorTransitionPagerTitleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // Selection changes only the font weight, because both callbacks set
                            // the same sp_14 size. Unit 0 means pixels, which matches the pixel
                            // value that getDimension returns.
                            paint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            setTextSize(0, resources.getDimension(com.brilanex.sports.R.dimen.sp_14))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            paint.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            setTextSize(0, resources.getDimension(com.brilanex.sports.R.dimen.sp_14))
                        }
                    }
                    colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.black_222)
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.main_blue))
                    colorTransitionPagerTitleView.text = titlesList[index]
                    colorTransitionPagerTitleView.setPadding(ConvertUtils.dp2px(12.0f), 0, ConvertUtils.dp2px(12.0f), 0)
                    // Clicking a tab moves the pager straight to the page with the same index.
                    colorTransitionPagerTitleView.clickNoRepeat {
                        binding.viewPager2.currentItem = index
                    }
                    badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                    // Keeps a badge visible when its tab is selected instead of clearing it
                    // automatically.
                    badgePagerTitleView.isAutoCancelBadge = false
                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setLineHeight(SizeUtils.dp2px(3.0f).toFloat())
                    indicator.setLineWidth(SizeUtils.dp2px(26.0f).toFloat())
                    // MODE_EXACTLY draws the line at the fixed 26dp width, so the underline does
                    // not stretch to the width of the title.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                    indicator.setColors(ContextCompat.getColor(mActivity, R.color.main_blue))
                    return indicator
                }
            }

            // also returns the indicator view itself, so the chained updateLayoutParams sets the
            // indicator's height to 34dp.
            it.navigator = mCommonNavigator
        }.updateLayoutParams {
            this.height = ConvertUtils.dp2px(34.0f)
        }
        // Gets the indicator and the pager only after the pager adapter and the navigator have
        // both been set up above.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    override fun onStart() {
        super.onStart()

        //检查后台是否禁用并重启应用
        if (!CloudControlManager.isAvailable()) {
            // The check runs in onStart, so it repeats each time the screen comes back into view.
            // Passing true to relaunchApp also kills the current process.
            AppUtils.relaunchApp(true)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

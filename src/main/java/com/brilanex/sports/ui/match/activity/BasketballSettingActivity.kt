/*
 * Hosts the basketball settings screen, placing a tips fragment and a match-notice fragment into
 * two fixed containers. init stores the floating-window flag from the intent, adds the fragments
 * on a fresh start, and wires the back button. On every start, the activity checks cloud control
 * and relaunches the app when it reports unavailable.
 */
package com.brilanex.sports.ui.match.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityBasketballSettingBinding
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.fragment.basketball.setting.SettingBasketballMatchNoticeFragment
import com.brilanex.sports.ui.match.fragment.basketball.setting.SettingBasketballMatchTipsFragment
import com.blankj.utilcode.util.AppUtils
import com.dylanc.longan.startActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BasketballSettingActivity : BaseActivity<ActivityBasketballSettingBinding>() {

    private var mCommonNavigator: CommonNavigator? = null

    /**
     * The layout stacks the pages in one scroller instead of a pager: the tip settings above the
     * match-notification settings.
     */
    private fun initViewPager2() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_basketballMatchTipsContainer, SettingBasketballMatchTipsFragment.newInstance())
            .add(R.id.fl_basketballMatchNoticeContainer, SettingBasketballMatchNoticeFragment.newInstance())
            .commit()
    }

    /**
     * Set from the intent in init; false when the caller did not put the extra.
     */
    private var mFloatingWindowSetting = false

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mFloatingWindowSetting = intent.getBooleanExtra("isFloatingWindowSetting", false)
        // After recreation the fragment manager restores both fragments into their containers
        // itself, so adding them again would stack duplicates.
        if (savedInstanceState == null) initViewPager2()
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

    override fun onStart() {
        super.onStart()
        // Restart the app when cloud control reports it as unavailable
        if (!CloudControlManager.isAvailable()) {
            AppUtils.relaunchApp(true)
        }
    }

    private fun initIndicator() {}

    companion object {
        private const val TAG = "FootballSettingActivity-----"
        var mPagerIndex = 0
        private val titlesList: List<String> = mutableListOf("进球提示", "比赛通知", "浮窗盯盘")

        /**
         * The flag passed here is what init later stores in mFloatingWindowSetting.
         */
        @JvmStatic
        fun start(context: Context, isFloatingWindowSetting: Boolean) {
            val intent = Intent(context, BasketballSettingActivity::class.java)
            intent.putExtra("isFloatingWindowSetting", isFloatingWindowSetting)
            startActivity(intent)
        }
    }
}

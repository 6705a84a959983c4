/*
 * Shows a basketball competition filter screen with two BasketballFiltrateFragment pages, one per
 * filter type, in a ViewPager2 that cannot be swiped. init reads the requested type from the
 * intent, builds the pager, and wires the back button and the two tab views. Tab clicks and the
 * initial selection both go through setPager, which moves the pager and restyles the tabs. The
 * selected page index is copied into a companion-object field.
 */
package com.brilanex.sports.ui.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.databinding.ActivityBasketballCompetitionFiltrateBinding
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.fragment.basketball.filtrate.BasketballFiltrateFragment
import com.dylanc.longan.startActivity

class BasketballCompetitionFiltrateActivity :
    BaseActivity<ActivityBasketballCompetitionFiltrateBinding>() {

    private var mViewModel: MatchViewModel? = null
    private val titlesList: MutableList<String> = ArrayList()

    private var mType = ""

    private fun initViewPager2() {

        val list: MutableList<Fragment> = ArrayList()
        list.add(BasketballFiltrateFragment.newInstance(FILTRATE_TYPE_ALL))
        list.add(BasketballFiltrateFragment.newInstance(FILTRATE_TYPE_JING_LAN))
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, list)
        // Keeps both pages alive offscreen, so switching tabs does not recreate either fragment.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.adapter = adapter
        // With swiping off, the page changes only through setPager and the setCurrentItem calls
        // below.
        binding.viewPager2.isUserInputEnabled = false
        // Select the initial tab from the type passed in the intent
        lifecycleScope.launchWhenStarted {
            // Any unknown type falls to the else branch and opens page 0. This includes the text
            // "null" that init stores when the extra is missing.
            when (mType) {
                FILTRATE_TYPE_ALL -> {
                    setPager(0)
                    binding.viewPager2.setCurrentItem(0, false)
                }

                FILTRATE_TYPE_JING_LAN -> {
                    setPager(1)
                    binding.viewPager2.setCurrentItem(1, false)
                }

                else -> {
                    setPager(0)
                    binding.viewPager2.setCurrentItem(0, false)
                }
            }
        }
        // Every page change, from either path, is recorded in the companion field.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewPager2CurrentPosition = position
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // toString on a missing extra gives the string "null" rather than null, so mType is never
        // null.
        mType = intent.getStringExtra("type").toString()
        updateStatusBar(false)
        titlesList.add(FILTRATE_TYPE_ALL)
        titlesList.add(FILTRATE_TYPE_JING_LAN)
        initViewPager2()
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.tvAll.clickNoRepeat {
            setPager(0)
        }
        binding.tvJingLan.clickNoRepeat {
            setPager(1)
        }
    }

    /**
     * Takes a page index, not a type string. Only 0 and 1 update the tab highlight; any other
     * index moves the pager without restyling.
     */
    private fun setPager(type: Int) {
        binding.viewPager2.setCurrentItem(type, false)
        when (type) {
            0 -> {
                binding.tvAll.isSelected = true
                binding.tvJingLan.isSelected = false

                binding.tvAll.typeface = Typeface.DEFAULT_BOLD
                binding.tvJingLan.typeface = Typeface.DEFAULT
            }

            1 -> {
                binding.tvAll.isSelected = false
                binding.tvJingLan.isSelected = true

                binding.tvAll.typeface = Typeface.DEFAULT
                binding.tvJingLan.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
    }

    companion object {
        private const val TAG = "BasketballCompetitionFiltrateActivity-----"
        /**
         * Lives in the companion object, so it keeps the last selected index after this activity
         * finishes and is shared by every instance.
         */
        var viewPager2CurrentPosition = 0
        private const val FILTRATE_TYPE_ALL = "全部"
        private const val FILTRATE_TYPE_JING_LAN = "竞篮"

        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, BasketballCompetitionFiltrateActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }
}

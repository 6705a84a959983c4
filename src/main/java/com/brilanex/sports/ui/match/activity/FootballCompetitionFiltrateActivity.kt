/*
 * Shows three football filter pages (全部, 竞足, 北单) in a ViewPager2 that can't be swiped, so the page
 * changes only through the three tab text views. The "type" extra passed to start picks the first
 * page shown, once the activity reaches the started state. setPager keeps the pager and the tabs'
 * selected and bold state in step. Each page change is copied into a companion field that outlives
 * the activity.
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
import com.brilanex.sports.databinding.ActivityFootballCompetitionFiltrateBinding
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.fragment.football.filrate.FootballFiltrateFragment
import com.dylanc.longan.startActivity

class FootballCompetitionFiltrateActivity : BaseActivity<ActivityFootballCompetitionFiltrateBinding>() {
    companion object {
        private const val TAG = "FootballCompetitionFiltrateActivity-----"
        /**
         * Set by the page-change callback on every selection, whether from a tab tap or from code;
         * being in the companion, it keeps its value after the activity finishes.
         */
        var viewPager2CurrentPosition = 0


        @JvmStatic
        fun start(context: Context,type:String) {
            val starter = Intent(context, FootballCompetitionFiltrateActivity::class.java).putExtra("type",type)
            startActivity(starter)
        }
    }

    private var mViewModel: MatchViewModel? = null
    private val titlesList: MutableList<String> = java.util.ArrayList()
    private var mType:String = ""
    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra gives null and toString turns it into "null",
        // which falls to the else branch and shows page 0.
        mType = intent.getStringExtra("type").toString()
        updateStatusBar(false)
        titlesList.add("全部")
        titlesList.add("竞足")
        titlesList.add("北单")
        initViewPager2()
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.tvAll.clickNoRepeat {
            setPager(0)
        }
        binding.tvJingZu.clickNoRepeat {
            setPager(1)
        }
        binding.tvBeiDan.clickNoRepeat {
            setPager(2)
        }
    }

    private fun initViewPager2() {
        val mListFragment: MutableList<Fragment> = java.util.ArrayList()
        mListFragment.add(FootballFiltrateFragment.newInstance("全部"))
        mListFragment.add(FootballFiltrateFragment.newInstance("竞足"))
        mListFragment.add(FootballFiltrateFragment.newInstance("北单"))
        val fragmentStateAdapter = FragmentStateAdapter(
            supportFragmentManager, lifecycle, mListFragment
        )
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never destroys
        // a page's state.
        binding.viewPager2.offscreenPageLimit = mListFragment.size
        binding.viewPager2.adapter = fragmentStateAdapter
        // The callback below does not restyle the tabs, so a swipe would leave the highlighted tab
        // out of step with the page; turning off swiping avoids that.
        binding.viewPager2.isUserInputEnabled = false
        // Deferred until started, so the initial page is chosen after the adapter is attached and
        // the activity is visible.
        lifecycleScope.launchWhenStarted {
            when(mType){
                "北单"->{
                    setPager(2)
                    binding.viewPager2.setCurrentItem(2,false)
                }
                "竞足"->{
                    setPager(1)
                    binding.viewPager2.setCurrentItem(1,false)
                }
                else->{
                    setPager(0)
                    binding.viewPager2.setCurrentItem(0,false)
                }
            }
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewPager2CurrentPosition = position
            }
        })
    }

    /**
     * For example, setPager(1) moves to page 1 and makes tvJingZu selected and bold while clearing
     * the other two; a position outside 0..2 moves the pager but leaves the tab styles unchanged.
     */
    private fun setPager(position: Int) {
        binding.viewPager2.setCurrentItem(position, false) //current即是position

        when (position) {
            0 -> {
                binding.tvAll.isSelected = true
                binding.tvJingZu.isSelected = false
                binding.tvBeiDan.isSelected = false
                binding.tvAll.typeface = Typeface.DEFAULT_BOLD //加粗
                binding.tvJingZu.typeface = Typeface.DEFAULT
                binding.tvBeiDan.typeface = Typeface.DEFAULT
            }
            1 -> {
                binding.tvAll.isSelected = false
                binding.tvJingZu.isSelected = true
                binding.tvBeiDan.isSelected = false
                binding.tvAll.typeface = Typeface.DEFAULT
                binding.tvJingZu.typeface = Typeface.DEFAULT_BOLD
                binding.tvBeiDan.typeface = Typeface.DEFAULT
            }
            2 -> {
                binding.tvAll.isSelected = false
                binding.tvJingZu.isSelected = false
                binding.tvBeiDan.isSelected = true
                binding.tvAll.typeface = Typeface.DEFAULT
                binding.tvJingZu.typeface = Typeface.DEFAULT
                binding.tvBeiDan.typeface = Typeface.DEFAULT_BOLD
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

}

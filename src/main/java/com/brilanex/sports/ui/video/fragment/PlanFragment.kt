/*
 * Hosts two child pages in a ViewPager2, QzFragment at index 0 and VideoFragment at index 1, with
 * swiping off so only the two top title tabs switch pages. The pages and adapter are created on
 * first visibility, and initView wires the tab clicks. setQzPager and setVideoPager each move the
 * pager and restyle both titles, the tag background and the status bar together, so each tab's
 * selected flag marks the current page.
 */
package com.brilanex.sports.ui.video.fragment

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentPlanBinding

class PlanFragment : BaseLazyFragment<FragmentPlanBinding>() {
    companion object {
        const val TAG = "PlanFragment------"
        const val FRAGMENT_NAME = "PlanFragment"
        fun newInstance(): PlanFragment {
            return PlanFragment()
        }
    }

    /**
     * Filled once by initFragment; its order fixes the indices 0 and 1 used by setQzPager and
     * setVideoPager.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun onFirstUserVisible() {
        initFragment()
        val fragmentAdapter = FragmentStateAdapter(childFragmentManager, lifecycle,fragmentList)
        // With the limit equal to the page count (2), both pages stay alive when switching.
        binding!!.viewPager2.offscreenPageLimit = fragmentList.size
        binding!!.viewPager2.adapter = fragmentAdapter
        // Swiping is off, so only the tab clicks change pages.
        binding!!.viewPager2.isUserInputEnabled = false
        binding!!.viewPager2.setCurrentItem(0, false)
        // Applies the first tab's styling so it matches page 0.
        setQzPager()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()

        binding!!.rlQzLayout.clickNoRepeat {
            // Tapping the tab that is already selected does nothing; its selected flag stands for
            // the current page.
            if (binding!!.tvPlanTopTitleQz.isSelected){
                return@clickNoRepeat
            }
            setQzPager()
        }
        binding!!.rlVideoLayout.clickNoRepeat {
            if (binding!!.tvPlanTopTitleVideo.isSelected){
                return@clickNoRepeat
            }
            setVideoPager()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

    }

    override fun observe() {
        super.observe()

    }

    /**
     * Called only from onFirstUserVisible; a second call would add duplicate pages.
     */
    private fun initFragment(){
        fragmentList.add(QzFragment.newInstance())
        fragmentList.add(VideoFragment.newInstance())
    }

    private fun setQzPager(){
        binding!!.viewPager2.setCurrentItem(0, false)
        binding!!.tvPlanTopTitleQz.isSelected = true
        binding!!.tvPlanTopTitleVideo.isSelected = false
        binding!!.tvPlanTopTitleQz.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        binding!!.tvPlanTopTitleVideo.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        // The first tab hides the tag background and keeps the status bar transparent; the video
        // tab shows the background and uses a black status bar.
        binding!!.vTitleTagBg.visibility = View.GONE
        binding!!.statusBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_transparent))
    }

    private fun setVideoPager(){
        binding!!.viewPager2.setCurrentItem(1, false)
        binding!!.tvPlanTopTitleQz.isSelected = false
        binding!!.tvPlanTopTitleVideo.isSelected = true
        binding!!.tvPlanTopTitleQz.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        binding!!.tvPlanTopTitleVideo.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        binding!!.vTitleTagBg.visibility = View.VISIBLE
        binding!!.statusBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.black))
    }
}

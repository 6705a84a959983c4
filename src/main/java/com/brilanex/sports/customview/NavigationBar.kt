/*
 * A bottom tab bar of five NavButton tabs kept in step with a bound ViewPager2. Tapping a tab
 * moves the pager to the matching index without animation and checks that tab, while a page-change
 * callback checks the right tab when the page changes any other way. When hosted by an
 * AppCompatActivity it follows that activity's lifecycle: it registers the callback and resyncs
 * the checked tab on resume, and unregisters the callback on stop. Control data can hide or
 * relabel tabs, and the fourth tab also carries an unread count and a red dot.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.common.setNoRepeatClick
import cn.zennelia.base.widget.navigation.NavButton
import com.brilanex.sports.R
import com.brilanex.sports.databinding.WidgetNavigationBarBinding
import com.brilanex.sports.https.bean.CloudControlBean
import com.brilanex.sports.manager.CloudControlManager

class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), DefaultLifecycleObserver {

    private lateinit var binding: WidgetNavigationBarBinding

    private var mViewPager: ViewPager2? = null

    /**
     * Tabs in pager order: index i here is page i, which onPageSelected and onResume rely on when
     * they look up a tab by position.
     */
    private val navButtonList: ArrayList<NavButton> = ArrayList()

    var mOnAddDynamicListener: OnAddDynamicListener? = null

    interface OnAddDynamicListener {
        fun onClickAdd()
    }

    init {
        // Only an AppCompatActivity context gets lifecycle hooks; in any other context the page
        // callback is never registered, and the highlight then follows taps only.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_navigation_bar, this, true)
        binding = WidgetNavigationBarBinding.bind(view)

        navButtonList.add(binding.nb1)
        navButtonList.add(binding.nb2)
        navButtonList.add(binding.nb3)
        navButtonList.add(binding.nb4)
        navButtonList.add(binding.nb5)
        setClickListener()
        initialResource()
    }

    private fun setClickListener() {
        // All five tabs share one handler, passed a 100 ms interval; the clicked view's id picks
        // the page index.
        setNoRepeatClick(
            binding.nb1,
            binding.nb2,
            binding.nb3,
            binding.nb4,
            binding.nb5,
            interval = 100L
        ) {
            when (it.id) {
                R.id.nb1 -> {
                    // Passing false jumps to the page without smooth scrolling. The tab is also
                    // checked directly, so the highlight changes even when no page callback is
                    // registered.
                    mViewPager?.setCurrentItem(0, false)
                    navChecked(binding.nb1)
                }

                R.id.nb2 -> {
                    mViewPager?.setCurrentItem(1, false)
                    navChecked(binding.nb2)
                }

                R.id.nb3 -> {
                    mViewPager?.setCurrentItem(2, false)
                    navChecked(binding.nb3)
                }

                R.id.nb4 -> {
                    mViewPager?.setCurrentItem(3, false)
                    navChecked(binding.nb4)
                }

                R.id.nb5 -> {
                    mViewPager?.setCurrentItem(4, false)
                    navChecked(binding.nb5)
                }
            }
        }
    }

    /**
     * Only stores the reference. The callback is registered at the next onResume, so bind before
     * the host resumes, or tab and page can disagree until then.
     */
    fun bindViewPager(viewPager: ViewPager2) {
        mViewPager = viewPager
    }

    private fun initialResource() {
        binding.nb1.initialize("首页", R.drawable.ic_home_off, R.drawable.ic_home_on)
        binding.nb2.initialize("赛事", R.drawable.ic_match_off, R.drawable.ic_match_on)
        binding.nb3.initialize("球知", R.drawable.ic_video_off, R.drawable.ic_video_on)
        binding.nb4.initialize("消息", R.drawable.ic_message_off, R.drawable.ic_message_on)
        binding.nb5.initialize("我的", R.drawable.ic_mine_off, R.drawable.ic_mine_on)
    }

    /**
     * Compares ids, so the button passed in ends up checked and every other button in the list
     * unchecked.
     */
    private fun navChecked(navButton: NavButton) {
        navButtonList.forEach {
            if (it.id == navButton.id) {
                navButton.setChecked(true)
            } else {
                it.setChecked(false)
            }
        }
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        // Covers swipes and programmatic page changes alike; position indexes navButtonList
        // directly.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            navChecked(navButtonList[position])
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }

    private fun addOnPageChangeListener() {
        mViewPager?.registerOnPageChangeCallback(callback)
    }

    private fun removeOnPageChangeListener() {
        mViewPager?.unregisterOnPageChangeCallback(callback)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        addOnPageChangeListener()
        // Resyncs the highlight with the pager's current page; for example, with currentItem 2 the
        // third tab is checked on returning to the activity.
        mViewPager?.let { navChecked(navButtonList[it.currentItem]) }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Pairs with the registration in onResume, so a stopped activity's pager stops driving
        // this view.
        removeOnPageChangeListener()
    }

    /**
     * A controlled tab is hidden with GONE. Otherwise the tab is shown and is relabelled only when
     * the control has a non-empty name, so a null control or blank name keeps the label set in
     * initialResource.
     */
    private fun updateView(control: CloudControlBean.CloudControl?, button: NavButton) {
        val flag = CloudControlManager.isControl(control)
        if (flag) {
            button.setVisibility(GONE)
        } else {
            button.setVisibility(VISIBLE)
            val name = control?.name ?: ""
            if (name.isNotEmpty()) {
                button.setTabText(name)
            }
        }
    }

    /**
     * Each argument defaults to null and maps to one tab in order, and every call passes through
     * updateView for all five tabs.
     */
    fun refreshTabCount(
        cloudControlHomepage: CloudControlBean.CloudControl? = null,
        cloudControlMatch: CloudControlBean.CloudControl? = null,
        cloudControlPlan: CloudControlBean.CloudControl? = null,
        cloudControlMessage: CloudControlBean.CloudControl? = null,
        cloudControlMine: CloudControlBean.CloudControl? = null,
    ) {
        updateView(cloudControlHomepage, binding.nb1)
        updateView(cloudControlMatch, binding.nb2)
        updateView(cloudControlPlan, binding.nb3)
        updateView(cloudControlMessage, binding.nb4)
        updateView(cloudControlMine, binding.nb5)
    }

    /**
     * The unread count and the red dot both belong to the fourth tab only.
     */
    fun updateUnReadCount(count: Int) {
        binding.nb4.setCount(count)
    }

    fun showRedPoint(b: Boolean) {
        binding.nb4.setRedPoint(b)
    }

}

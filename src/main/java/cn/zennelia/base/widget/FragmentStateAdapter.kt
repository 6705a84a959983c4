/*
 * Serves the list it is given: the page count is the list's size, and each position returns the
 * fragment already in the list, the same instance every time. The superclass is written out in
 * full because this class shares its name.
 */
package cn.zennelia.base.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** Pages of a ViewPager2: one given fragment each. */
class FragmentStateAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : androidx.viewpager2.adapter.FragmentStateAdapter(supportFragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

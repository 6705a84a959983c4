/*
 * Bridges a ViewPager2 to a MagicIndicator by forwarding its page scroll, selection and
 * scroll-state callbacks, so the indicator follows swipes.
 */
package com.brilanex.sports.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class CustomViewPager2Helper {
    companion object {
        fun bind(indicator: MagicIndicator, viewPage: ViewPager2){
            // Each call registers a new callback, and nothing here unregisters it, so binding the
            // same pager twice forwards every event twice.
            viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    indicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }
                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
        }
    }
}

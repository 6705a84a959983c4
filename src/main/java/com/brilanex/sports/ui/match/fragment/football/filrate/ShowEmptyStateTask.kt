/*
 * Switches the filter screen to its empty state by hiding the sidebar layout and zeroing the
 * selected-count label. It also disables the select-all, invert and confirm buttons and sets the
 * adapter's "empty" layout.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import android.view.View

import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding

class ShowEmptyStateTask(private val fragment: FootballFiltrateFragment) {

    operator fun invoke() {
        (fragment.binding as FragmentFootballFiltrateBinding).rlSidebarViewLayout.visibility = View.GONE
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectCount.text = "0"
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectAll.isEnabled = false
        (fragment.binding as FragmentFootballFiltrateBinding).tvInvert.isEnabled = false
        (fragment.binding as FragmentFootballFiltrateBinding).tvConfirm.isEnabled = false
        fragment.setAdapterEmptyLayout("empty")
    }
}

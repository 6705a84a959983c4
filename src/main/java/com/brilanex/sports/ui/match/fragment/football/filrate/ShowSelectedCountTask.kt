/*
 * Shows the value held in a shared Ref.IntRef in the selected-count label.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding

import kotlin.jvm.internal.Ref

class ShowSelectedCountTask(
    private val fragment: FootballFiltrateFragment,
    private val tempSelectedCount: Ref.IntRef,
) {

    /**
     * Reads element when invoked rather than when built, so any change made to the ref before the
     * call is what appears.
     */
    operator fun invoke() {
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectCount.text = tempSelectedCount.element.toString()
    }
}

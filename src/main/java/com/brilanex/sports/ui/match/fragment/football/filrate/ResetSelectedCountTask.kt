/*
 * Writes "0" straight into the selected-count label without touching any competition's selected
 * flag.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding

class ResetSelectedCountTask(private val fragment: FootballFiltrateFragment) {

    operator fun invoke() {
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectCount.text = "0"
    }
}

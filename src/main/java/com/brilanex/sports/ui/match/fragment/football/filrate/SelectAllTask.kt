/*
 * Marks every competition in every group as selected, redraws the adapter, flashes the select-all
 * button for 200 ms, then recounts the selections.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding

import kotlinx.coroutines.delay

class SelectAllTask(private val fragment: FootballFiltrateFragment) {

    suspend operator fun invoke() {
        // Throws if mCompetitionList is still null when this runs.
        val groups = fragment.mCompetitionList!!

        groups.indices.forEach { groupIndex ->
            groups[groupIndex].competition.indices.forEach { competitionIndex ->

                groups[groupIndex].competition[competitionIndex].selected = true
            }
        }

        fragment.mFootballCompetitionGroupAdapter.notifyDataSetChanged()
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectAll.isSelected = true
        // This call suspends, so invoke must run inside a coroutine, and the button stays
        // highlighted for the whole wait.
        delay(200)
        (fragment.binding as FragmentFootballFiltrateBinding).tvSelectAll.isSelected = false
        fragment.refreshSelectedCount()
    }
}

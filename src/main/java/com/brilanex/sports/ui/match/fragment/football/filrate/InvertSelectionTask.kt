/*
 * Flips the selected flag of each competition in each group of the fragment's list, redraws the
 * adapter, flashes the invert button for 200 ms and then recounts the selections.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding

import kotlinx.coroutines.delay

class InvertSelectionTask(private val fragment: FootballFiltrateFragment) {

    suspend operator fun invoke() {
        // mCompetitionList must be non-null when this runs, because the !! throws otherwise.
        val groups = fragment.mCompetitionList!!

        groups.indices.forEach { groupIndex ->
            groups[groupIndex].competition.indices.forEach { competitionIndex ->

                groups[groupIndex].competition[competitionIndex].selected =
                    !groups[groupIndex].competition[competitionIndex].selected
            }
        }

        fragment.mFootballCompetitionGroupAdapter.notifyDataSetChanged()
        (fragment.binding as FragmentFootballFiltrateBinding).tvInvert.isSelected = true
        delay(200)
        (fragment.binding as FragmentFootballFiltrateBinding).tvInvert.isSelected = false
        // Runs after the flags change, so the count reflects the inverted state.
        fragment.refreshSelectedCount()
    }
}

/*
 * Holds one row of a match event timeline: itemType picks its layout, and events holds the
 * incidents grouped into that row. buildPenaltyRows splits those incidents by side and pairs them
 * in list order into numbered shootout rows, padding the shorter side with nulls.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.math.max

data class FootballImportantEventListMultiItem(
    override val itemType: Int,
    var time: Int,
    var type: Int,
    var position: Int,
    var events: MutableList<FootballMatchDetailsBean.Incident>
) : MultiItemEntity {
    companion object {
        const val TYPE_MATCH_START = 1

        const val TYPE_HOME_GOAL = 2

        const val TYPE_AWAY_GOAL = 3

        const val TYPE_VAR = 4

        const val TYPE_TEXT_TIME = 5

        const val TYPE_HOME_RED_YELLOW_CARD = 6

        const val TYPE_AWAY_RED_YELLOW_CARD = 7

        const val TYPE_PENALTY = 8

        const val TYPE_HOME_SUBSTITUTION = 9

        const val TYPE_AWAY_SUBSTITUTION = 10

        const val TYPE_MATCH_END = 11
    }

    /**
     * Example: home incidents H1, H2, H3 and away A1, A2 give rows 1:(H1,A1), 2:(H2,A2),
     * 3:(H3,null), with each side kept in its list order.
     */
    fun buildPenaltyRows(): List<FootballPenaltyRow> {
        if (events.isEmpty()) return emptyList()

        val homePenaltyEvents = mutableListOf<FootballMatchDetailsBean.Incident>()
        val awayPenaltyEvents = mutableListOf<FootballMatchDetailsBean.Incident>()

        // Position 1 is the home side; anything else, including a missing position, counts as away
        events.forEach { incident ->
            if (incident.position == 1) {
                homePenaltyEvents.add(incident)
            } else {
                awayPenaltyEvents.add(incident)
            }
        }

        // The longer side sets the row count, so no attempt is dropped.
        val penaltyRowSize = max(homePenaltyEvents.size, awayPenaltyEvents.size)
        return (0 until penaltyRowSize).map { index ->
            FootballPenaltyRow(
                order = index + 1,
                homePenaltyEvent = homePenaltyEvents.getOrNull(index),
                awayPenaltyEvent = awayPenaltyEvents.getOrNull(index)
            )
        }
    }
}

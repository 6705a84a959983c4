/*
 * Builds the football match timeline as a multi-type RecyclerView list: the init block ties each
 * item type number 1 to 11 to a row layout, and convert binds a row by switching on the holder's
 * item type. Timed rows read the first event of their group and turn its second count into a
 * minute label; the event's time picks a 90-minute or 120-minute scale. Goal, card, substitution
 * and penalty rows each host a nested RecyclerView with a side-specific child adapter that
 * receives that group's events. The penalty row also counts scored penalties per side to show a
 * shootout score.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterImportantMatchAwayGoalListItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchAwayRedYellowItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchAwaySubstitutionItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchEndItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchHomeGoalListItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchHomeRedYellowItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchHomeSubstitutionItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchPenaltyItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchStartItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchTextItemBinding
import com.brilanex.sports.databinding.AdapterImportantMatchVarItemBinding
import com.brilanex.sports.https.bean.FootballImportantEventListMultiItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import kotlin.math.ceil

/**
 * Each list item is one group of events of a single kind, and its type number picks both the
 * layout and the branch in convert.
 */
class FootballImportantEventListAdapter :
    BaseMultiItemQuickAdapter<FootballImportantEventListMultiItem, BaseViewHolder>() {

    /**
     * convert switches on these same numbers, so adding a row kind needs a registration here and a
     * matching branch in convert.
     */
    init {
        addItemType(1, R.layout.adapter_important_match_start_item)
        addItemType(2, R.layout.adapter_important_match_home_goal_list_item)
        addItemType(3, R.layout.adapter_important_match_away_goal_list_item)
        addItemType(4, R.layout.adapter_important_match_var_item)
        addItemType(5, R.layout.adapter_important_match_text_item)
        addItemType(6, R.layout.adapter_important_match_home_red_yellow_item)
        addItemType(7, R.layout.adapter_important_match_away_red_yellow_item)
        addItemType(8, R.layout.adapter_important_match_penalty_item)
        addItemType(9, R.layout.adapter_important_match_home_substitution_item)
        addItemType(10, R.layout.adapter_important_match_away_substitution_item)
        addItemType(11, R.layout.adapter_important_match_end_item)
    }

    /**
     * The holder's itemViewType is the number registered in init for this item, so the branch
     * always matches the inflated layout and its generated binding class.
     */
    override fun convert(holder: BaseViewHolder, item: FootballImportantEventListMultiItem) {
        when (holder.itemViewType) {
            1 -> {
                // The binding is fetched but no view is set, so the start row shows only what its
                // layout holds.
                val binding = holder.getBinding(AdapterImportantMatchStartItemBinding::bind)
            }

            2 -> {
                val binding = holder.getBinding(AdapterImportantMatchHomeGoalListItemBinding::bind)
                // Every branch except the penalty one reads events[0] unchecked, and time and
                // second use !!, so an empty group or a null time or second throws during binding.
                val first = item.events[0]
                // Events after minute 90 are shown in extra-time format
                if (first.time!! > 90) {
                    // For example, time 95 and second 5730 give ceil(95.5) = 96, shown as "96'";
                    // the 90-minute formatter would have shown "90+6'".
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                // A new layout manager and child adapter are made on every bind, including when a
                // holder is recycled, so a nested list never keeps rows from the item it showed
                // before.
                binding.rvGoalList.layoutManager = LinearLayoutManager(context)
                val goalAdapter = FootballHomeGoalAdapter()
                binding.rvGoalList.adapter = goalAdapter
                // The child adapter gets the whole group, so each goal event in it becomes one
                // nested row under a single time label.
                goalAdapter.setNewInstance(item.events)
            }

            3 -> {
                val binding = holder.getBinding(AdapterImportantMatchAwayGoalListItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                binding.rvGoalList.layoutManager = LinearLayoutManager(context)
                val goalAdapter = FootballAwayGoalAdapter()
                binding.rvGoalList.adapter = goalAdapter
                goalAdapter.setNewInstance(item.events)
            }

            4 -> {
                val binding = holder.getBinding(AdapterImportantMatchVarItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                // INVISIBLE keeps the space of the hidden side, so the VAR row keeps its height
                // whichever side is shown; a position other than 1 or 2 hides both sides.
                when (first.position) {
                    1 -> {
                        binding.rlHomeLayout.visibility = View.VISIBLE
                        binding.rlAwayLayout.visibility = View.INVISIBLE
                    }

                    2 -> {
                        binding.rlHomeLayout.visibility = View.INVISIBLE
                        binding.rlAwayLayout.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.rlHomeLayout.visibility = View.INVISIBLE
                        binding.rlAwayLayout.visibility = View.INVISIBLE
                    }
                }
            }

            5 -> {
                val binding = holder.getBinding(AdapterImportantMatchTextItemBinding::bind)
                val first = item.events[0]
                // Text rows show only the first event's typeString, with no time label.
                binding.tvContent.text = first.typeString
            }

            6 -> {
                val binding = holder.getBinding(AdapterImportantMatchHomeRedYellowItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                binding.rvHomeCardLiat.layoutManager = LinearLayoutManager(context)
                val cardAdapter = FootballHomeYellowRedAdapter()
                binding.rvHomeCardLiat.adapter = cardAdapter
                cardAdapter.setNewInstance(item.events)
            }

            7 -> {
                val binding = holder.getBinding(AdapterImportantMatchAwayRedYellowItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                binding.rvAwayCardList.layoutManager = LinearLayoutManager(context)
                val cardAdapter = FootballAwayYellowRedAdapter()
                binding.rvAwayCardList.adapter = cardAdapter
                cardAdapter.setNewInstance(item.events)
            }

            8 -> {
                val binding = holder.getBinding(AdapterImportantMatchPenaltyItemBinding::bind)
                // This is the only branch that checks for an empty group; an empty one hides the
                // whole container with GONE instead of throwing.
                if (item.events.isNotEmpty()) {
                    val first = item.events[0]
                    binding.llContainer.visibility = View.VISIBLE
                    var homePenalties = 0
                    var awayPenalties = 0
                    // Count events of type 29 per side for the shootout score
                    for (i in item.events.indices) {
                        // Only position 1 counts as home; any other value, including null, counts
                        // as away. For example, positions [1, 2, 1] with typeV2 [29, 29, 30] give
                        // a score of 1-1.
                        when (item.events[i].position) {
                            1 -> {
                                if (item.events[i].typeV2 == 29) {
                                    homePenalties += 1
                                }
                            }

                            else -> {
                                if (item.events[i].typeV2 == 29) {
                                    awayPenalties += 1
                                }
                            }
                        }
                    }
                    // Only the first event's statusId decides this: for 7 the score line is
                    // hidden, and for any other value it is shown with the counts worked out
                    // above.
                    when (first.statusId) {
                        7 -> {
                            binding.llPenaltyScoreLayout.visibility = View.GONE
                        }

                        else -> {
                            binding.llPenaltyScoreLayout.visibility = View.VISIBLE
                            binding.tvPenaltyEnd.text = "点球结束 $homePenalties-$awayPenalties"
                        }
                    }
                    binding.rvPenaltyList.layoutManager = LinearLayoutManager(context)
                    val penaltyAdapter = FootballPenaltyListAdapter()
                    binding.rvPenaltyList.adapter = penaltyAdapter
                    // The nested rows come from buildPenaltyRows rather than from the raw events,
                    // and toMutableList gives setNewInstance the mutable list it needs.
                    penaltyAdapter.setNewInstance(item.buildPenaltyRows().toMutableList())
                } else {
                    binding.llContainer.visibility = View.GONE
                }
            }

            9 -> {
                val binding = holder.getBinding(AdapterImportantMatchHomeSubstitutionItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                binding.rvHomeSubstitutionList.layoutManager = LinearLayoutManager(context)
                val substitutionAdapter = FootballHomeSubstitutionAdapter()
                binding.rvHomeSubstitutionList.adapter = substitutionAdapter
                substitutionAdapter.setNewInstance(item.events)
            }

            10 -> {
                val binding = holder.getBinding(AdapterImportantMatchAwaySubstitutionItemBinding::bind)
                val first = item.events[0]
                if (first.time!! > 90) {
                    binding.tvTime.text = formatMatchTime120(first.second!!)
                } else {
                    binding.tvTime.text = formatMatchTime90(first.second!!)
                }
                binding.rvAwaySubstitutionList.layoutManager = LinearLayoutManager(context)
                val substitutionAdapter = FootballAwaySubstitutionAdapter()
                binding.rvAwaySubstitutionList.adapter = substitutionAdapter
                substitutionAdapter.setNewInstance(item.events)
            }

            11 -> {
                // As with the start row, nothing is bound; the end row is fully defined by its
                // layout.
                val binding = holder.getBinding(AdapterImportantMatchEndItemBinding::bind)
            }
        }
    }

    /**
     * ceil rounds any part of a minute up: 1 second gives "1'", 5400 gives "90'" and 5401 gives
     * ceil(90.02) = 91, shown as "90+1'". Zero seconds gives "0'".
     */
    private fun formatMatchTime90(second: Int): String {
        var minute = ceil(second / 60.0).toInt()
        var timeString = "$minute'"
        if (minute > 90) {
            timeString = "90+${minute - 90}'"
        }
        return timeString
    }

    /**
     * Same rounding on a 120-minute scale: 5430 gives ceil(90.5) = 91, shown as plain "91'", and
     * 7260 gives 121, shown as "120+1'".
     */
    private fun formatMatchTime120(second: Int): String {
        var minute = ceil(second / 60.0).toInt()
        var timeString = "$minute'"
        if (minute > 120) {
            timeString = "120+${minute - 120}'"
        }
        return timeString
    }
}

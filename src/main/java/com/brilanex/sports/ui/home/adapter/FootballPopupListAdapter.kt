/*
 * Builds the rows of a football event popup list, one layout per event kind: goal, cancelled goal,
 * red card and cancelled red card, keyed by the type codes 1 to 4. The init block maps each code
 * to a layout. onCreateDefViewHolder inflates that layout for the view type the base adapter asks
 * for. convert then binds the same row type's view binding with the minute, both team names and
 * two scores. In every row the event's dataChangeType chooses which side shows its arrow and its
 * selected state. Goal rows read entry 0 of each score list and red card rows read entry 2.
 */
package com.brilanex.sports.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballPopupCancelGoalItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupCancelRedCardItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupGoalItemBinding
import com.brilanex.sports.databinding.AdapterFootballPopupRedCardItemBinding
import com.brilanex.sports.https.bean.FootballPopupMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * The given list becomes the base adapter's backing data, so changes to it appear in the rows only
 * when the adapter is notified.
 */
class FootballPopupListAdapter(dataList: MutableList<FootballPopupMultiItem>) :
    BaseMultiItemQuickAdapter<FootballPopupMultiItem, BaseViewHolder>(dataList) {

    /**
     * Each code here must equal the item type that FootballPopupMultiItem reports, because the
     * multi-item base adapter picks the layout and the view type from it. An item reporting any
     * other code reaches no branch in convert and is left unbound.
     */
    init {
        addItemType(1, R.layout.adapter_football_popup_goal_item)
        addItemType(2, R.layout.adapter_football_popup_cancel_goal_item)
        addItemType(3, R.layout.adapter_football_popup_red_card_item)
        addItemType(4, R.layout.adapter_football_popup_cancel_red_card_item)
    }

    /**
     * Each branch inflates against the parent with attachToRoot false, so the row gets the list's
     * layout params without being attached twice. Codes outside 1 to 4 fall through to the base
     * adapter's own holder creation.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_goal_item, parent, false)
                createBaseViewHolder(itemView)
            }

            2 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_cancel_goal_item, parent, false)
                createBaseViewHolder(itemView)
            }

            3 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_red_card_item, parent, false)
                createBaseViewHolder(itemView)
            }

            4 -> {
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_cancel_red_card_item, parent, false)
                createBaseViewHolder(itemView)
            }

            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * holder.itemViewType is the code the holder was created with, so each branch binds the
     * binding class that matches the layout inflated for that code. Pairing a binding with another
     * layout's views would fail.
     */
    override fun convert(holder: BaseViewHolder, item: FootballPopupMultiItem) {
        when (holder.itemViewType) {
            // Only the goal row loads the goal GIF into ivGifImage, and it does so again on every
            // bind.
            1 -> {//进球
                with(holder.getBinding(AdapterFootballPopupGoalItemBinding::bind)) {
                    Glide.with(context).asGif().load(R.drawable.football_goal_animation).into(ivGifImage)
                    // Where these fields are nullable, toString() shows a null value as the text
                    // "null" rather than failing.
                    tvTime.text = item.bean.minutesPlayed.toString()
                    tvHomeName.text = item.bean.homeName.toString()
                    tvAwayName.text = item.bean.awayName.toString()
                    //dataChangeType 数据变化类型（home_goal_scored，away_goal_scored）
                    when (item.bean.dataChangeType) {
                        "home_goal_scored" -> {
                            // The arrow marks the side the event belongs to, and isSelected sets
                            // the selected state on that side's name and score so state-dependent
                            // styling in the layout can highlight it.
                            ivHomeArrow.visibility = View.VISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = true
                            tvHomeScore.isSelected = true
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }

                        "away_goal_scored" -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.VISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = true
                            tvAwayScore.isSelected = true
                        }

                        else -> {
                            // Any other change type clears both arrows and both selected states.
                            // Without this reset, a recycled holder would keep the previous
                            // event's highlight.
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }
                    }
                    // The first entry of each score list is shown as a whole number, so a home
                    // list starting with 2 shows "2". A null list throws from !!, and an empty one
                    // throws an index error.
                    tvHomeScore.text = item.bean.homeScores!![0].toInt().toString()
                    tvAwayScore.text = item.bean.awayScores!![0].toInt().toString()
                }
            }

            // The cancelled goal row uses the same side logic as the goal row but loads no
            // animation.
            2 -> {//进球取消
                with(holder.getBinding(AdapterFootballPopupCancelGoalItemBinding::bind)) {
                    tvTime.text = item.bean.minutesPlayed.toString()
                    tvHomeName.text = item.bean.homeName.toString()
                    tvAwayName.text = item.bean.awayName.toString()
                    //dataChangeType 数据变化类型（home_goal_cancelled，away_goal_cancelled）
                    when (item.bean.dataChangeType) {
                        "home_goal_cancelled" -> {
                            // Here the arrow and highlight point at the side whose goal was
                            // cancelled.
                            ivHomeArrow.visibility = View.VISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = true
                            tvHomeScore.isSelected = true
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }

                        "away_goal_cancelled" -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.VISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = true
                            tvAwayScore.isSelected = true
                        }

                        else -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }
                    }
                    // This row also shows entry 0 of each score list, with the same null and empty
                    // failures.
                    tvHomeScore.text = item.bean.homeScores!![0].toInt().toString()
                    tvAwayScore.text = item.bean.awayScores!![0].toInt().toString()
                }
            }

            // The red card row uses the same side logic but shows a different entry of the score
            // lists.
            3 -> {
                with(holder.getBinding(AdapterFootballPopupRedCardItemBinding::bind)) {
                    tvTime.text = item.bean.minutesPlayed.toString()
                    tvHomeName.text = item.bean.homeName.toString()
                    tvAwayName.text = item.bean.awayName.toString()
                    //"home_red_card_added" 主队红牌添加, "away_red_card_added" 客队红牌添加
                    when (item.bean.dataChangeType) {
                        "home_red_card_added" -> {
                            // home_red_card_added highlights the home side, and
                            // away_red_card_added below highlights the away side.
                            ivHomeArrow.visibility = View.VISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = true
                            tvHomeScore.isSelected = true
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }

                        "away_red_card_added" -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.VISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = true
                            tvAwayScore.isSelected = true
                        }

                        else -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }
                    }
                    // This reads entry 2, so each score list needs at least three entries. A list
                    // of two throws an index error here.
                    tvHomeScore.text = item.bean.homeScores!![2].toInt().toString()
                    tvAwayScore.text = item.bean.awayScores!![2].toInt().toString()
                }
            }

            // The removed red card row mirrors the red card row, including its use of entry 2.
            4 -> {
                with(holder.getBinding(AdapterFootballPopupCancelRedCardItemBinding::bind)) {
                    tvTime.text = item.bean.minutesPlayed.toString()
                    tvHomeName.text = item.bean.homeName.toString()
                    tvAwayName.text = item.bean.awayName.toString()
                    //"home_red_card_removed", "away_red_card_removed"
                    when (item.bean.dataChangeType) {
                        "home_red_card_removed" -> {
                            ivHomeArrow.visibility = View.VISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = true
                            tvHomeScore.isSelected = true
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }

                        "away_red_card_removed" -> {
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.VISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = true
                            tvAwayScore.isSelected = true
                        }

                        else -> {
                            // This reset has the same purpose as in the other rows: a recycled
                            // holder must not keep an old highlight.
                            ivHomeArrow.visibility = View.INVISIBLE
                            ivAwayArrow.visibility = View.INVISIBLE
                            tvHomeName.isSelected = false
                            tvHomeScore.isSelected = false
                            tvAwayName.isSelected = false
                            tvAwayScore.isSelected = false
                        }
                    }
                    // As in the red card row, both score lists must hold at least three entries.
                    tvHomeScore.text = item.bean.homeScores!![2].toInt().toString()
                    tvAwayScore.text = item.bean.awayScores!![2].toInt().toString()
                }
            }

        }
    }
}

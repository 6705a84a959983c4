/*
 * Turns a basketball match's competition id, status id and current-section clock into a display
 * label. There are four overloads: one for each of three bean types and one for plain ints. Each
 * overload starts from the default "待定". It picks a half-based table when the competition id is
 * 299 and a quarter-based table otherwise, and formats the clock as minutes and seconds. The
 * overloads share no state and need no order of calls. Their tables and formats match line for
 * line, so a label change must be made in all four to keep their output in agreement.
 */
package com.brilanex.sports.utils

import com.brilanex.sports.https.bean.BasketballMatchDetailsBean
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean

object BasketballMatchUtils {

    /**
     * Competition is read through a nullable reference, so a missing competition falls into the
     * quarter-based branch. A null currentSectionSeconds counts as 0 and suppresses the clock.
     */
    fun basketBallStatusString(bean: BasketballMatchListBean): String {
        // The default survives only for status 15, because every other status either sets a label
        // or falls to an else branch that blanks it.
        var stateStr = "待定"
        // Competition 299 is reported in halves instead of quarters
        if (bean.competition?.id == 299) {
            // The half-based table has no entries for statuses 5 to 8 or 14, so those reach the
            // else branch and lose the default label.
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> stateStr = "上半场"
                3 -> stateStr = "中场"
                4 -> stateStr = "下半场"
                9 -> stateStr = "加时"
                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                // Status 15 keeps the default label
                15 -> {}
                else -> stateStr = ""
            }
            // In the half-based branch the clock is appended after whichever label was chosen,
            // including the finished, cancelled and default ones. For example, status 2 with 754
            // seconds gives "上半场  12:34", and an unlisted status with 30 seconds gives "  00:30"
            // because its label was blanked first.
            if ((bean.currentSectionSeconds ?: 0) > 0) {
                // Minutes come from integer division and seconds from the remainder. %02d pads to
                // two digits but does not cap, so 6000 seconds prints as 100:00.
                stateStr = String.format("$stateStr  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
            }
        } else {
            // In the quarter-based table, even statuses 2, 4, 6 and 8 are the running first to
            // fourth quarters, and odd statuses 3, 5 and 7 mark the end of the first three
            // quarters. Only the running periods and status 9 show a clock.
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> {
                    // A clock of 0 or less, or a null one, shows the bare period name, so a
                    // quarter whose clock has not started reads "第一节" rather than "第一节  00:00".
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第一节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第一节"
                    }
                }

                // Break statuses show no clock even when currentSectionSeconds is positive,
                // because the format call appears only under the running-period cases.
                3 -> stateStr = "第一节 完"
                4 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第二节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第二节"
                    }
                }

                5 -> stateStr = "第二节 完"
                6 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第三节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第三节"
                    }
                }

                7 -> stateStr = "第三节 完"
                8 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第四节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第四节"
                    }
                }

                // Status 9 is labelled "加时" in both tables. Here it gets its clock inside its own
                // case, while the half-based branch adds it through the shared append step.
                9 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("加时  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "加时"
                    }
                }

                // Statuses 10 to 13 use the same labels as the half-based table, but in this
                // branch no clock is ever attached to them.
                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                // Status 14 has a label only in the quarter-based table. Under competition 299 it
                // falls to the else branch and comes out blank or as a bare clock.
                14 -> stateStr = "腰斩"
                15 -> {}
                else -> stateStr = ""
            }
        }
        return stateStr
    }

    /**
     * Uses the same mapping as the list-bean overload, but the competition id is read directly
     * from competitionId, with no nested competition object to unwrap.
     */
    fun basketBallStatusStringForPopular(bean: BasketballPopularMatchListCustomBean): String {
        var stateStr = "待定"
        if (bean.competitionId == 299) {
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> stateStr = "上半场"
                3 -> stateStr = "中场"
                4 -> stateStr = "下半场"
                9 -> stateStr = "加时"
                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                15 -> {}
                else -> stateStr = ""
            }
            // Seconds are read through ?: 0 at every use, so a null value skips this append and
            // never reaches the format call.
            if ((bean.currentSectionSeconds ?: 0) > 0) {
                stateStr = String.format("$stateStr  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
            }
        } else {
            // This quarter-based table must stay identical to the list-bean and details-bean
            // copies, including the two spaces between label and clock.
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第一节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第一节"
                    }
                }

                3 -> stateStr = "第一节 完"
                4 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第二节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第二节"
                    }
                }

                5 -> stateStr = "第二节 完"
                6 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第三节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第三节"
                    }
                }

                7 -> stateStr = "第三节 完"
                8 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第四节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第四节"
                    }
                }

                9 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("加时  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "加时"
                    }
                }

                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                14 -> stateStr = "腰斩"
                15 -> {}
                else -> stateStr = ""
            }
        }
        return stateStr
    }

    /**
     * This is the details-bean counterpart of the list-bean overload, with identical tables and
     * clock format. Both beans are read through competition?.id and currentSectionSeconds.
     */
    fun basketBallStatusString(bean: BasketballMatchDetailsBean): String {
        var stateStr = "待定"
        if (bean.competition?.id == 299) {
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> stateStr = "上半场"
                3 -> stateStr = "中场"
                4 -> stateStr = "下半场"
                9 -> stateStr = "加时"
                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                15 -> {}
                else -> stateStr = ""
            }
            if ((bean.currentSectionSeconds ?: 0) > 0) {
                stateStr = String.format("$stateStr  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
            }
        } else {
            // A details bean with a null competition lands here and is labelled by quarters, the
            // same as a list bean in that state.
            when (bean.statusId) {
                1 -> stateStr = "未开赛"
                2 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第一节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第一节"
                    }
                }

                3 -> stateStr = "第一节 完"
                4 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第二节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第二节"
                    }
                }

                5 -> stateStr = "第二节 完"
                6 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第三节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第三节"
                    }
                }

                7 -> stateStr = "第三节 完"
                8 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("第四节  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "第四节"
                    }
                }

                9 -> {
                    if ((bean.currentSectionSeconds ?: 0) > 0) {
                        stateStr = String.format("加时  %02d:%02d", (bean.currentSectionSeconds ?: 0) / 60, (bean.currentSectionSeconds ?: 0) % 60)
                    } else {
                        stateStr = "加时"
                    }
                }

                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                14 -> stateStr = "腰斩"
                15 -> {}
                else -> stateStr = ""
            }
        }
        return stateStr
    }

    /**
     * Takes already-unwrapped ints, so the caller decides how a missing competition or clock is
     * defaulted. Passing 0 seconds yields the labels without a clock.
     */
    fun basketBallStatusString(competitionId: Int, statusId: Int, currentSectionSeconds: Int): String {
        var stateStr = "待定"
        if (competitionId == 299) {
            when (statusId) {
                1 -> stateStr = "未开赛"
                2 -> stateStr = "上半场"
                3 -> stateStr = "中场"
                4 -> stateStr = "下半场"
                9 -> stateStr = "加时"
                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                15 -> {}
                else -> stateStr = ""
            }
            // Unlike the bean overloads there is no null handling here. A negative value fails
            // this test and leaves the label unchanged.
            if (currentSectionSeconds > 0) {
                stateStr = String.format("$stateStr  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
            }
        } else {
            // This quarter-based table is identical to the bean overloads, so keep all four in
            // step when adding a status.
            when (statusId) {
                1 -> stateStr = "未开赛"
                2 -> {
                    if (currentSectionSeconds > 0) {
                        stateStr = String.format("第一节  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
                    } else {
                        stateStr = "第一节"
                    }
                }

                3 -> stateStr = "第一节 完"
                4 -> {
                    if (currentSectionSeconds > 0) {
                        stateStr = String.format("第二节  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
                    } else {
                        stateStr = "第二节"
                    }
                }

                5 -> stateStr = "第二节 完"
                6 -> {
                    if (currentSectionSeconds > 0) {
                        stateStr = String.format("第三节  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
                    } else {
                        stateStr = "第三节"
                    }
                }

                7 -> stateStr = "第三节 完"
                8 -> {
                    if (currentSectionSeconds > 0) {
                        stateStr = String.format("第四节  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
                    } else {
                        stateStr = "第四节"
                    }
                }

                // As with the quarters, the clock appears only when positive. For example, 305
                // seconds gives "加时  05:05".
                9 -> {
                    if (currentSectionSeconds > 0) {
                        stateStr = String.format("加时  %02d:%02d", currentSectionSeconds / 60, currentSectionSeconds % 60)
                    } else {
                        stateStr = "加时"
                    }
                }

                10 -> stateStr = "完场"
                11 -> stateStr = "中断"
                12 -> stateStr = "取消"
                13 -> stateStr = "延期"
                14 -> stateStr = "腰斩"
                15 -> {}
                else -> stateStr = ""
            }
        }
        // Every branch returns a non-null string. An empty result arises only when the status is
        // unlisted and no clock was appended.
        return stateStr
    }

}

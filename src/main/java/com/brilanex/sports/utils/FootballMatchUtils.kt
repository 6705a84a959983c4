/*
 * Builds the match-minute label shown for an in-play football match, with one copy of the logic
 * for popular-list items and one for match-list items. Both take the minutes since openBallTime,
 * read as epoch seconds. They cap the count at 45 for statusId 2 and at 90 for statusId 4, and any
 * other case gives an empty string.
 */
package com.brilanex.sports.utils

import cn.zennelia.base.constant.Constant
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import java.util.Date

object FootballMatchUtils {

    //热门
    fun footBallFormatStatusForPopularList(data: FootballPopularMatchListCustomBean): String{
        var update = ""
        // A null or non-positive openBallTime, or a status outside Constant.footballInPlayStatus,
        // leaves the label empty.
        if (Constant.footballInPlayStatus.contains(data.statusId) && (data.openBallTime ?: 0) > 0){
            when(data.statusId){
                2 ->{
                    // The label is whole minutes elapsed plus one. For example, 600 s after
                    // openBallTime gives 11. After 50 minutes the count is 51, shown as "45+6".
                    // After 62 minutes the count is 63, whose overshoot of 18 exceeds 15, so only
                    // "45+" shows.
                    update = ((Date().time / 1000 - (data.openBallTime ?: 0)) /60 + 1).let {
                        if (it > 45){
                            val p = it - 45
                            "45+" + if (p > 15) {
                                ""
                            } else {
                                p
                            }
                        }else {
                            it.toString()
                        }
                    }
                }
                4 ->{
                    // Counting starts at 46, so 10 minutes after openBallTime gives 56. Past 90
                    // the same overshoot rule applies, so a count of 95 shows "90+5".
                    update = ((Date().time / 1000 - (data.openBallTime ?: 0)) /60 + 46).let {
                        if (it > 90){
                            val p = it - 90
                            "90+" + if (p > 15) {
                                ""
                            } else {
                                p
                            }
                        }else {
                            it.toString()
                        }
                    }
                }
            }
        }
        return update
    }

    //足球
    fun footBallFormatStatusForMatchList(data: FootballMatchListBean): String{
        var update = ""
        // Same computation as the popular-list version, applied to FootballMatchListBean.
        if (Constant.footballInPlayStatus.contains(data.statusId) && (data.openBallTime ?: 0) > 0){
            when(data.statusId){
                2 ->{
                    update = ((Date().time / 1000 - (data.openBallTime ?: 0)) /60 + 1).let {
                        if (it > 45){
                            val p = it - 45
                            "45+" + if (p > 15) {
                                ""
                            } else {
                                p
                            }
                        }else {
                            it.toString()
                        }
                    }
                }
                4 ->{
                    update = ((Date().time / 1000 - (data.openBallTime ?: 0)) /60 + 46).let {
                        if (it > 90){
                            val p = it - 90
                            "90+" + if (p > 15) {
                                ""
                            } else {
                                p
                            }
                        }else {
                            it.toString()
                        }
                    }
                }
            }
        }
        return update
    }


}

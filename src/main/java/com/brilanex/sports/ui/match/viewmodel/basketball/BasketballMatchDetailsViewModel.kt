/*
 * Keeps basketball match-detail state: a LiveData of a nullable details bean, a current index, and
 * the match, team and competition ids, names and logos.
 */
package com.brilanex.sports.ui.match.viewmodel.basketball

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilanex.sports.https.bean.BasketballMatchDetailsBean

class BasketballMatchDetailsViewModel : ViewModel() {

    val mDetailState: MutableLiveData<BasketballMatchDetailsBean?> =
        MutableLiveData<BasketballMatchDetailsBean?>()
    /**
     * The index and ids start at -1 and the strings start empty until a caller assigns them.
     */
    var mCurrentIndex: Int = -1

    var mMatchId: Int = -1
    var mHomeTeamId: Int = -1
    var mAwayTeamId: Int = -1
    var mCompetitionId: Int = -1
    var mHomeTeamName: String = ""
    var mAwayTeamName: String = ""
    var mHomeLogo: String = ""
    var mAwayLogo: String = ""

    companion object {
        val delayLoadTime: Long = 0L
    }

}

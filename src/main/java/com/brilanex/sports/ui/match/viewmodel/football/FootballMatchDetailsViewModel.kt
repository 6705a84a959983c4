/*
 * Keeps football match-detail state: a LiveData of a nullable details bean, a current index
 * starting at -1, and a companion constant delayLoadTime of zero.
 */
package com.brilanex.sports.ui.match.viewmodel.football

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilanex.sports.https.bean.FootballMatchDetailsBean

class FootballMatchDetailsViewModel : ViewModel() {

    val mDetailState: MutableLiveData<FootballMatchDetailsBean?> =
        MutableLiveData<FootballMatchDetailsBean?>()
    var mCurrentIndex: Int = -1

    companion object {
        val delayLoadTime: Long = 0L
    }

}

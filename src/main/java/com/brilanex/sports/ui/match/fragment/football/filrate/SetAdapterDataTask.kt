/*
 * Captures a competition list at construction and passes it to the fragment's setAdapterData when
 * invoked.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

import com.brilanex.sports.https.bean.FootballCompetitionListBean

class SetAdapterDataTask(
    private val fragment: FootballFiltrateFragment,
    private val list: List<FootballCompetitionListBean.Competition>,
) {

    operator fun invoke() {
        fragment.setAdapterData(list)
    }
}

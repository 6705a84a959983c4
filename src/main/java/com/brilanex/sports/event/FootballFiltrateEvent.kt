/*
 * Bundles a page name, competition type, competition names, popular matches and matches into one
 * value.
 */
package com.brilanex.sports.event

import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean

/**
 * Every property is var, so a holder can reassign fields after construction; equality compares all
 * five.
 */
data class FootballFiltrateEvent(
    var pageName: String,
    var competitionType: String,
    var competitionNameList: List<String>,
    var popularMatchList: List<FootballPopularMatchListCustomBean>,
    var matchList: List<FootballMatchListBean>
)

/*
 * Bundles a page name, competition type, competition names, popular matches and matches into one
 * value.
 */
package com.brilanex.sports.event

import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean

/**
 * Every property is var, so a holder can reassign fields after construction; equality compares all
 * five.
 */
data class BasketballFiltrateEvent(
    var pageName: String,
    var competitionType: String,
    var competitionNameList: List<String>,
    var popularMatchList: List<BasketballPopularMatchListCustomBean>,
    var matchList: List<BasketballMatchListBean>
)

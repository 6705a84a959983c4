/*
 * Immutable data class wrapping a list of FootballMatchSocketBean.Content items as one value.
 */
package com.brilanex.sports.event

import com.brilanex.sports.websocket.FootballMatchSocketBean

data class FootballDetailsSocketEvent(
    val socketList: List<FootballMatchSocketBean.Content>
)

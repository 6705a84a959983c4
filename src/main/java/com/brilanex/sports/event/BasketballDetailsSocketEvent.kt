/*
 * Immutable data class wrapping a list of BasketballMatchSocketBean.Content items as one value.
 */
package com.brilanex.sports.event

import com.brilanex.sports.websocket.BasketballMatchSocketBean

data class BasketballDetailsSocketEvent(
    val socketList: List<BasketballMatchSocketBean.Content>
)

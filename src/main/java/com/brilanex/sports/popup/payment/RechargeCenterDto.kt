/*
 * Recharge amount and balance as text, with a mutable balance-refresh flag.
 */
package com.brilanex.sports.popup.payment

data class RechargeCenterDto(
    val amount: String = "0",
    val balance: String = "0",
    var needRequestBalance: Boolean = false
)

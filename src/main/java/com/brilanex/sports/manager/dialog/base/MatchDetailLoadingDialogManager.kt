/*
 * Single shared manager instance; its createDialog override keeps the default mediator.
 */
package com.brilanex.sports.manager.dialog.base

import android.content.Context

object MatchDetailLoadingDialogManager : BaseLoadingDialogManager() {

    override fun createDialog(context: Context) =
        super.createDialog(context)
}

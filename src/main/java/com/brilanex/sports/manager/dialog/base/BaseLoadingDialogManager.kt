/*
 * Reference-counts loading-dialog requests so that overlapping show() calls share one dialog. The
 * dialog closes only when every matching dismiss() has run, or when a forced dismiss arrives. show
 * and dismiss are synchronized on the manager. The callback installed on each new mediator resets
 * the count and clears currentDialog when the dialog closes on its own.
 */
package com.brilanex.sports.manager.dialog.base

import android.content.Context

abstract class BaseLoadingDialogManager {
    @Volatile
    var currentDialog: LoadingDialogMediator? = null
        private set

    // Number of pending show() calls; the dialog is closed once it drops to zero
    @Volatile
    private var showCount = 0

    protected open fun createDialog(context: Context): LoadingDialogMediator {
        return LoadingDialogMediator.create(context)
    }

    @Synchronized
    fun show(context: Context, message: String? = null) {
        // A repeat show while the dialog is visible only raises the count and ignores the new
        // message: two shows and then one dismiss leave the dialog up with a count of 1.
        if (currentDialog?.isShowing() == true) {
            showCount++
            return
        }

        // Drops any old mediator whose dialog is no longer showing before a fresh one is created.
        dismissInternal()

        showCount = 1

        currentDialog = createDialog(context)
        currentDialog?.setOnDismissCallback {
            synchronized(this@BaseLoadingDialogManager) {
                showCount = 0
                currentDialog = null
            }
        }
        currentDialog?.show(message)
    }

    @Synchronized
    fun dismiss(force: Boolean = false) {
        if (force) {
            showCount = 0
            dismissInternal()
        } else {
            showCount--
            if (showCount <= 0) {
                showCount = 0
                dismissInternal()
            }
        }
    }

    fun isShowing(): Boolean {
        return currentDialog?.isShowing() == true
    }

    fun updateMessage(message: String) {
        currentDialog?.updateMessage(message)
    }

    private fun dismissInternal() {
        currentDialog?.dismiss()
        currentDialog = null
    }
}

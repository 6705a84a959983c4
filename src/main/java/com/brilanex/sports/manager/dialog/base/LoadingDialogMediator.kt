/*
 * Wraps one LoadingDialog for a given Context, creating it on show and dropping the reference on
 * every close. The callback stored by setOnDismissCallback is reached only through the dialog's
 * own dismiss listener. dismiss() removes that listener before closing, so callers are told only
 * about closes they did not request, such as a back press, which setCancelable allows.
 */
package com.brilanex.sports.manager.dialog.base

import android.app.Activity
import android.content.Context
import cn.zennelia.base.widget.LoadingDialog

class LoadingDialogMediator private constructor(private val context: Context) {

    private var dialog: LoadingDialog? = null
    private var onDismissCallback: (() -> Unit)? = null

    // Set while dismiss() closes the dialog, so the dismiss callback only fires for user dismissals
    private var isDismissingProgrammatically = false

    companion object {
        fun create(context: Context): LoadingDialogMediator {
            return LoadingDialogMediator(context)
        }
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        this.onDismissCallback = callback
    }

    fun show(message: String? = null) {
        if (dialog?.isShowing == true) return
        // A finishing Activity cannot host a new window, so show returns without creating a
        // dialog.
        if (context is Activity && context.isFinishing) return

        dismiss()

        try {
            dialog = LoadingDialog(context, message ?: "").apply {
                setCancelable(true)
            }

            // A transparent window background leaves only the dialog's own layout visible.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog?.setOnDismissListener {
                if (!isDismissingProgrammatically) {
                    onDismissCallback?.invoke()
                }
                dialog = null
            }

            dialog?.show()
        } catch (e: Exception) {
            dialog = null
        }
    }

    fun dismiss() {
        dialog?.let {
            try {
                isDismissingProgrammatically = true
                // Detaching the listener before closing keeps the callback from firing for this
                // programmatic close.
                it.setOnDismissListener(null)
                it.dismiss()
                dialog = null
                isDismissingProgrammatically = false
            } catch (e: Exception) {
                dialog = null
                isDismissingProgrammatically = false
            }
        }
    }

    fun isShowing(): Boolean {
        return try {
            dialog?.isShowing == true
        } catch (e: Exception) {
            false
        }
    }

    fun updateMessage(message: String) {
        if (isShowing()) {
            dialog?.setMsg(message)
        }
    }
}

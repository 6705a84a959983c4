/*
 * install wraps whatever default handler existed. onUncaughtExceptionHappened always runs first,
 * then either onMayBeBlackScreen followed by the old handler for the main thread, or
 * onBandageExceptionHappened for any other thread.
 */
package cn.zennelia.base.crash

import android.content.Context
import android.os.Looper

/**
 * Hands uncaught exceptions to an [ExceptionHandler]. One that kills a background thread is
 * reported and swallowed, so the app lives on; one on the main thread is reported, then passed on
 * to the handler that was there before.
 */
object Cockroach {
    abstract class ExceptionHandler {
        abstract fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable)
        abstract fun onBandageExceptionHappened(throwable: Throwable)
        abstract fun onEnterSafeMode()
        abstract fun onMayBeBlackScreen(throwable: Throwable)
    }

    fun install(context: Context, handler: ExceptionHandler) {
        // Captured before the replacement; if none was set, a main-thread crash ends after the two
        // reports.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.onUncaughtExceptionHappened(thread, throwable)
            if (thread == Looper.getMainLooper().thread) {
                handler.onMayBeBlackScreen(throwable)
                previous?.uncaughtException(thread, throwable)
            } else {
                // The previous handler is skipped here, so a crash off the main thread gets only
                // these two reports.
                handler.onBandageExceptionHappened(throwable)
            }
        }
    }
}

/*
 * Implements the four callbacks by logging each throwable at error level with LogUtils, tagged by
 * the case it came through; nothing is rethrown.
 */
package cn.zennelia.base.crash

import com.blankj.utilcode.util.LogUtils

/** Logs what [Cockroach] hands on. */
class MyExceptionHandler : Cockroach.ExceptionHandler() {
    override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
        // Runs first for every crash, so each crash is logged twice: here and in the callback for
        // its thread.
        LogUtils.e("uncaught exception in ${thread.name}", throwable)
    }

    override fun onBandageExceptionHappened(throwable: Throwable) {
        LogUtils.e("background thread ended by", throwable)
    }

    override fun onEnterSafeMode() {}

    override fun onMayBeBlackScreen(throwable: Throwable) {
        LogUtils.e("main thread ended by", throwable)
    }
}

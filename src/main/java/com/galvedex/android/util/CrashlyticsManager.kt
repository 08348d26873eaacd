package com.galvedex.android.util

/**
 * The legacy non-fatal reporting entry point, one per process. Crash reporting goes through
 * the app's error reporter; this keeps a record of the exception in the log.
 */
class CrashlyticsManager private constructor() {

    fun logException(throwable: Throwable) {
        ZLog.error(throwable)
    }

    companion object {
        private val sharedInstance by lazy { CrashlyticsManager() }

        @JvmStatic
        fun getInstance(): CrashlyticsManager = sharedInstance
    }
}

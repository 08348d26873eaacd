/*
 * Sends SDK log lines to logcat, one method per Android log level, all under the same tag.
 */
package com.galvedex.zdocs.common

import android.util.Log

/**
 * The document SDK's log, written to logcat under one tag.
 */
object Logger {
    private const val TAG = "ZDocs"

    fun logVerbose(message: String) {
        Log.v(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logWarn(message: String) {
        Log.w(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /**
     * With no message, the throwable's own message is used, or an empty string if that is null
     * too; Log.e also writes the stack trace.
     */
    fun logError(throwable: Throwable, message: String? = null) {
        Log.e(TAG, message ?: throwable.message.orEmpty(), throwable)
    }
}

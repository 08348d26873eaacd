package com.galvedex.android.rachelapplication.lib.utils

import android.util.Log
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary

/**
 * The library's logcat logger. Lines also go to the host's custom log listener when it set one.
 * The "WithFunctionName" variants tag the line with the name of the function that called them.
 */
object Logger {
    private const val TAG = "RachelApplication"

    fun logDebug(source: String, message: String) = log(Log.DEBUG, "$source: $message")

    fun logError(source: String, errorMessage: String) = log(Log.ERROR, "$source: $errorMessage")

    fun logDebugWithFunctionName(message: String) = log(Log.DEBUG, "${callerName()}: $message")

    fun logErrorWithFunctionName(message: String) = log(Log.ERROR, "${callerName()}: $message")

    fun logAssert(source: String, throwable: Throwable) {
        Log.wtf(TAG, source, throwable)
        RachelApplicationLibrary.customLogListener?.log(Log.ASSERT, TAG, "$source: $throwable")
    }

    private fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
        RachelApplicationLibrary.customLogListener?.log(priority, TAG, message)
    }

    /** The first stack frame outside this object: the function that asked for the log line. */
    private fun callerName(): String =
        Throwable().stackTrace.firstOrNull { it.className != Logger::class.java.name }?.methodName ?: "unknown"
}

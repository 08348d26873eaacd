/*
 * Declares leveled logging calls, optional stack traces on verbose, debug and info, a logging
 * flag, and a method-name trace.
 */
package com.galvedex.android.util

interface Logger {
    val logging: Boolean

    fun verbose(message: Any?, showStackTrace: Boolean = false)
    fun debug(message: Any?, showStackTrace: Boolean = false)
    fun info(message: Any?, showStackTrace: Boolean = false)
    fun warn(message: Any?)
    fun error(throwable: Throwable)
    fun error(message: String?)
    fun logMethodName(showStackTrace: Boolean = false)
}

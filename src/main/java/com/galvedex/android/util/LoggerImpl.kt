/*
 * Implements Logger by forwarding each call, with its arguments unchanged, to the matching static
 * ZLog function. Default argument values come from the interface, because overrides cannot
 * redeclare them.
 */
package com.galvedex.android.util

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Anvil binds this class as the Logger for AppScope, and the injected no-argument constructor lets
 * the graph build it.
 */
@ContributesBinding(AppScope::class)
class LoggerImpl @Inject constructor() : Logger {
    override val logging: Boolean
        get() = ZLog.getLogging()

    override fun verbose(message: Any?, showStackTrace: Boolean) = ZLog.verbose(message, showStackTrace)

    override fun debug(message: Any?, showStackTrace: Boolean) = ZLog.debug(message, showStackTrace)

    override fun info(message: Any?, showStackTrace: Boolean) = ZLog.info(message, showStackTrace)

    override fun warn(message: Any?) = ZLog.warn(message)

    override fun error(throwable: Throwable) = ZLog.error(throwable)

    override fun error(message: String?) = ZLog.error(message)

    override fun logMethodName(showStackTrace: Boolean) = ZLog.logMethodName(showStackTrace)
}

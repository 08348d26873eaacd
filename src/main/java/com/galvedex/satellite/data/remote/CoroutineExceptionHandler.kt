/*
 * Builds a coroutine context element that logs the message of an uncaught coroutine exception and
 * then passes the exception to the given callback, so callers can attach their own recovery to a
 * launch.
 */
package com.galvedex.satellite.data.remote

import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun coroutineExceptionHandler(handler: (Throwable) -> Unit): CoroutineContext {
    // Registering under the CoroutineExceptionHandler key is what lets the coroutine machinery
    // find this element in the context.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logError(getLogTagWithMethod(), exception.message)
            handler(exception)
        }
    }
}

/*
 * Launch contexts that hand any uncaught failure of the launched work to a callback instead of
 * crashing: the given context (a dispatcher, usually) plus a CoroutineExceptionHandler.
 */
package com.callano.networking.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun buildCoroutineException(
    context: CoroutineContext = EmptyCoroutineContext,
    onException: (Throwable) -> Unit,
): CoroutineContext = context + CoroutineExceptionHandler { _, throwable -> onException(throwable) }

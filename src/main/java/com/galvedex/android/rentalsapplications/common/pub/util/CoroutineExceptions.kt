/*
 * Launch contexts of the rental applications screens that hand any uncaught failure of the launched
 * work to a callback instead of crashing: the given context (a dispatcher, usually) plus a
 * CoroutineExceptionHandler.
 */
package com.galvedex.android.rentalsapplications.common.pub.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun buildCoroutineException(
    context: CoroutineContext = EmptyCoroutineContext,
    defaultOnException: (Throwable) -> Unit,
): CoroutineContext = context + CoroutineExceptionHandler { _, throwable -> defaultOnException(throwable) }

package com.galvedex.android.imx

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A value computed once, by a suspending initializer, the first time it is asked for.
 */
interface SuspendLazy<T> {
    suspend operator fun invoke(): T
}

/** A [SuspendLazy] whose initializer runs in this scope (with [context]) on first use. */
fun <T> CoroutineScope.suspendLazy(
    context: CoroutineContext = EmptyCoroutineContext,
    initializer: suspend CoroutineScope.() -> T,
): SuspendLazy<T> = SuspendLazySuspendingImpl(this, context, initializer)

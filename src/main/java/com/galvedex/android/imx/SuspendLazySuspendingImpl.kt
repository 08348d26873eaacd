package com.galvedex.android.imx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

/**
 * [SuspendLazy] implementation using [Deferred]. `await` is called each invocation to [invoke].
 * Exceptions are propagated along the [Deferred].
 */
internal class SuspendLazySuspendingImpl<T>(
    coroutineScope: CoroutineScope,
    context: CoroutineContext,
    initializer: suspend CoroutineScope.() -> T
) : SuspendLazy<T> {
    /**
     * LAZY start means the initializer runs on the first await, not at construction, and only
     * once.
     */
    private val deferred = coroutineScope.async(context, CoroutineStart.LAZY, initializer)
    /**
     * Every call awaits the same Deferred, so later calls get the stored value or rethrow the same
     * exception.
     */
    override suspend operator fun invoke() = deferred.await()
}

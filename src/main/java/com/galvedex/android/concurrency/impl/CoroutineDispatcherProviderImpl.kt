/*
 * Binds the dispatcher provider interface to the standard kotlinx.coroutines dispatchers, so
 * injected callers get Main, IO and Default without naming them.
 */
package com.galvedex.android.concurrency.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Anvil registers this class as the provider binding within AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class CoroutineDispatcherProviderImpl @Inject constructor() : CoroutineDispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    private val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}

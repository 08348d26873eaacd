package com.galvedex.android.rachelapplication.lib.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the library's view models and repositories switch to, injected so tests can
 * replace them.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}

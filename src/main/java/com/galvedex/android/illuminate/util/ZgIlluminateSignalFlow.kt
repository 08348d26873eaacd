/*
 * A flow of bare signals: each signal() call is delivered to every current collector.
 */
package com.galvedex.android.illuminate.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One instance for the app, so a signal sent by any service reaches every collector.
 */
@Singleton
class ZgIlluminateSignalFlow private constructor(
    private val signals: MutableSharedFlow<Unit>,
) : Flow<Unit> by signals {

    @Inject constructor() : this(MutableSharedFlow())

    suspend fun signal() {
        signals.emit(Unit)
    }
}

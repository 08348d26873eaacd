/*
 * A flow of bare signals: each signal() call is delivered to every current collector.
 */
package com.galvedex.android.illuminate.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ZgIlluminateSignalFlow private constructor(
    private val signals: MutableSharedFlow<Unit>,
) : Flow<Unit> by signals {

    constructor() : this(MutableSharedFlow())

    suspend fun signal() {
        signals.emit(Unit)
    }
}

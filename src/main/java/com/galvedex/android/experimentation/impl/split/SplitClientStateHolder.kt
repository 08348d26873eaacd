package com.galvedex.android.experimentation.impl.split

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Holds the readiness of a Split client, starting at NOT_READY.
 */
class SplitClientStateHolder @Inject constructor() {

    enum class State {
        NOT_READY,
        READY,
        TIMEOUT,
    }

    private val isReadyPredicate = AwaitIsReadyPredicate()

    private val stateFlow = MutableStateFlow(State.NOT_READY)

    val state: State
        get() = stateFlow.value

    fun setState(state: State) {
        stateFlow.value = state
    }

    /**
     * Suspends until the state is READY or TIMEOUT.
     */
    suspend fun awaitIsReady() {
        stateFlow.first { isReadyPredicate(it) }
    }
}

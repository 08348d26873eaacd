/*
 * Wraps a downstream collector so that each upstream fetch status is turned into a UI state before
 * it is emitted: loading, success with the fetched value, or error.
 */
package com.galvedex.android.yourteam.impl.ui

import com.galvedex.android.yourteam.impl.ui.model.YourTeamUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [FetchStatus] to the matching [YourTeamUiState] and forwards it downstream.
 */
class YourTeamViewModelSpecialMapCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every upstream value is a FetchStatus, and any other value fails here
        // before anything is emitted.
        val fetchStatus = value as FetchStatus
        val result = when (fetchStatus) {
            is FetchStatus.Loading -> YourTeamUiState.Loading
            is FetchStatus.Complete -> {
                val module = fetchStatus.result
                // getOrThrow is reached only after isSuccess is checked, so it does not throw
                // here; a failed result becomes Error and its cause is dropped.
                if (module.isSuccess) {
                    YourTeamUiState.Success(module.getOrThrow())
                } else {
                    YourTeamUiState.Error
                }
            }
        }
        collector.emit(result)
    }
}

/*
 * Turns a stream of fetch statuses into loading, success or error UI states for the team screen.
 */
package com.galvedex.android.yourteam.impl.ui

import com.galvedex.android.yourteam.impl.ui.model.YourTeamUiState
import kotlinx.coroutines.flow.FlowCollector

// Maps each fetch status to a UI state and passes it on downstream.
private class YourTeamUiStateCollector<T>(
    val unsafeFlow: FlowCollector<YourTeamUiState>
) : FlowCollector<FetchStatus> {
    override suspend fun emit(fetchStatus: FetchStatus) {
        val output = when (fetchStatus) {
            is FetchStatus.Complete -> {
                val result = fetchStatus.result
                if (result.isSuccess) {
                    // getOrThrow cannot throw here, because isSuccess was checked first.
                    YourTeamUiState.Success(result.getOrThrow())
                } else {
                    // The failure's exception is not passed along, so the Error state carries no
                    // cause.
                    YourTeamUiState.Error
                }
            }
            is FetchStatus.Loading -> YourTeamUiState.Loading
        }
        unsafeFlow.emit(output)
    }

}

package com.galvedex.android.copilot.chatclient.model

import com.galvedex.android.copilot.chatclient.service.CopilotServiceError

/**
 * Where a copilot request stands: not started, running, answered with data, or failed with an
 * error.
 */
sealed interface NetworkResponseState<out T> {
    data object IDLE : NetworkResponseState<Nothing>

    data object LOADING : NetworkResponseState<Nothing>

    data class SUCCESS<out T>(val data: T) : NetworkResponseState<T>

    data class ERROR(val error: CopilotServiceError) : NetworkResponseState<Nothing>
}

/*
 * Fetches a conversation id from the copilot API and returns the outcome as a Result. The call
 * runs through CopilotServiceClient's error handling, tagged as an initial-load error with the
 * history error message.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.voyager.data.response.FetchConversationResponse
import com.galvedex.android.copilot.voyager.modules.service.impl.R
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.copilot.voyager.utils.ErrorConfig
import javax.inject.Inject

class FetchConversationIdUseCase @Inject constructor(
    private val retrofitService: CopilotApiService,
    private val copilotServiceClient: CopilotServiceClient,
) {
    /**
     * Each invocation issues a fresh request; no response is cached here.
     */
    suspend operator fun invoke(): Result<FetchConversationResponse> =
        copilotServiceClient.executeWithErrorHandling(
            errorConfig =
                ErrorConfig(
                    errorSource = ErrorSource.InitialLoad,
                    errorMessageResId = R.string.history_error,
                ),
        ) { retrofitService.fetchConversationId() }
}

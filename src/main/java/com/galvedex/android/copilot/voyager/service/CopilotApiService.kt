/*
 * Declares the Copilot backend calls as a Retrofit interface. Each suspend method POSTs to a
 * relative path, which is resolved against the base URL of the Retrofit instance that creates it.
 * Request objects are written as the body by the configured converter, and replies are parsed into
 * the typed results.
 */
package com.galvedex.android.copilot.voyager.service

import com.galvedex.android.copilot.voyager.data.request.FetchHistoryRequest
import com.galvedex.android.copilot.voyager.data.request.SendFeedbackCommentRequest
import com.galvedex.android.copilot.voyager.data.request.SetFeedbackRequest
import com.galvedex.android.copilot.voyager.data.request.SubmitPromptRequest
import com.galvedex.android.copilot.voyager.data.response.FetchConversationResponse
import com.galvedex.android.copilot.voyager.data.response.FetchHistoryResponse
import com.galvedex.android.copilot.voyager.data.response.SubmitPromptResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CopilotApiService {

    @POST("fetch-history")
    suspend fun fetchHistory(
        @Body request: FetchHistoryRequest
    ): FetchHistoryResponse

    @POST("submit-prompt")
    suspend fun submitPrompt(
        @Body request: SubmitPromptRequest
    ): SubmitPromptResponse

    /**
     * Sends no request body and returns the conversation response.
     */
    @POST("fetch-conversation-id")
    suspend fun fetchConversationId(): FetchConversationResponse

    /**
     * With a Unit result the response body is discarded, and Retrofit throws HttpException on a
     * non-2xx status, as it does for every suspend method here.
     */
    @POST("set-feedback")
    suspend fun setFeedback(
        @Body request: SetFeedbackRequest
    )

    @POST("send-feedback-comment")
    suspend fun sendFeedbackComment(
        @Body request: SendFeedbackCommentRequest
    )
}

/*
 * Posts a user's feedback comment for a prompt to the copilot API. Blank input returns success
 * without any request. Otherwise the call goes through CopilotServiceClient's error handling,
 * tagged as a feedback error with the feedback error message, and the outcome comes back as a
 * Result.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.voyager.data.request.SendFeedbackCommentRequest
import com.galvedex.android.copilot.voyager.modules.service.impl.R
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.copilot.voyager.utils.ErrorConfig

class SendFeedbackCommentRequestUseCase(
    private val copilotApiService: CopilotApiService,
    private val copilotServiceClient: CopilotServiceClient,
) {
    suspend operator fun invoke(
        promptId: String,
        comment: String,
    ): Result<Unit> {
        // Blank comments are treated as a successful no-op
        if (comment.trim().isEmpty()) return Result.success(Unit)

        // Trimming is only used for the blank check, so surrounding whitespace is sent as typed: "
        // ok " goes out with its spaces.
        val request = SendFeedbackCommentRequest(promptId, comment)
        return copilotServiceClient
            .executeWithErrorHandling(
                errorConfig =
                    ErrorConfig(
                        errorSource = ErrorSource.SetFeedback,
                        errorMessageResId = R.string.feedback_error,
                    ),
            ) { copilotApiService.sendFeedbackComment(request) }
    }
}

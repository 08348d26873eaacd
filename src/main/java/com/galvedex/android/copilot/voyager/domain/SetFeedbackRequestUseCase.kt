/*
 * Sends a user's feedback on a prompt to the Copilot service and returns the outcome as a Result.
 * The feedback enum's name becomes the request's feedback field. The call runs through the service
 * client's error handling, tagged with a feedback error source and message.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.voyager.data.request.SetFeedbackRequest
import com.galvedex.android.copilot.voyager.modules.service.impl.R
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.copilot.voyager.utils.ErrorConfig

internal class SetFeedbackRequestUseCase(
    private val copilotApiService: CopilotApiService,
    private val copilotServiceClient: CopilotServiceClient,
) {
    suspend operator fun invoke(
        promptId: String,
        feedback: Feedback?,
    ): Result<Unit> {
        // A null feedback counts as success, so the caller gets Result.success without the service
        // being called.
        feedback ?: return Result.success(Unit)
        val request =
            SetFeedbackRequest(
                promptId = promptId,
                feedback = feedback.name,
            )
        val errorConfig =
            ErrorConfig(
                errorSource = ErrorSource.SetFeedback,
                errorMessageResId = R.string.feedback_error,
            )

        return copilotServiceClient.executeWithErrorHandling(errorConfig) {
            copilotApiService.setFeedback(request)
        }
    }
}

/*
 * Sends a feedback mutation for one chat item and reduces the outcome to Result<Unit>. invoke
 * builds and executes the mutation, then maps each kind of failure to a CopilotServiceError tagged
 * with the SetFeedback source. handleResponse inspects the typed payload for error variants. Any
 * error found is logged once to telemetry before it is returned as a failure.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.domain

import com.apollographql.apollo.api.Optional
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.apollo.v1.zggraph.SetFeedbackMutation
import com.galvedex.android.copilot.chat.service.impl.v1.utils.ErrorMessageBuilder
import com.galvedex.android.copilot.chat.service.impl.v1.utils.HeadersHelper
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.ConvAIResponseFeedbackOption
import javax.inject.Inject

/**
 * A use case to produce a set feedback request.
 */
internal class SetFeedbackRequestUseCase @Inject constructor(
    private val zillowApolloClient: ZillowApolloClient,
    private val telemetry: Telemetry
) {
    suspend operator fun invoke(
        feedback: Feedback?,
        chatItemId: String
    ): Result<Unit> {
        val queryCall = zillowApolloClient.mutation(
            mutation = SetFeedbackMutation(
                chatItemId,
                if (feedback != null) {
                    Optional.Present(feedback.toFeedbackOption())
                } else {
                    Optional.absent()
                }
            ),
            httpHeaders = HeadersHelper.createHeaders()
        )

        val error = when (val result = queryCall.execute()) {
            is ZillowApolloResponse.Response -> {
                // Either GraphQL errors or an exception attached to the response counts as
                // failure, and both feed into one message.
                if (result.response.hasErrors() || result.response.exception != null) {
                    CopilotServiceError.OtherError(
                        ErrorMessageBuilder.buildErrorMessage(result.response.exception, result.response.errors),
                        ErrorSource.SetFeedback
                    )
                } else {
                    // Only reached when neither GraphQL errors nor an exception are present; the
                    // payload itself can still describe an error.
                    handleResponse(result.response.data?.convAISetResponseFeedback)
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                CopilotServiceError.NetworkFailure(
                    result.error.message,
                    ErrorSource.SetFeedback
                )
            }
        }

        // Single exit point, so each of the error paths is logged exactly once.
        return if (error != null) {
            telemetry.logThrowable(Telemetry.Throwable(error))
            Result.failure(error)
        } else {
            Result.success(Unit)
        }
    }

    /**
     * The when is used as an expression, so adding a Feedback value requires a new branch here for
     * this to compile.
     */
    private fun Feedback.toFeedbackOption(): ConvAIResponseFeedbackOption {
        return when (this) {
            Feedback.LIKE -> ConvAIResponseFeedbackOption.LIKE
            Feedback.DISLIKE -> ConvAIResponseFeedbackOption.DISLIKE
        }
    }

    /**
     * Returns null for success. A missing payload is an error with no message. Otherwise the
     * variants are checked in the order unauthenticated, not found, unexpected, and the first
     * present one wins.
     */
    private fun handleResponse(feedbackResponse: SetFeedbackMutation.ConvAISetResponseFeedback?): CopilotServiceError? {
        if (feedbackResponse == null) {
            return CopilotServiceError.OtherError(
                message = null,
                errorSource = ErrorSource.SetFeedback
            )
        }

        feedbackResponse.onConvAIUnauthenticatedError?.let {
            // Only this variant maps to UnauthenticatedError; not-found and unexpected both become
            // OtherError.
            return CopilotServiceError.UnauthenticatedError(
                message = it.message,
                errorSource = ErrorSource.SetFeedback
            )
        }

        feedbackResponse.onConvAINotFoundError?.let {
            return CopilotServiceError.OtherError(
                message = it.message,
                errorSource = ErrorSource.SetFeedback
            )
        }

        feedbackResponse.onConvAIUnexpectedError?.let {
            return CopilotServiceError.OtherError(
                message = it.message,
                errorSource = ErrorSource.SetFeedback
            )
        }

        return null
    }
}

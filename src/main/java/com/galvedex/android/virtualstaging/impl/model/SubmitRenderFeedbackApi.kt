/*
 * Sends a like or dislike for a rendered photo through a GraphQL mutation and wraps the outcome.
 * The click action is first mapped to a feedback type, and only LIKE and DISLIKE map. For any
 * other action no request is made and null is returned. Otherwise the mutation runs, and a network
 * failure becomes Error while any response becomes Success.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.event.ClickActionType
import com.galvedex.android.virtualstaging.zggraph.SubmitRenderFeedbackMutation
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.VSXRenderFeedback
import javax.inject.Inject

/**
 * ApiResponse wrapper for submit render feedback API.
 */
internal class SubmitRenderFeedbackApi @Inject constructor(private val zillowApolloClient: ZillowApolloClient) {
    internal suspend fun submitFeedback(
        photoId: String,
        vsaiRoomType: String,
        vsaiStyle: String,
        variant: Int,
        clickActionType: ClickActionType
    ): Any? =
        toFeedbackType(clickActionType)?.let { feedbackType ->
            val apolloCall = zillowApolloClient.mutation(
                SubmitRenderFeedbackMutation(
                    photoId,
                    vsaiRoomType,
                    vsaiStyle,
                    variant,
                    feedbackType,
                )
            )
            // Only NetworkFailure counts as failure, so any Response yields Success, and its data
            // may be null.
            when (val response = apolloCall.execute()) {
                is ZillowApolloResponse.NetworkFailure -> SubmitRenderFeedbackResult.Error(Throwable(response.error.message.toString()))
                is ZillowApolloResponse.Response -> {
                    SubmitRenderFeedbackResult.Success(response.response.data)
                }
            }
        }

    /**
     * submitFeedback is declared to return Any?, so callers must type-check to reach these
     * results.
     */
    sealed class SubmitRenderFeedbackResult {
        data class Success(val data: SubmitRenderFeedbackMutation.Data?) : SubmitRenderFeedbackResult()
        data class Error(val error: Throwable) : SubmitRenderFeedbackResult()
    }

    private fun toFeedbackType(clickActionType: ClickActionType): VSXRenderFeedback? {
        return when (clickActionType) {
            ClickActionType.LIKE -> VSXRenderFeedback.LIKE
            ClickActionType.DISLIKE -> VSXRenderFeedback.DISLIKE
            else -> null
        }
    }
}

/*
 * Asks the backend, through a GraphQL mutation, to start background renders for a photo, room type
 * and variant, and wraps the outcome. A network failure becomes Error holding the failure message,
 * and any response becomes Success with its possibly null data.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.apollographql.apollo.api.Optional
import com.galvedex.android.virtualstaging.zggraph.TriggerBackgroundRendersMutation
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

class TriggerBackgroundRendersApi @Inject constructor(private val zillowApolloClient: ZillowApolloClient) {
    internal suspend fun triggerBackgroundRenders(
        photoId: String,
        vsaiRoomType: String,
        variant: Int
    ): Any {
        // variant is wrapped in Optional.present, so it is always sent explicitly rather than
        // omitted.
        val trigger = zillowApolloClient.mutation(
            TriggerBackgroundRendersMutation(
                photoId,
                vsaiRoomType,
                Optional.present(variant)
            )
        )
        // The declared return type is Any, so callers must type-check against
        // TriggerBackgroundRendersResult.
        return when (val response = trigger.execute()) {
            is ZillowApolloResponse.NetworkFailure ->
                TriggerBackgroundRendersResult.Error(Throwable(response.error.message.toString()))
            is ZillowApolloResponse.Response ->
                TriggerBackgroundRendersResult.Success(response.response.data)
        }
    }

    sealed class TriggerBackgroundRendersResult {
        data class Success(val data: TriggerBackgroundRendersMutation.Data?) : TriggerBackgroundRendersResult()
        data class Error(val error: Throwable) : TriggerBackgroundRendersResult()
    }
}

/*
 * Fetches the common prompts over GraphQL and turns the outcome into a Result. The single method
 * builds a query with shared headers, executes it, and branches on the response type. GraphQL
 * errors and network failures are both logged to telemetry and returned as failures, while a
 * response without errors yields its data. The class is bound to the domain interface in the app
 * scope.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.domain

import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apollo.v1.zggraph.CommonPromptsQuery
import com.galvedex.android.copilot.chat.service.domain.CommonQuestionsDataStore
import com.galvedex.android.copilot.chat.service.impl.v1.utils.HeadersHelper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * Implementation of CommonQuestionsDataStore that fetches common questions from the server.
 */
@ContributesBinding(AppScope::class)
class CommonQuestionsDataStoreImpl @Inject constructor(
    private val telemetry: Telemetry,
    private val zillowApolloClient: ZillowApolloClient
) : CommonQuestionsDataStore {
    override suspend fun getCommonQuestions(): Result<CommonPromptsQuery.Data?> {
        val queryCall = zillowApolloClient.query(
            query = CommonPromptsQuery(),
            httpHeaders = HeadersHelper.createHeaders(),
        )
        return when (val result = queryCall.execute()) {
            is ZillowApolloResponse.Response -> {
                // Any GraphQL error fails the whole call even if partial data came back; the
                // messages are joined, so two errors "A" and "B" become "A; B".
                if (result.response.hasErrors()) {
                    val errorMessage = result.response.errors
                        ?.takeIf { it.isNotEmpty() }
                        ?.joinToString(separator = "; ") { it.message }
                        ?: "GraphQL request failed with unknown errors"
                    val error = DefaultApolloException(errorMessage)
                    telemetry.logThrowable(Telemetry.Throwable(error))
                    Result.failure(error)
                } else {
                    // Success can still carry null when the server returned no data.
                    Result.success(result.response.data)
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                telemetry.logThrowable(Telemetry.Throwable(result.error))
                Result.failure(result.error)
            }
        }
    }
}

/*
 * Fetches the buy-ability ingress prompts with a GraphQL query and wraps the outcome in a Result.
 * Network failures and GraphQL errors are thrown, caught by runCatching, logged to telemetry and
 * returned as failures. Missing or empty prompt data still succeeds, carrying ERROR_PROMPTS.
 */
package com.galvedex.android.copilot.ingress.buyability.data

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.conversationalai.zggraph.BethCoPilotZhlIngressQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlin.Result

@ContributesBinding(AppScope::class)
class BuyAbilityChatIngressDataSourceImpl @Inject constructor(
    private val telemetry: Telemetry,
    private val zillowApolloClient: ZillowApolloClient,
) : BuyAbilityChatIngressDataSource {
    private companion object {
        /**
         * Sent as an extra HTTP header on every prompts query.
         */
        private val OAUTH_CONVERSION_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts> {
        return runCatching {
            val response = zillowApolloClient.query(
                query = BethCoPilotZhlIngressQuery(),
                httpHeaders = listOf(OAUTH_CONVERSION_HEADER),
            ).execute()
            // Both response shapes are covered, and a throw in either branch is caught by
            // runCatching instead of escaping the suspend call.
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> throw ApolloNetworkException(message = response.error.message)
                is ZillowApolloResponse.Response -> if (response.response.hasErrors()) {
                    throw DefaultApolloException(response.response.exception?.message)
                } else {
                    // Null data without errors counts as a success carrying ERROR_PROMPTS, not as
                    // a failed Result.
                    response.response.data?.toPrompts() ?: ERROR_PROMPTS
                }
            }
        }.onFailure {
            // Logging leaves the Result unchanged, so the caller still receives the failure.
            telemetry.logThrowable(Telemetry.Throwable(throwable = it))
        }
    }

    internal fun BethCoPilotZhlIngressQuery.Data.toPrompts(): BuyAbilityIngressPrompts {
        // Any null step or an empty list falls back to ERROR_PROMPTS; for example, texts "Hi" and
        // "Rates?" give prompts=[Hi, Rates?] with isError=false.
        return convAIContextualizedPrompts.onConvAIContextualizedPrompts?.prompts
            ?.map { it.text }?.takeIf { it.isNotEmpty() }?.let { prompts ->
                BuyAbilityIngressPrompts(prompts = prompts)
            } ?: ERROR_PROMPTS
    }
}

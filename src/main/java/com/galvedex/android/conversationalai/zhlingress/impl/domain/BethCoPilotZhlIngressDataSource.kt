package com.galvedex.android.conversationalai.zhlingress.impl.domain

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.conversationalai.zggraph.BethCoPilotZhlIngressQuery
import com.galvedex.android.conversationalai.zhlingress.ZhlConvAiIngressData
import com.galvedex.android.conversationalai.zhlingress.ZhlConvAiIngressPrompt
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class BethCoPilotZhlIngressDataSource @Inject constructor(
    private val telemetry: Telemetry,
    private val zillowApolloClient: ZillowApolloClient
) {

    private companion object {
        private val OAUTH_CONVERSION_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    /**
     * Fetches zhl ingress data from Zillow and maps it to [ZhlConvAiIngressData].
     * Returns null if in error case or if data is missing key information.
     */
    suspend fun loadZhlIngress(): ZhlConvAiIngressData? {
        return runCatching {
            val response =
                zillowApolloClient.query(BethCoPilotZhlIngressQuery(), listOf(OAUTH_CONVERSION_HEADER)).execute()
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    // Rethrown so the network failure goes through the same onFailure logging as
                    // other errors and the caller gets null.
                    throw ApolloNetworkException(response.error.message)
                }
                is ZillowApolloResponse.Response -> {
                    // Any GraphQL error discards the whole response, even if partial data came
                    // back with it.
                    if (response.response.hasErrors()) {
                        throw DefaultApolloException(response.response.exception?.message)
                    }
                    response.response.data?.toIngressData()
                }
            }
        }.onFailure {
            // Cancellation is rethrown; every other failure, including ones thrown by execute, is
            // logged once here and then turned into a null result.
            if (it is CancellationException) throw it
            telemetry.logThrowable(Telemetry.Throwable(it))
        }.getOrNull()
    }

    private fun BethCoPilotZhlIngressQuery.Data.toIngressData(): ZhlConvAiIngressData? {
        // When the feature is disabled, null is returned even if prompts are present.
        if (!convAIIsEnabled) {
            return null
        }

        // This is null when the response is not the prompts type or carries no prompt list.
        val prompts = convAIContextualizedPrompts.onConvAIContextualizedPrompts?.prompts
            ?.map { ZhlConvAiIngressPrompt(it.text, it.webviewUrl) }

        if (prompts.isNullOrEmpty()) {
            // ConvAI should be enabled and have at least one prompt
            return null
        }

        return ZhlConvAiIngressData(
            convAIWebviewUrl,
            prompts
        )
    }
}

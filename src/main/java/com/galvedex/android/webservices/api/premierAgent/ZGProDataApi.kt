/*
 * Runs the premier agent status GraphQL query for an encoded user id and returns the agent node,
 * or null when the call fails or the server reports errors. Network failures are logged as errors
 * and also sent to the error reporter, while GraphQL errors are only logged at debug level.
 */
package com.galvedex.android.webservices.api.premierAgent

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery
import javax.inject.Inject

public class ZGProDataApi @Inject constructor(
    private val apolloClient : ZillowApolloClient,
    private val errorReporter: ErrorReporter
) {
    suspend fun getProData(zuid: String): GetPremierAgentStatusQuery.PaAgentByEncodedZuid? {
        when (val response = apolloClient.query(GetPremierAgentStatusQuery(zuid)).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                val errorMessage = "GetPremierAgentStatusQuery has errors: ${response.error?.message}"
                ZLog.error(errorMessage)
                errorReporter.logException(response.error)
            }
            is ZillowApolloResponse.Response -> {
                // Any GraphQL error throws away the data, even partial data that came back with
                // it.
                if (!response.response.hasErrors()) {
                    // A missing data object or field also gives null, so callers cannot tell it
                    // apart from a failure.
                    return response.response.data?.paAgentByEncodedZuid
                } else {
                    ZLog.debug("GetPremierAgentStatusQuery has errors: data: ${response.response.data} error: ${response.response.errors}")
                }
            }
        }
        return null
    }
}

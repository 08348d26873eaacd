/*
 * Turns a zpid into a cold flow of agent profile sheet states. The flow emits Loading, then
 * exactly one final state. `handleQueryResult` maps every failure to an Error state, so none of
 * these paths throws into the collector. Those failures are a null zpid, a network failure, a
 * GraphQL error, missing data and a failed conversion. `performQuery` wraps the client's response
 * in the nested result type before that mapping.
 */
package com.galvedex.android.agentprofilesheet.model

import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Remote data source for agent profile sheet, responsible for calling
 * Showcase GraphQl API and handling query response.
 */
class AgentProfileSheetRemoteDataSource @Inject constructor(
    private val agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
    private val zillowApolloClient: ZillowApolloClient,
) {
    fun fetchAgentProfileSheetData(
        zpid: Int?,
    ): Flow<AgentProfileSheetState> = flow {
        // Loading is emitted before the suspending query, so collectors can show a placeholder at
        // once; each new collection runs the query again.
        emit(AgentProfileSheetState.Loading)
        emit(handleQueryResult(zpid))
    }

    /**
     * Takes Zpid and performs query to Showcase graphql API; upon success, it will parse
     * and return [AgentProfileSheetState], else it will return an [AgentProfileSheetState.Error].
     */
    private suspend fun handleQueryResult(
        zpid: Int?,
    ): AgentProfileSheetState {
        // A null zpid ends here without any network call.
        if (zpid == null)
            return AgentProfileSheetState.Error(Exception("Failed to fetch data; zpid is null"))

        val queryResult = performQuery(zpid)

        if (queryResult is AgentProfileSheetResult.Error)
            return AgentProfileSheetState.Error(queryResult.exception)

        // This cast cannot fail, because Error returned above. A null at any step of data,
        // showcase or fragment still yields an Error.
        val agentProfileSheetData =
            (queryResult as? AgentProfileSheetResult.Success)?.data?.showcase?.agentProfileSheetFragment
                ?: return AgentProfileSheetState.Error(Exception("Query data is null"))

        val agentProfileSheetDataState =
            agentProfileSheetFragmentBuilder.convertAgentProfileSheetData(agentProfileSheetData)

        // A null from the builder becomes an Error, so callers never receive a null state.
        return agentProfileSheetDataState
            ?: AgentProfileSheetState.Error(Exception("Agent profile sheet data could not be converted"))
    }

    private suspend fun performQuery(zpid: Int): AgentProfileSheetResult<ShowcaseHDPAgentProfileSheetQuery.Data?> {
        // The query takes the zpid as text, for example 123 becomes "123".
        val query = ShowcaseHDPAgentProfileSheetQuery(zpid.toString())
        return when (val result = zillowApolloClient.query(query).execute()) {
            is ZillowApolloResponse.NetworkFailure -> AgentProfileSheetResult.Error(result.error)
            is ZillowApolloResponse.Response -> {
                if (result.response.hasErrors())
                    // The GraphQL error list is stringified into a Throwable, which becomes the
                    // cause of the Exception.
                    AgentProfileSheetResult.Error(Exception(Throwable(result.response.errors.toString())))
                else
                    AgentProfileSheetResult.Success(result.response.data)
            }
        }
    }

    /**
     * The `out` variance lets Error, typed with Nothing, stand in for a result of any data type.
     */
    sealed interface AgentProfileSheetResult<out R> {
        data class Success<out T>(val data: T) : AgentProfileSheetResult<T>
        data class Error(val exception: Exception) : AgentProfileSheetResult<Nothing>
    }
}

/*
 * Serves agent profile sheet state in demo mode by running a GraphQL query against an Apollo
 * client built from JSON loaded for the named demo. fetchDemoAgentProfileSheetData returns a cold
 * flow. That flow emits Loading, then runs a chain: load the demo JSON, build a client around it,
 * execute ShowcaseHDPAgentProfileSheetQuery, and convert the showcase fragment with
 * AgentProfileSheetFragmentBuilder. Missing data at any step ends in an Error state. Exceptions
 * thrown by the loader, client factory or query are not caught here and propagate out of the flow.
 */
package com.galvedex.android.agentprofilesheet.model.demo

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.showcase.module.demolistings.networking.CustomApolloClientFactory
import com.galvedex.android.showcase.module.demolistings.networking.ShowcaseDemoRemoteDataLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A data source for loading Agent Profile Sheet data based on demo mode.
 *
 * This class is responsible for fetching and converting Agent Profile Sheet data
 * using a provided Apollo client and fragment builder.
 *
 * @property remoteDataLoader The remote data loader used to fetch JSON data for the demo.
 * @property customApolloClientFactory The Apollo client factory used to create a helper client for each demo.
 * @property agentProfileSheetFragmentBuilder The agent profile sheet fragment builder used to convert the query fragment into an AgentProfileSheetState.
 */
@StabilityInferred(parameters = 0)
public class DemoAgentProfileSheetDataSource @Inject constructor(
    private val remoteDataLoader: ShowcaseDemoRemoteDataLoader,
    private val customApolloClientFactory: CustomApolloClientFactory,
    private val agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder
) {
    init {
        ReaperInternal.logMethodEntry(8727707289605954962L)
    }

    /**
     * Fetches Agent Profile Sheet data for a given demo as a Flow.
     *
     * @param demoName The name of the demo for which to fetch data.
     * @return A Flow emitting AgentProfileSheetState representing the loading state or converted Agent Profile Sheet data.
     */
    public fun fetchDemoAgentProfileSheetData(demoName: String): Flow<AgentProfileSheetState> =
        flow {
            // Loading is emitted before any work, so collectors see it even if the load later
            // throws. Because the flow is cold, each new collection repeats the whole load and
            // query.
            emit(AgentProfileSheetState.Loading)
            emit(performQueryAndHandleResult(demoName))
        }

    /**
     * Performs the Apollo query and handles the result.
     *
     * @param demoName The name of the demo to query.
     * @return AgentProfileSheetState representing the success or failure of the query operation.
     */
    private suspend fun performQueryAndHandleResult(demoName: String): AgentProfileSheetState {
        val jsonResult = remoteDataLoader.loadJsonFromRemote(demoName)
        // A new client is created on every call from that demo's JSON, and this class keeps no
        // reference to it.
        val helper = customApolloClientFactory.createCustomApolloClient(jsonResult)
        val response = helper.query(
            ShowcaseHDPAgentProfileSheetQuery(demoName)
        ).execute()
        // Only response.data decides the outcome: null becomes Error, and any non-null value
        // becomes Success.
        val result = if (response.data == null) {
            AgentProfileSheetResult.Error(Exception("Query data is null"))
        } else {
            AgentProfileSheetResult.Success(response.data)
        }

        return when(result) {
            is AgentProfileSheetResult.Error -> AgentProfileSheetState.Error(result.exception)
            is AgentProfileSheetResult.Success -> {
                val queryData = result.data
                // The Success payload is re-checked by type, and anything that is not the query's
                // Data maps to the same null-data error.
                when(queryData) {
                    is ShowcaseHDPAgentProfileSheetQuery.Data -> {
                        // There are two distinct failures. If showcase or its fragment is null,
                        // the outer elvis gives "Query data is null". If the fragment exists but
                        // the builder returns null, the result is the "could not be converted"
                        // error. For example, with showcase present and the fragment null, the
                        // result is Error("Query data is null").
                        queryData.showcase?.agentProfileSheetFragment?.let {
                            agentProfileSheetFragmentBuilder.convertAgentProfileSheetData(it) ?: AgentProfileSheetState.Error(Exception("Agent profile sheet data could not be converted"))
                        } ?: AgentProfileSheetState.Error(Exception("Query data is null"))
                    }
                    else -> AgentProfileSheetState.Error(Exception("Query data is null"))
                }
            }
        }
    }

    /**
     * Outcome of the demo query: either the returned data or the exception describing the failure.
     */
    private sealed class AgentProfileSheetResult<out T> {
        class Success<T>(val data: T) : AgentProfileSheetResult<T>()
        /**
         * Error uses Nothing as its type argument, so with the covariant out T it fits any
         * AgentProfileSheetResult type.
         */
        class Error(val exception: Exception) : AgentProfileSheetResult<Nothing>()
    }
}

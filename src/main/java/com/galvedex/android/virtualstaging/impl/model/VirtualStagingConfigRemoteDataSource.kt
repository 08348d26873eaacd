/*
 * Turns one GraphQL configuration query into a stream of UI states. fetchData emits Loading, then
 * runs performQuery, which maps the Apollo response to the nested Success or Error result.
 * handleQueryResult then turns that result into a final config state through the state builder.
 * Network failures, GraphQL errors, missing data and failed conversion each end as an Error state.
 */
package com.galvedex.android.virtualstaging.impl.model

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.virtualstaging.impl.model.builder.VirtualStagingConfigStateBuilder
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingConfigState
import com.galvedex.android.virtualstaging.zggraph.VirtualStagingConfigQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class VirtualStagingConfigRemoteDataSource @Inject constructor(
    private val configStateBuilder: VirtualStagingConfigStateBuilder,
    private val zillowApolloClient: ZillowApolloClient,
) {
    /**
     * This is a cold flow: each collector starts its own query and receives Loading followed by
     * the result.
     */
    internal fun fetchData(): Flow<VirtualStagingConfigState> = flow {
        emit(VirtualStagingConfigState.Loading)

        val result = handleQueryResult()
        emit(result)
    }

    private suspend fun handleQueryResult(): VirtualStagingConfigState {
        val response = performQuery()

        return when (response) {
            is VirtualStagingConfigResult.Error -> {
                VirtualStagingConfigState.Error(throwable = response.throwable)
            }

            is VirtualStagingConfigResult.Success -> {
                // A null data or null vsxConfiguration falls through to the "is null" error; a
                // non-null configuration for which the builder returns null gives the "could not
                // be converted" error.
                response.data?.vsxConfiguration?.run {
                    configStateBuilder.convert(this) ?: VirtualStagingConfigState.Error(
                        Exception(
                            "Virtual staging config data could not be converted"
                        )
                    )
                } ?: VirtualStagingConfigState.Error(Exception("Virtual staging config data is null"))
            }
        }
    }

    private suspend fun performQuery(): VirtualStagingConfigResult {
        val result = zillowApolloClient.query(
            VirtualStagingConfigQuery()
        ).execute()

        return when (result) {
            is ZillowApolloResponse.NetworkFailure -> {
                VirtualStagingConfigResult.Error(throwable = result.error)
            }

            is ZillowApolloResponse.Response -> {
                // A response carrying GraphQL errors counts as a failure even if partial data came
                // back; the text of the error list becomes the Throwable message.
                if (result.response.hasErrors()) {
                    VirtualStagingConfigResult.Error(
                        throwable = Throwable("${result.response.errors}")
                    )
                } else {
                    // data may still be null here; handleQueryResult reports that case.
                    VirtualStagingConfigResult.Success(data = result.response.data)
                }
            }
        }
    }

    sealed interface VirtualStagingConfigResult {
        data class Success(val data: VirtualStagingConfigQuery.Data?) : VirtualStagingConfigResult
        data class Error(val throwable: Throwable) : VirtualStagingConfigResult
    }
}

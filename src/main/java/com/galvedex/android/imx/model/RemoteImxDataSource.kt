/*
 * Supplies listing data as a cold flow that emits a loading state and then one final ImxData,
 * drawing either on a showcase demo provider or on live GraphQL queries depending on the session.
 * The live path runs the main ImxQuery first. For logged-in users it may then run a second agent
 * query, keyed by the listing account user id taken from the first result. Both paths end in
 * mapResponseToDomain, which turns the pair of ImxResult values into domain data or an error.
 * Network and GraphQL failures become ImxResult.Error values instead of being thrown.
 */
package com.galvedex.android.imx.model

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.Zpid
import com.galvedex.android.imx.experimentation.BlueprintFloorPlanFeatureFlag
import com.galvedex.android.imx.experimentation.PhotographerAttributionFeatureFlag
import com.galvedex.android.imx.gql.ImxAgentInfoQuery
import com.galvedex.android.imx.gql.ImxQuery
import com.galvedex.android.imx.model.showcasedemo.ShowcaseDemoImxDataProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Bound as the ImxDataSource implementation in ImxAnvilScope, so injecting the interface in that
 * scope yields this class.
 */
@ContributesBinding(ImxAnvilScope::class)
class RemoteImxDataSource @Inject constructor(
    private val imxSession: ImxSession,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val zillowApolloClient: ZillowApolloClient,
    private val blueprintFloorPlanFeatureFlag: BlueprintFloorPlanFeatureFlag,
    private val photographerAttributionFeatureFlag: PhotographerAttributionFeatureFlag,
    private val dispatcher: CoroutineDispatcherProvider,
    private val showcaseDemoImxDataProvider: ShowcaseDemoImxDataProvider
) : ImxDataSource {

    /**
     * The demo name is read when getImxData is called, not when the flow is collected. Each
     * collection reruns the fetch on the io dispatcher, and Loading is always emitted before the
     * result.
     */
    override fun getImxData(): Flow<ImxData> {
        // When a showcase demo name is set, load the demo data instead of making a real call
        val demoName = imxSession.showcaseDemoName
        return if (demoName != null) {
            flow {
                emit(ImxData.Loading)
                emit(fetchShowcaseDemoData(demoName))
            }.flowOn(dispatcher.io)
        } else {
            flow {
                emit(ImxData.Loading)
                emit(fetchAllData())
            }.flowOn(dispatcher.io)
        }
    }

    private suspend fun fetchAllData(): ImxData {
        // Only a HomeMapItem supplies an agent id; any other map item type, or none, leaves palsId
        // null.
        val agentZuid = (imxSession.homeMapItem as? HomeMapItem)?.palsId
        val zpid = imxSession.zpid

        val imxResponse = fetchImxData(zpid, agentZuid)

        // This request depends on the first, because its user id comes from the ImxQuery result.
        // It therefore runs after it and is skipped when the first call failed or returned no
        // property.
        val agentResponseForSH = if (imxSession.isUserLoggedIn) {
            val imxQueryData = (imxResponse as? ImxResult.Success<ImxQuery.Data>)?.data
            val listingAccountUserId = imxQueryData?.property?.listingAccountUserId
            val shTourInfoAgent =
                imxQueryData?.showcase?.imxShowingTimeAgentFragment?.showingTimePlusAgent
            // Only fetch agent info separately when the showcase didn't include a ShowingTime agent
            if (shTourInfoAgent == null && listingAccountUserId != null) {
                fetchAgentData(listingAccountUserId)
            } else {
                null
            }
        } else {
            null
        }

        return mapResponseToDomain(imxResponse, agentResponseForSH)
    }

    private fun mapResponseToDomain(
        imxResponse: ImxResult<ImxQuery.Data>,
        agentResponse: ImxResult<ImxAgentInfoQuery.Data>?
    ): ImxData {
        // An error from the main query wins regardless of the agent result. A failed or null
        // agentResponse only leaves agentData null, so the listing still builds without agent
        // info.
        return if (imxResponse is ImxResult.Error) {
            ImxData.Error(imxResponse.exception)
        } else {
            val imxQueryData = (imxResponse as? ImxResult.Success<ImxQuery.Data>)?.data
            val shAgentInfoQueryData =
                (agentResponse as? ImxResult.Success<ImxAgentInfoQuery.Data>)?.data
            // A Success whose data is null lands in the else branch and becomes an error.
            if (imxQueryData != null) {
                imxDomainBuilder.convertToDomain(
                    data = imxQueryData,
                    agentData = shAgentInfoQueryData
                )
            } else {
                ImxData.Error(Exception("ImxQueryData is null"))
            }
        }
    }

    private suspend fun fetchImxData(
        zpid: Zpid,
        agentZuid: String?
    ): ImxResult<ImxQuery.Data> {
        // Every variable is wrapped in Optional.present, so a null agentZuid is sent explicitly as
        // null rather than left out of the request.
        return when (
            val response = zillowApolloClient.query(
                ImxQuery(
                    zpid = zpid.toString(),
                    palsId = Optional.present(agentZuid),
                    includeUfo = Optional.present(imxSession.initialConfig.showUfo),
                    includeHighResPhotographer = Optional.present(
                        photographerAttributionFeatureFlag.isEnabled()
                    ),
                    includeBlueprintFloorPlan = Optional.present(
                        blueprintFloorPlanFeatureFlag.isEnabled()
                    )
                )
            ).execute()
        ) {
            is ZillowApolloResponse.NetworkFailure -> ImxResult.Error(response.error)
            is ZillowApolloResponse.Response -> {
                // Any GraphQL error entry turns the whole response into an error, even if partial
                // data arrived. The text of the error list is kept as the wrapped cause.
                if (!response.response.hasErrors()) {
                    ImxResult.Success(response.response.data)
                } else {
                    ImxResult.Error(Exception(Throwable(response.response.errors.toString())))
                }
            }
        }
    }

    /**
     * Handles the response the same way as fetchImxData, for the separate agent lookup by user id.
     */
    private suspend fun fetchAgentData(zuid: String): ImxResult<ImxAgentInfoQuery.Data> {
        return when (
            val response = zillowApolloClient.query(ImxAgentInfoQuery(zuid)).execute()
        ) {
            is ZillowApolloResponse.NetworkFailure -> ImxResult.Error(response.error)
            is ZillowApolloResponse.Response -> {
                if (!response.response.hasErrors()) {
                    ImxResult.Success(response.response.data)
                } else {
                    ImxResult.Error(Exception(Throwable(response.response.errors.toString())))
                }
            }
        }
    }

    private suspend fun fetchShowcaseDemoData(demoName: String): ImxData {
        // Provider exceptions are caught and turned into ImxResult values, so the demo path
        // reaches the same mapping outcomes as the network path.
        val imxResponse = runCatching {
            showcaseDemoImxDataProvider.loadImxData(demoName)
        }.fold(
            onSuccess = { ImxResult.Success(it) },
            onFailure = { ImxResult.Error(it as Exception) }
        )

        // Unlike the live path, demo agent data is always loaded, whatever the login state and
        // whether the showcase already includes an agent.
        val agentResponseForSH = runCatching {
            showcaseDemoImxDataProvider.loadAgentData(demoName)
        }.fold(
            onSuccess = { ImxResult.Success(it) },
            onFailure = { ImxResult.Error(it as Exception) }
        )

        return mapResponseToDomain(imxResponse, agentResponseForSH)
    }
}

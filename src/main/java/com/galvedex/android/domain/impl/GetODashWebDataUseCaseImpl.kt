/*
 * Turns the listing-agent module's request status into web-view URLs for one home's owner
 * dashboard. invoke builds a flow from the observer's status stream and sends each distinct
 * non-Idle state to createWebViewUrls. That method reads the feature flag and asks the URL builder
 * for an empty, split (top and bottom) or full result. Collectors see Result.Empty first, upstream
 * work runs on the IO dispatcher, and an upstream exception becomes one Result.Error.
 */
package com.galvedex.android.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase.Result
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

@ContributesBinding(AppScope::class)
class GetODashWebDataUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
    private val listingAgentShoppingModuleObserver: ListingAgentShoppingModuleObserver,
) : GetODashWebDataUseCase {

    override operator fun invoke(homeMapItem: HomeMapItem): Flow<Result> {
        // Initializing is emitted after the filter, so it reaches mapLatest first.
        // distinctUntilChanged drops repeated consecutive states, and mapLatest cancels an
        // unfinished build when a newer state arrives. flowOn moves everything above it to IO, and
        // catch sits below it so it also sees those failures.
        return listingAgentShoppingModuleObserver.requestStatus
            .filter { state -> state.isListingAgentStateNotIdle() }
            .onStart { emit(ListingAgentShoppingModuleState.Initializing) }
            .distinctUntilChanged()
            .mapLatest { state -> createWebViewUrls(homeMapItem, state) }
            .onStart { emit(Result.Empty) }
            .flowOn(dispatcherProvider.io)
            .catch { emit(Result.Error) }
    }

    private suspend fun createWebViewUrls(
        homeMapItem: HomeMapItem,
        agentStatus: ListingAgentShoppingModuleState,
    ): Result {
        val zpid = homeMapItem.zpid.toString()
        val isOdashListingAgentShoppingEnabled =
            listingAgentShoppingFeatureManager.isOdashListingAgentShoppingEnabled()
        val isListingAgentEnabled =
            agentStatus is ListingAgentShoppingModuleState.AgentsRequestSuccess
        // With the flag on, Initializing or LoadingAgents gives Empty and AgentsRequestSuccess
        // gives Split. With the flag off, every state gives Full, and so does any other state when
        // the flag is on.
        return when {
            (agentStatus is ListingAgentShoppingModuleState.LoadingAgents ||
                agentStatus is ListingAgentShoppingModuleState.Initializing) &&
                isOdashListingAgentShoppingEnabled ->
                Result.Empty
            isListingAgentEnabled && isOdashListingAgentShoppingEnabled ->
                Result.Split(
                    urlBuilder.buildSplitWebViewTopUrl(zpid),
                    urlBuilder.buildSplitWebViewBottomUrl(zpid)
                )
            else ->
                Result.Full(urlBuilder.buildFullWebViewUrl(zpid))
        }
    }
}

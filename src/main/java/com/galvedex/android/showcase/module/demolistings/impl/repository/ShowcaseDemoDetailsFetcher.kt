/*
 * Loads a showcase demo listing for the home-details screen and turns the outcome into a load
 * result. It rejects any id that is not a showcase demo id, gets a client for the named demo, and
 * runs the synchronous loader through a query issuer built from that client and id. If either of
 * those steps fails, it sends a demo-data failure event and redirects back. Only after the
 * synchronous load succeeds does it start the asynchronous loaders, send the launched event and
 * report success.
 */
package com.galvedex.android.showcase.module.demolistings.impl.repository

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoMappableItemID
import com.galvedex.android.showcase.module.demolistings.impl.event.ShowcaseDemoListingEvent
import com.galvedex.android.showcase.module.demolistings.impl.event.ShowcaseDemoListingEventHandler
import com.galvedex.android.showcase.module.repository.ShowcaseDemoDataLoader
import com.galvedex.android.showcase.module.repository.ShowcaseSynchronousDataLoader
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bound into the set of HdpDetailsFetcher implementations for the HDP Compose view-model scope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseDemoDetailsFetcher @Inject constructor(
    private val showcaseDemoListingEventHandler: ShowcaseDemoListingEventHandler,
    private val demoDataProvider: ShowcaseDemoDataProvider,
    private val showcaseSynchronousDataLoader: ShowcaseSynchronousDataLoader,
    private val asyncDataLoaders: Set<@JvmSuppressWildcards ShowcaseDemoDataLoader>,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val demoApolloQueryIssuer: DemoApolloQueryIssuer.Factory,
) : HdpDetailsFetcher.WithMappableItemID {

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only a showcase demo id carries the demoName and url used below, so other ids redirect
        // back before any loading or event.
        if (id !is ShowcaseDemoMappableItemID) {
            return HdpLoadResult.RedirectBack
        }

        val mapItem = demoDataProvider.createDemoHomeMapItem()
        val demoApolloClient = try {
            demoDataProvider.getDemoApolloClient(
                demoName = id.demoName,
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being logged
            // and handled as a demo-data failure.
            if (e is CancellationException) throw e
            return handleQueryFailure(e.message, id.demoName, id.url)
        }

        val queryIssuer = demoApolloQueryIssuer.create(demoApolloClient, id)
        val loadSyncResult = showcaseSynchronousDataLoader.loadData(queryIssuer, mapItem, null)
        // An error from the synchronous load ends the fetch here, so no asynchronous loader is
        // started and no launched event is sent.
        if (loadSyncResult is HdpFetchResponse.Error) {
            return handleQueryFailure(loadSyncResult.exception.message, id.demoName, id.url)
        }

        // When isInitialLoad is false the asynchronous loaders are not started again. Each launch
        // is fire-and-forget in the caller's scope, so Success is returned without waiting for
        // them.
        if (isInitialLoad) {
            asyncDataLoaders.forEach {
                scope.launch(dispatcherProvider.io) {
                    it.loadData(demoApolloClient, mapItem)
                }
            }
        }

        // Sent only after client creation and the synchronous load have both succeeded.
        showcaseDemoListingEventHandler.handle(ShowcaseDemoListingEvent.OnDemoListingLaunched(id.demoName))
        return HdpLoadResult.Success()
    }

    /**
     * A null errorMessage is interpolated as the text "null" inside the brackets. The demo's url
     * is passed as the event's url.
     */
    private suspend fun onQueryFailure(errorMessage: String?, demoName: String, demoQuery: String) {
        showcaseDemoListingEventHandler.handle(
            ShowcaseDemoListingEvent.OnDemoDataFailure(
                exception = "Showcase fetch failed, response is empty or has errors: [$errorMessage]",
                demoName = demoName,
                url = demoQuery
            )
        )
    }

    /**
     * Both failure paths use this helper, so each failure first sends the failure event and then
     * always yields RedirectBack.
     */
    private suspend fun handleQueryFailure(errorMessage: String?, demoName: String, demoQuery: String) : HdpLoadResult {
        onQueryFailure(errorMessage = errorMessage,
            demoName = demoName,
            demoQuery = demoQuery
        )
        return HdpLoadResult.RedirectBack
    }
}

/*
 * Builds and publishes the rental building layout state and routes user, web view and deep link
 * events for it. Three coroutines started in init share the view model scope. One pairs the
 * observed property domain with the referral URL and rebuilds both the layout state and the event
 * handler. One keeps the consumed event flow collected, and one hands a pending deep link route to
 * its handler. User events go through the current handler, whose async callback can post a
 * snackbar, reload the building at once, or mark a reload for checkAndReloadData.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.bdp.framework.data.BuildingHubAndSpokeDetailsFetcher
import com.galvedex.android.bdp.framework.ui.BdpDeepLinkRouteEventHandler
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.rentals.state.BdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpEventAsyncCallback
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpWebViewEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpStateBuilder
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class BdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val bdpStateBuilder: BdpStateBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val bdpEventHandlerFactory: BdpEventHandler.Factory,
    private val bdpWebViewEventHandler: BdpWebViewEventHandler,
    private val buildingHubAndSpokeDetailsFetcher: BuildingHubAndSpokeDetailsFetcher,
    private val hdpEventDebouncer: HdpEventDebouncer,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val hdpDeepLinkRepository: HdpDeepLinkRepository,
    private val deepLinkRouteEventHandler: BdpDeepLinkRouteEventHandler,
) : ViewModel() {
    /**
     * Set only by the ScheduleReloadData callback, and read and cleared only by
     * checkAndReloadData.
     */
    private var shouldRefreshData: Boolean = false

    // the ui layer (compose or view system)
    // should consume this state to render the ui
    private val mutableBdpLayoutState: MutableStateFlow<BdpLayoutState?> = MutableStateFlow(null)

    /**
     * Starts with no media modules until the first ForRentBDP domain is built.
     */
    private var bdpEventHandler: BdpEventHandler = bdpEventHandlerFactory.create(null)

    // referral url passed in from the ui layer
    private val _referralUrl: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        // react to the data stream coming from HdpRepository
        viewModelScope.launch {
            // The pair is deduplicated, so setting the same referral URL again does not rebuild.
            // collectLatest cancels an unfinished build when a newer pair arrives.
            combine(
                hdpRepository.observePropertyDomain(),
                _referralUrl,
            ) { domain, url ->
                Pair(domain, url)
            }.distinctUntilChanged().stateIn(viewModelScope).collectLatest { response ->
                val domain: PropertyDomain? = response.first

                // A null domain or any other variant leaves the previously published state and
                // handler unchanged.
                if (domain?.hdpVariant != HdpVariant.ForRentBDP) {
                    return@collectLatest
                }

                val newState =
                    bdpStateBuilder.build(
                        domain,
                        response.second,
                    )

                // The state is published before the handler is replaced, so an event handled in
                // between still reaches the previous handler.
                mutableBdpLayoutState.value = newState
                // The handler is rebuilt after each new state, so the media modules it counts tours
                // in always match the layout state just published.
                bdpEventHandler =
                    bdpEventHandlerFactory.create(newState.hdpModulesState.mediaOrderedModuleTypes?.moduleList)
            }
        }

        // collect the consumed hdp view model event states
        viewModelScope.launch {
            // The empty body only keeps this flow collected for the life of the view model scope.
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect { }
        }

        // handle the deep link route once both the property domain and the route are available
        viewModelScope.launch {
            // Unlike the layout pipeline, this pair is not deduplicated, so each emission of
            // either flow rechecks whether the route was already consumed.
            combine(
                hdpRepository.observePropertyDomain(),
                hdpDeepLinkRepository.deepLinkRoute,
                ::Pair,
            ).collect { (propertyDomain, deepLinkRoute) ->
                if (deepLinkRoute != null && !hdpDeepLinkRepository.isDeepLinkRouteConsumed()) {
                    // The route is marked consumed before it is handled, so later emissions seen
                    // by the check above skip it.
                    hdpDeepLinkRepository.consumeDeepLink()
                    deepLinkRouteEventHandler.onBdpDeepLinkRoute(deepLinkRoute, propertyDomain)
                }
            }
        }
    }

    /**
     * Writing the URL restarts the layout pipeline only when the pair actually changes. The
     * returned read-only flow stays null until a ForRentBDP domain is built.
     */
    fun getBdpLayoutState(referralUrl: String?): StateFlow<BdpLayoutState?> {
        // Pass referral url retrieved from ui layer
        _referralUrl.value = referralUrl
        return mutableBdpLayoutState.asStateFlow()
    }

    /**
     * The flag is cleared as soon as reloadData returns, which is when the fetch has only been
     * launched, not when it has finished.
     */
    fun checkAndReloadData() {
        if (shouldRefreshData) {
            reloadData()
            // reset data refresh flag
            shouldRefreshData = false
        }
    }

    private fun reloadData() {
        // Only a building map item can be refetched. For any other mappable item, this call does
        // nothing.
        if (mappableItemRepository.mappableItem is BuildingMapItem) {
            viewModelScope.launch {
                // The item is read again inside the coroutine, and the fetch requires its id to be
                // non-null.
                val building = mappableItemRepository.mappableItem as BuildingMapItem
                // refetch the building details
                buildingHubAndSpokeDetailsFetcher.fetchWithId(
                    this,
                    building.id!!,
                    isInitialLoad = false,
                )
            }
        }
    }

    /**
     * Debounced events pass through hdpEventDebouncer, and all other events go straight to the
     * handler. handleBdpUserEvent launches a separate coroutine on viewModelScope, so the returned
     * Job does not wait for the handler to finish.
     */
    fun onBdpUserEvent(event: HdpUserEvent): Job =
        viewModelScope.launch {
            if (event is HdpDebouncedUserEvent) {
                hdpEventDebouncer.invoke { handleBdpUserEvent(event) }
            } else {
                handleBdpUserEvent(event)
            }
        }

    private fun handleBdpUserEvent(event: HdpUserEvent): Job =
        viewModelScope.launch {
            // bdpEventHandler is read when this coroutine runs, so the event goes to whichever
            // handler the layout pipeline built last.
            bdpEventHandler.onBdpUserEvent(
                event,
                BdpEventAsyncCallback({ viewModelScope }, ::performPostCallbackAction),
            )
        }

    fun onHdpWebViewEvent(event: HdpWebViewEvent): Job =
        run {
            // Web view events should not be debounced.
            viewModelScope.launch {
                bdpWebViewEventHandler.onHdpWebViewEvent(event)
            }
        }

    /**
     * Returns the handler's answer directly, without launching a coroutine.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean =
        bdpWebViewEventHandler.onShouldOverrideUrlLoading(url)

    private fun performPostCallbackAction(bdpCallbackAction: BdpEventAsyncCallback.BdpCallbackAction) {
        when (bdpCallbackAction) {
            is BdpEventAsyncCallback.BdpCallbackAction.ShowSnackbarMessage -> {
                hdpViewModelEventUseCase.addSnackbarEventState(bdpCallbackAction.hdpSnackbarEventState)
            }

            // ReloadData refetches immediately, whereas ScheduleReloadData only defers the refetch
            // to the next checkAndReloadData call.
            BdpEventAsyncCallback.BdpCallbackAction.ReloadData -> reloadData()
            BdpEventAsyncCallback.BdpCallbackAction.ScheduleReloadData -> {
                shouldRefreshData = true
            }
        }
    }
}

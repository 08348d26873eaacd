/*
 * Builds and publishes the state of the "Your Homes" screen in one of three display modes, with
 * claimed homes as the default when no mode is given. In claimed-homes mode it collects the
 * claimed-home repository's result flow and turns each result into a ViewState. In the two search
 * modes it fetches claimable homes by location or by address and emits a loading state first, then
 * the results. Every view state goes out through emitLiveData, and heart-icon changes are applied
 * by reading the current Content, copying it with updated cards and re-emitting it. Claims produce
 * a one-shot event, and a drop in claimed homes from several to one emits NavigateBack on a
 * separate shared flow. initialize must run before claimed-home data appears, and
 * startFavoritesSync and stopFavoritesSync bracket the favorites callbacks.
 */
package com.galvedex.android.feature.claim.home.view.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.claim.home.domain.SaveHomeUseCase
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.feature.claim.home.view.ClaimHomeLoginNavigator
import com.galvedex.android.feature.claim.home.view.impl.models.searchhometoclaim.SearchHomeToClaimPropertyCardState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListScreenState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claim.home.view.impl.statebuilders.searchhometoclaim.SearchHomeToClaimScreenStateBuilder
import com.galvedex.android.feature.claim.home.view.impl.statebuilders.yourhomes.ClaimedHomesScreenStateBuilder
import com.galvedex.android.feature.claim.home.view.impl.sync.ClaimHomeFavoritesSyncManager
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesLocation
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result.Error
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result.Loading
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result.None
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result.Success
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository.ClaimHomeResult
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The model that holds business logic for the "Your Homes" experience.
 *
 */
public class YourHomesModel(
    private val displayModeArg: YourHomesDisplayMode?,
    private var searchAddress: String?,
    private var hasActiveRental: Boolean,
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoRepository,
    private val homesToClaimUseCase: HomesToClaimUseCase,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val claimHomeUseCase: ClaimHomeUseCase,
    internal val claimHomeLoginNavigator: ClaimHomeLoginNavigator,
    private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val claimedHomesScreenStateBuilder: ClaimedHomesScreenStateBuilder,
    private val searchHomeToClaimScreenStateBuilder: SearchHomeToClaimScreenStateBuilder,
    internal val saveHomeUseCase: SaveHomeUseCase,
    private val favoritesSyncManager: ClaimHomeFavoritesSyncManager,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {

    /**
     * The display mode for this model. This determines different behavior for the model, since the
     * "Your Homes" feature has 3 different display modes.
     */
    private val displayMode = displayModeArg ?: YourHomesDisplayMode.CLAIMED_HOMES

    /**
     * Set to false whenever search results or the null-input fallbacks are emitted, and to true
     * when claimed-home content is emitted, so it reflects the kind of list last produced.
     */
    private var isClaimedHome: Boolean = false
    public fun isClaimedHome(): Boolean = isClaimedHome
    public fun setClaimedHome(isClaimedHome: Boolean) {
        this.isClaimedHome = isClaimedHome
    }

    /**
     * Collector of the repository result flow. It is kept so that a repeated observe call can
     * cancel the earlier collector, which leaves at most one active collector.
     */
    private var claimedHomeInfoFlowJob: Job? = null
    private var isLocationSearchResultsPageViewAnalyticsTracked = false
    private var isAddressSearchResultsPageViewAnalyticsTracked = false
    /**
     * Latest Success seen by the flow. shouldNavigateBack compares the next result against it, and
     * trackPageViewAnalytics uses it as the default container.
     */
    private var lastSuccesfulResult: Result.Success? = null

    /**
     * Written only through emitLiveData, so every update arrives through postValue.
     */
    private val _viewStateLiveData = MutableLiveData<ViewState>()
    public val viewStateLiveData: LiveData<ViewState> = _viewStateLiveData

    /**
     * Receives the item passed to claimHome after a successful claim, or after an error whose
     * exception is UserNotLoggedInException.
     */
    private val _homeClaimedEventLiveData = SingleLiveEvent<MappableItem>()
    public val homeClaimedEventLiveData: LiveData<MappableItem> = _homeClaimedEventLiveData

    /**
     * Conflated shared flow for navigation events that don't have a specific ViewState associated
     * with them.
     */
    private val _navigationStateSharedFlow = MutableSharedFlow<NavigationState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * With replay 0, one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends. An
     * event emitted while nobody collects is lost, and a slow collector sees only the newest
     * pending event.
     */
    public val navigationStateSharedFlow: SharedFlow<NavigationState> =
        _navigationStateSharedFlow.asSharedFlow()

    /**
     * In the search modes this does nothing, and their data comes only from the retrieve methods.
     * A second call in claimed-homes mode restarts collection, because observeClaimedHomeInfoFlow
     * cancels the previous job.
     */
    public fun initialize() {
        // Only the claimed homes display mode observes the claimed home info flow.
        if (displayMode == YourHomesDisplayMode.CLAIMED_HOMES)
            observeClaimedHomeInfoFlow()
    }

    /**
     * The sync manager runs in the model's scope, and each batch of changed ids is routed to
     * updateSavedStateForExternalChange.
     */
    public fun startFavoritesSync() {
        favoritesSyncManager.startSync(scope) { changedIds ->
            updateSavedStateForExternalChange(changedIds)
        }
    }

    public fun stopFavoritesSync() {
        favoritesSyncManager.stopSync()
    }

    /**
     * In claimed-homes mode nothing is fetched because the repository flow drives updates. The
     * location argument is used only in location-search mode, and address mode reuses the stored
     * searchAddress.
     */
    public fun reloadListData(location: YourHomesLocation) {
        when(displayMode) {
            YourHomesDisplayMode.CLAIMED_HOMES -> Unit
            YourHomesDisplayMode.LOCATION_SEARCH -> retrieveSuggestedHomesByLocation(location)
            YourHomesDisplayMode.ADDRESS_SEARCH -> retrieveSuggestedHomesByAddress()
        }
    }

    public fun retrieveSuggestedHomesByLocation(location: YourHomesLocation) {
        val geoPointLocation = location.geoPoint
        // Without a point there is nothing to search around, so an empty map container and an
        // empty location screen state are emitted and no request starts.
        if (geoPointLocation == null) {
            ZLog.error("Unable to retrieve suggested homes; currentLocation unknown (geoPointLocation is null)")
            isClaimedHome = false
            emitLiveData(
                ViewState.Content(
                    MappableItemContainer(),
                    searchHomeToClaimScreenStateBuilder.buildSearchByLocationScreenState(emptyList())
                )
            )
            return
        }

        // Show a loading animation
        val loadingPropertyListScreenState = searchHomeToClaimScreenStateBuilder.buildSearchByLocationScreenState(emptyList(), showLoadingAnimation = true)
        val loadingViewState = ViewState.Content(
            mappableItemContainer = MappableItemContainer(),
            propertyListScreenState = loadingPropertyListScreenState
        )
        // The loading state is posted before the coroutine launches, so the spinner is queued
        // ahead of the results.
        emitLiveData(loadingViewState)

        scope.launch {
            // The filter asks for ZESTIMATE sale status across all listing categories, at zoom
            // level 19, with bounds built from the point and 30.0.
            val homeSearchFilter = HomeSearchFilter().apply {
                saleStatusFilter = NewSaleStatusFilter().apply { setSaleStatus(SaleStatus.ZESTIMATE) }
                listingCategoryFilter = ListingCategoryFilter.ALL
                zoomLevel = 19
                bounds = ZGeoRect(geoPointLocation, 30.0)
            }
            var sortedItems = homesToClaimUseCase.getClaimableHomesByLocation(geoPointLocation, homeSearchFilter)

            // The use-case order is kept when the location supplies no comparator.
            val comparator = location.distanceComparator
            if (comparator != null) {
                sortedItems = sortedItems.sortedWith(comparator)
            }

            val filteredHomes = MappableItemContainer()
            // Only the map container is capped. For example, 40 results give 25 map items, while
            // the list screen state below still receives all 40 filtered to HomeMapItem.
            val maxPill = 25
            val pillItems = if (sortedItems.size > maxPill) {
                sortedItems.subList(0, maxPill)
            } else sortedItems
            pillItems.forEach { filteredHomes.add(it) }

            setClaimedHome(false)

            // Entries that are not HomeMapItem are dropped from the list but may still appear
            // among the map items.
            val screenState = searchHomeToClaimScreenStateBuilder.buildSearchByLocationScreenState(
                homes = sortedItems.filterIsInstance<HomeMapItem>()
            )

            emitLiveData(
                ViewState.Content(
                    filteredHomes,
                    screenState
                )
            )

            // The page view is only marked as tracked once per page
            if (isLocationSearchResultsPageViewAnalyticsTracked.not()) {
                // Once set, the flag stays true for the life of this model instance.
                isLocationSearchResultsPageViewAnalyticsTracked = true
            }
        }
    }

    public fun retrieveSuggestedHomesByAddress(
        newSearchAddress: String? = null
    ) {
        // A null argument keeps the previous address, which lets reloadListData re-run the last
        // search.
        if (newSearchAddress != null) {
            searchAddress = newSearchAddress
        }
        // The property is copied into a local so the null check below smart-casts across the
        // coroutine.
        val searchAddress = searchAddress
        // With no address at all, empty content is emitted with an empty address string and no
        // request starts.
        if (searchAddress == null) {
            ZLog.error("Unable to retrieve suggested homes; address is null")
            isClaimedHome = false
            emitLiveData(
                ViewState.Content(
                    MappableItemContainer(),
                    searchHomeToClaimScreenStateBuilder.buildSearchByAddressScreenState(emptyList(), "")
                )
            )
            return
        }

        // Show a loading animation
        val loadingPropertyListScreenState = searchHomeToClaimScreenStateBuilder.buildSearchByAddressScreenState(emptyList(), searchAddress, showLoadingAnimation = true)
        val loadingViewState = ViewState.Content(
            mappableItemContainer = MappableItemContainer(),
            propertyListScreenState = loadingPropertyListScreenState
        )
        emitLiveData(loadingViewState)

        scope.launch {
            // Address results feed only the list screen state. The map container stays empty,
            // unlike the location search.
            val searchResultHomes = homesToClaimUseCase.getClaimableHomesByAddress(searchAddress)
            setClaimedHome(false)

            // Set the live data as a ViewState.Content
            emitLiveData(
                ViewState.Content(
                    MappableItemContainer(),
                    searchHomeToClaimScreenStateBuilder.buildSearchByAddressScreenState(
                        homes = searchResultHomes.filterIsInstance<HomeMapItem>(),
                        searcheAddress = searchAddress
                    )
                )
            )

            // The page view is only marked as tracked once per page
            if (isAddressSearchResultsPageViewAnalyticsTracked.not()) {
                // Once set, the flag stays true for the life of this model instance.
                isAddressSearchResultsPageViewAnalyticsTracked = true
            }
        }
    }

    /**
     * @return true if the current display mode is Location Search mode, else false.
     */
    public fun isDisplayModeLocationSearch(): Boolean =
        displayMode == YourHomesDisplayMode.LOCATION_SEARCH

    /**
     * The returned container is ignored. Fresh data reaches the screen through the repository's
     * resultFlow, which only the claimed-homes collector consumes, so other modes skip the call.
     */
    public fun refreshClaimedHomes(): Unit = with(scope) {
        if (displayMode == YourHomesDisplayMode.CLAIMED_HOMES) {
            launch {
                claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(forceDownload = true)
            }
        }
    }

    public fun claimHome(
        mappableItemToClaim: MappableItem
    ): Unit = with(scope) {
            launch {
                // Claimed-homes mode does not save the claimed home; the two search modes do, and
                // they save it before posting the claim event.
                when (val claimHomeResult = claimHomeUseCase.claimHome(mappableItemToClaim)) {
                    is ClaimHomeResult.Success -> {
                        // In the search display modes, also save the claimed home
                        if ((displayMode == YourHomesDisplayMode.ADDRESS_SEARCH || displayMode == YourHomesDisplayMode.LOCATION_SEARCH)) {
                            saveHomeUseCase.saveHome(mappableItemToClaim)
                        }
                        _homeClaimedEventLiveData.postValue(mappableItemToClaim)
                    }
                    is ClaimHomeResult.Error -> {
                        // Any other error is only logged, and no claim event is posted.
                        if (claimHomeResult.exception is UserNotLoggedInException) {
                            // The user is not logged in; continue on the main dispatcher
                            withContext(dispatcherProvider.main) {
                                // The same event as a success is posted here, so observers cannot
                                // tell the not-logged-in case from the item alone.
                                _homeClaimedEventLiveData.postValue(mappableItemToClaim)
                            }
                        } else {
                            ZLog.error(claimHomeResult.exception)
                        }
                    }
                }
            }
        }

    /**
     * Returns the very same instance when the card's id is not targeted or its heart already
     * matches. updateSavedStateForExternalChange relies on that identity to detect changes.
     */
    private fun updateCardHeartState(
        cardState: SearchHomeToClaimPropertyCardState,
        targetIds: Set<MappableItemID>,
        getNewState: (MappableItemID) -> Boolean
    ): SearchHomeToClaimPropertyCardState {
        // The found element equals the card's id, so the lambda is asked about that id.
        val matchingId = targetIds.find { it == cardState.mappableItem.id }
            ?: return cardState
        val newHeartState = getNewState(matchingId)
        if (cardState.propertyCardState.isHeartIconSelected == newHeartState) return cardState
        return cardState.copy(
            propertyCardState = cardState.propertyCardState.copy(isHeartIconSelected = newHeartState)
        )
    }

    private fun observeClaimedHomeInfoFlow() {
        // The navigate-back check runs before lastSuccesfulResult is replaced, so the comparison
        // is always against the previous Success.
        val flow = claimedHomeInfoContainerRepository.resultFlow.onEach { result ->
            if (shouldNavigateBack(result)) {
                // The claimed home count dropped from several homes to one, so navigate back.
                _navigationStateSharedFlow.tryEmit(NavigationState.NavigateBack)
            } else {
                // When navigating back, no view state is emitted for that result.
                emitViewStateFromResult(result)
            }

            // Remember the latest success so the next result can be compared against it.
            if (result is Success) {
                lastSuccesfulResult = result
            }
        }
        // Cancelling first means a second initialize does not leave two collectors emitting
        // duplicate states.
        claimedHomeInfoFlowJob.cancelIfActive()
        claimedHomeInfoFlowJob = flow.launchIn(scope)
    }

    /**
     * Maps a repository Result to a view state. The None branch fetches data itself, and the
     * Success branch may retry once it has waited.
     */
    private fun emitViewStateFromResult(result: Result) {
        when (result) {
            is None -> {
                emitLiveData(ViewState.Loading)
                // Since there is no data in the repository yet, call
                // repository.getClaimedHomeInfoContainer to fetch data as a way to kick off the flow
                // process. The result of that call is reflected in `viewStateLiveData`
                // and any view observing it.
                scope.launch {
                    // The content is built from the container this call returns, not from the next
                    // flow emission, and the None branch sets isClaimedHome only after the
                    // download returns.
                    val container = claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(forceDownload = true)
                    setClaimedHome(true)
                    val screenState = claimedHomesScreenStateBuilder.build(
                        container.toMappableItemContainer(),
                        hasActiveRental
                    )
                    val viewState = ViewState.Content(
                        mappableItemContainer = container.toMappableItemContainer(),
                        propertyListScreenState = screenState
                    )
                    emitLiveData(viewState)
                }
            }
            is Loading -> {
                emitLiveData(ViewState.Loading)
            }
            is Success -> {
                // Launching is needed because the empty-result branch suspends on delay.
                scope.launch {
                    // It's possible that a Success can arrive but without the actual associated
                    // data. In this case, give the flow another opportunity to be updated during
                    // the next flow collection.
                    if (viewStateLiveData.value == null &&
                        result.claimedHomeInfoContainer.homeCount == 0) {
                        emitLiveData(ViewState.Loading)
                        // Give another 1/2 second before retrying...
                        delay(500L)
                        val value = claimedHomeInfoContainerRepository.resultFlow.value
                        emitViewStateFromResult(value)
                        return@launch
                    }

                    setClaimedHome(true)
                    emitLiveData(
                        ViewState.Content(
                            mappableItemContainer = result.claimedHomeInfoContainer.toMappableItemContainer(),
                            propertyListScreenState = claimedHomesScreenStateBuilder.build(
                                result.claimedHomeInfoContainer.toMappableItemContainer(),
                                hasActiveRental
                            )
                        )
                    )
                }
            }
            is Error -> {
                // isClaimedHome is left unchanged on error, and both the map container and the
                // screen state are built from an empty container.
                emitLiveData(
                    ViewState.Content(
                        MappableItemContainer(),
                        claimedHomesScreenStateBuilder.build(
                            MappableItemContainer(),
                            hasActiveRental
                        )
                    )
                )
            }
        }
    }

    /**
     * [lastSuccesfulResult] should have a ref to the 'last' result before [result], which is the current
     * [Result] instance being observed in the flow. By comparing two [Success] instances, we can see
     * value differences in the results, and make decisions about the transition that have occurred.
     */
    private fun shouldNavigateBack(
        result: Result
    ): Boolean {
        // Examples: last 3 and current 1 gives true; last 1 and current 1 gives false; last 2 and
        // current 0 gives false. It is false with no earlier Success or when the current result is
        // not a Success. A null container on the last result counts as 0.
        lastSuccesfulResult?.let { last ->
            if (result is Success) {
                val lastHomeCount = last.claimedHomeInfoContainer?.homeCount ?: 0
                val currHomeCount = result.claimedHomeInfoContainer.homeCount

                if (lastHomeCount > 1 && currHomeCount == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses the builder's setHomes on the receiver container.
     */
    private fun HomeInfoContainer.toMappableItemContainer() =
        MappableItemContainerBuilderCompat().setHomes(this).build()

    /**
     * Content pairs the map items with the list screen state, and Loading carries no data.
     */
    public sealed class ViewState {
        public class Content(
            public val mappableItemContainer: MappableItemContainer,
            public val propertyListScreenState: PropertyListScreenState
        ) : ViewState()

        public object Loading : ViewState()
    }

    /**
     * Navigation events that are not tied to any [ViewState]. Emissions from this flow
     * can be observed asynchronously by the view.
     */
    public sealed class NavigationState {

        public object NavigateBack : NavigationState()
    }

    // region Claimed Home Analytics

    /**
     * Call this method when the Your Home screen is viewed. Tracks the page view with the zpids of the
     * given container, which defaults to the one of the last successful result.
     */
    public fun trackPageViewAnalytics(
        claimedHomeInfoContainer: HomeInfoContainer? = lastSuccesfulResult?.claimedHomeInfoContainer
    ) {
        // The default is evaluated at call time. Before any Success, and with no argument, nothing
        // is tracked.
        claimedHomeInfoContainer?.zpidsInOriginalOrdering?.asList()
            ?.let(claimHomeAnalytics::trackYourHomesPageView)
    }

    // endregion

    private fun emitLiveData(viewState: ViewState) {
        // postValue hands the value to the main thread, so value may still return the earlier
        // state just after this call, and several posts made before the main thread runs deliver
        // only the last.
        _viewStateLiveData.postValue(viewState)
    }

    public fun saveHome(mappableItem: MappableItem, isSaved: Boolean) {
        // Optimistically update the heart state, then persist the saved home
        scope.launch {
            // The heart changes before any persistence. When isSaved is false, only the heart
            // state is changed by this method.
            updateSavedStateForItems(listOf(mappableItem.id), isSaved)
            if (isSaved) {
                saveHomeUseCase.saveHome(mappableItem)
            }
        }
    }

    /**
     * Optimistically updates the heart icon state for the given [itemIds] in the
     * current [ViewState.Content], without making any API calls.
     */
    internal fun updateSavedStateForItems(itemIds: List<MappableItemID>, isSaved: Boolean) {
        // This returns unless the current state is Content holding a SearchHomes list, so loading
        // and claimed-home screens are left alone. It reads value, so a still-pending post is not
        // seen.
        val currentState = viewStateLiveData.value as? ViewState.Content ?: return
        val currentCardState = currentState.propertyListScreenState.propertyListState as? PropertyListState.SearchHomes ?: return
        val targetIds = itemIds.toSet()

        // Every targeted card gets its heart set to isSaved, whatever it showed before.
        val updatedCardStates = currentCardState.propertyCardState.map { cardState ->
            updateCardHeartState(cardState, targetIds) { isSaved }
        }

        emitUpdatedSearchHomesState(currentState, updatedCardStates)
    }

    /**
     * Syncs heart icon state with persisted favorites.
     * Compares the current UI heart state against local persistence and only updates cards that differ.
     */
    private fun updateSavedStateForExternalChange(changedIds: Set<MappableItemID>) {
        val currentState = viewStateLiveData.value as? ViewState.Content ?: return
        val currentCardState = currentState.propertyListScreenState.propertyListState as? PropertyListState.SearchHomes ?: return

        // Each changed id is looked up once, and cards are compared against persisted favorites
        // rather than against the ids alone.
        val localFavoriteStates = changedIds.associateWith { favoriteHomeManager.isFavorite(it) }
        var anyChanged = false

        val updatedCardStates = currentCardState.propertyCardState.map { cardState ->
            val updatedState = updateCardHeartState(cardState, changedIds) { id ->
                localFavoriteStates[id] ?: false
            }
            // Relies on updateCardHeartState returning the same instance for an unchanged card.
            if (updatedState !== cardState) anyChanged = true
            updatedState
        }

        // Skipping the emission avoids re-posting an identical state when the persisted favorites
        // already match the hearts.
        if (anyChanged) {
            emitUpdatedSearchHomesState(currentState, updatedCardStates)
        }
    }

    private fun emitUpdatedSearchHomesState(
        currentState: ViewState.Content,
        updatedCards: List<SearchHomeToClaimPropertyCardState>
    ) {
        // Only the card list is replaced. The map container and the other screen-state fields
        // carry over from the current Content.
        val updatedPropertyListState = PropertyListState.SearchHomes(updatedCards)
        val updatedScreenState = currentState.propertyListScreenState.copy(
            propertyListState = updatedPropertyListState
        )

        emitLiveData(
            ViewState.Content(
                mappableItemContainer = currentState.mappableItemContainer,
                propertyListScreenState = updatedScreenState
            )
        )
    }

    public companion object

    /**
     * hasActiveRental defaults to false, and it is passed to every claimed-homes screen state the
     * model builds.
     */
    public interface Factory {
        public fun create(
            displayModeArg: YourHomesDisplayMode?,
            searchAddress: String?,
            hasActiveRental: Boolean = false
        ): YourHomesModel
    }
}

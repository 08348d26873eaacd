/*
 * Drives the search-results list drawer by turning search resources, feature flags and card UI
 * events into a HomesListDrawerScreenState and a SortSaveHeaderState, both exposed as StateFlows.
 * The mutable homesListDomain is the shared working copy. Most paths change it with copy(), then
 * call updateUiState or updateHomesDrawerState, which rebuild the content state from it and push a
 * whole new screen state. Collectors started in init feed the ad index, FHA compliance, similar
 * homes and CTA results into that same path. The bottom-sheet methods keep a BottomSheetBehavior
 * in step with the expansion state held in the flow, and userInteractedWithDrawer keeps moves made
 * by this code out of analytics.
 */
package com.galvedex.android.search.results.page.list.drawer

import android.app.Application
import android.content.res.Configuration
import androidx.compose.material3.TooltipState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.ActionOnPropertyCardTypeAnalytics
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertycard.asDataBlocks
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.analytics.VowAnalyticsInterface
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusListDrawerState
import com.galvedex.android.rentals.experimentation.RentalsBooleanFeatureFlag
import com.galvedex.android.search.results.page.list.drawer.sortsaveheader.SortSaveHeaderStateBuilder
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.search.results.page.list.drawer.state.ResultCountState
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SearchNavListDrawerTransitionType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.VowStatus
import com.galvedex.android.webservices.ZillowError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as HomesListDrawerViewModelInterface in AppScope, so code that injects
 * that interface receives this class.
 */
@ContributesBinding(scope = AppScope::class, boundType = HomesListDrawerViewModelInterface::class)
class HomesListDrawerViewModel @Inject constructor(
    private val application: Application,
    private val analytics: REUIAnalyticsInterface,
    private val vowAnalytics: VowAnalyticsInterface,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val homesListStateBuilder: HomesListStateBuilder,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterManager: SearchFilterManagerInterface,
    private val sortSaveHeaderStateBuilder: SortSaveHeaderStateBuilder,
    private val featureFlagManager: FeatureFlagManager,
    internal val seeSimilarHomesUseCase: SeeSimilarHomesUseCase,
    private val setActionButtonUseCase: SetActionButtonUseCase,
    private val telemetry: Telemetry,
    private val vowManager: VowManager,
    private val rollupCardUseCase: RollupCardUseCase,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    private val retrieveSimilarHomesUseCase: RetrieveSimilarHomesUseCase,
    adManagerUseCaseFactory: AdManagerUseCaseFactory,
    ctaButtonUseCaseFactory: CtaButtonUseCaseFactory
) : BaseHomesListDrawerViewModel() {

    /**
     * Created on viewModelScope, so its coroutines end when this view model is cleared. The
     * drawer-expanded, search-mode and search-changed values are forwarded to it as they change.
     */
    internal val adManagerUseCase = adManagerUseCaseFactory.create(viewModelScope)
    /**
     * Created on the same scope as the ad use case. Its showCtaEvent is collected in init, and
     * each non-null value there replaces homesListDomain.
     */
    private val ctaButtonUseCase = ctaButtonUseCaseFactory.create(viewModelScope)
    /**
     * Working copy of the list model. The shown code always reassigns it through copy() or
     * replaces it with a value from a use case. Because it is reassigned from several coroutines
     * and event handlers, whichever write happens last is what the next render uses.
     */
    override var homesListDomain: HomesListDomain = HomesListDomain()

    override var drawerExpanded: Boolean = false
        set(value) {
            // The backing field is written before the value is forwarded, so the property and the
            // ad use case agree once the setter returns.
            field = value
            adManagerUseCase.drawerExpanded = value
        }

    override var inDrawMode: Boolean = false
        set(value) {
            // Setting draw mode rebuilds the screen state at once. This way inDrawMode in
            // HomesListDrawerScreenState and in the sort/save header change without waiting for
            // new results.
            field = value
            updateHomesDrawerState()
        }
    private var isInSearchMode: Boolean = false
    /**
     * One-shot flag. scrollHomesListToTop resets it to false on every call, whether or not that
     * call was the one suppressed.
     */
    private var preventScrollToTop: Boolean = false

    override var searchChangedSinceLastAdRefresh: Boolean = false
        set(value) {
            field = value
            adManagerUseCase.setSearchChangedSinceLastAdRefresh(value)
        }
    /**
     * One-shot flag read by onPeekHeightDetermined. On the next default expansion it makes the
     * sheet open fully instead of half, and then it is cleared.
     */
    private var shouldExpandForAccessibility: Boolean = false

    /**
     * Filled from the feature flag both in init and in initForVow. It decides whether restricted
     * listings are added to the result count, and it feeds the rollup card values.
     */
    override var vowEnabled: Boolean = false
    /**
     * Holds the last status that was read, and is null until the first read. initForVow compares
     * against it, so a status equal to the stored one leads to no refetch and no rebuild.
     */
    private var vowStatus: VowStatus? = null

    /**
     * The drawer starts with Hidden content. In portrait the sheet starts hidden; in landscape it
     * starts expanded. isPortraitLayout can be read here, although it is declared below, because
     * it is a computed getter over the constructor's application.
     */
    private val _homesListDrawerState = MutableStateFlow(
        HomesListDrawerScreenState(
            contentState = HomesListDrawerContentState.Hidden,
            expansionState = if (isPortraitLayout) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED,
            isPortrait = isPortraitLayout
        )
    )
    override val homesListDrawerState: StateFlow<HomesListDrawerScreenState> =
        _homesListDrawerState.asStateFlow()

    /**
     * One tooltip state is kept for the life of the view model. updateHomesDrawerState puts it
     * into every new screen state, and handleMapButtonTooltipInitialized shows it.
     */
    val mapButtonTooltipState = TooltipState()

    /**
     * The header stays hidden until updateHomesDrawerState or updateSortSaveHeaderState builds it.
     * isForRentFilter is read only once, at construction.
     */
    private val _sortSaveHeaderState = MutableStateFlow(
        SortSaveHeaderState(
            isVisible = false,
            sortLabel = null,
            isForRentFilter = filterManager.filter.isIncludeOnlyRental
        )
    )
    override val sortSaveHeaderState: StateFlow<SortSaveHeaderState> = _sortSaveHeaderState.asStateFlow()

    /**
     * Computed on every access from the current configuration, so it follows rotation; no value is
     * cached.
     */
    private val isPortraitLayout: Boolean
        get() = application.applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * When true, the next trackable expansion change is sent to analytics. updateBottomSheetState
     * sets it to false, and updateExpansionState then skips one tracking call and sets it back to
     * true. Example: the code sets HALF_EXPANDED, so the flag goes false. The callback for
     * HALF_EXPANDED arrives, nothing is tracked, and the flag goes true. A later drag to EXPANDED
     * is then tracked as OVERLAID.
     */
    var userInteractedWithDrawer = true
    /**
     * It starts true. It is set true again when HomesList or Loading content replaces content
     * whose forceDrawerCollapse is set. onPeekHeightDetermined clears it after the one default
     * expansion, or at once when a school filter is present.
     */
    private var shouldForceHalfExpansion = true

    /**
     * When not -1, it is used as an index straight into homesListDomain.propertyCards. So it must
     * stay inside that list's range for as long as it is set.
     */
    override var previouslyActionedListCard: Int = -1 // -1 when no list card is actioned

    /**
     * A SharedFlow created with no replay and no extra buffer. An emit with no collector is
     * dropped, and an emit with collectors suspends until they have received it.
     */
    private val _resetMapCard: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val resetMapCard: SharedFlow<Unit> = _resetMapCard.asSharedFlow()

    init {
        viewModelScope.launch {
            // The list builder places the ad at the domain's adIndex.
            adManagerUseCase.adIndex.collect {
                // The new ad index is copied into the domain and the list is rendered again, so
                // the ad moves to its new slot.
                homesListDomain = homesListDomain.copy(adIndex = it)
                updateUiState()
            }
        }
        viewModelScope.launch {
            // Collected for the life of viewModelScope by an FhaNonComplianceCollector that holds
            // this view model.
            homeUpdateManager.isNotFhaCompliant.collect(FhaNonComplianceCollector(this@HomesListDrawerViewModel))
        }
        viewModelScope.launch {
            // The flag is read in a coroutine. Until that read finishes, vowEnabled stays false,
            // so any count built before then leaves out restricted listings.
            vowEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
        }
        viewModelScope.launch {
            // Collected for the life of viewModelScope by a SeeSimilarHomesCollector that holds
            // this view model.
            retrieveSimilarHomesUseCase.similarHomesDomain.collect(SeeSimilarHomesCollector(this@HomesListDrawerViewModel))
        }
        viewModelScope.launch {
            ctaButtonUseCase.showCtaEvent.collect {
                // Null emissions are ignored. A non-null emission replaces the whole working
                // domain instead of merging into it, and the list is rendered again.
                it?.let { homesListDomain ->
                    this@HomesListDrawerViewModel.homesListDomain = homesListDomain
                    updateUiState()
                }
            }
        }
    }

    override fun setInSearchMode(value: Boolean) {
        isInSearchMode = value
        // Both this view model's field and the ad use case are updated, so the two keep the same
        // search-mode value.
        adManagerUseCase.setInSearchMode(value)
    }

    /**
     * Falls back to an empty list when the use case has no similar homes.
     */
    override val similarHomesList: List<MappableItem>
        get() = retrieveSimilarHomesUseCase.getSimilarHomesList() ?: emptyList()

    override fun setShouldExpandForAccessibility(shouldExpandForAccessibility: Boolean) {
        this.shouldExpandForAccessibility = shouldExpandForAccessibility
    }

    override fun setPreventScrollToTop(preventScrollToTop: Boolean) {
        this.preventScrollToTop = preventScrollToTop
    }

    override suspend fun initForVow(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    ) {
        // The flag is read again on each call. When it is off, the method returns before any
        // status lookup or rebuild.
        vowEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
        if (!vowEnabled) return

        // The same verification key literal is used in handleVowFlowResult, so both read the same
        // status.
        val vowStatus = vowManager.getVowStatus("android_srp_vow_verification")

        // Only a change of status does any work. Calling this again with the same status, for
        // example NeedAuth twice, does nothing the second time.
        if (this.vowStatus != vowStatus) {
            this.vowStatus = vowStatus
            if (vowStatus == VowStatus.NeedAuth) {
                // Re-fetch the map items in the background
                val filter = filterManager.filter
                // For NeedAuth, homes are fetched again for the current filter's bounds and zoom,
                // and the given resource is not used.
                homeUpdateManager.updateHomesInBackground(filter.bounds, filter.zoomLevel, false)
            } else {
                // Any other new status rebuilds the drawer from the resource the caller passed in.
                updateHomesList(
                    resource = resource,
                    isContainerFromHomeLookup = isContainerFromHomeLookup,
                    isActionsOnPropertyCardsEnabled = isActionsOnPropertyCardsEnabled
                )
            }
        }
    }

    override fun handleVowFlowResult(
        result: VowFlowResult,
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean,
        showVowSuccessModal: () -> Unit
    ) {
        // On success the homes are fetched again. On any other result the list is rebuilt from the
        // given resource, and Cancelled and Error are also logged to telemetry.
        if (result is VowFlowResult.Success) {
            // The status read is launched and not awaited. The background refetch below therefore
            // starts before vowStatus holds the new value.
            viewModelScope.launch {
                vowStatus = vowManager.getVowStatus("android_srp_vow_verification")
            }
            // The telemetry transaction starts before the success modal is shown, and only for
            // first-time users.
            if (result.isFirstTimeUser) {
                telemetry.startTransaction(
                    Telemetry.TransactionStart("SEARCH_RESULTS_IN_VOW_SUCCESS_MODAL")
                )
                showVowSuccessModal()
            }
            // Re-fetch the map items in the background
            val filter = filterManager.filter

            homeUpdateManager.updateHomesInBackground(filter.bounds, filter.zoomLevel, false)
        } else {
            viewModelScope.launch {
                // The status is read before updateHomesList so the rebuild it launches uses the
                // new status when updateRollupCard runs.
                vowStatus = vowManager.getVowStatus("android_srp_vow_verification")
                updateHomesList(
                    resource = resource,
                    isContainerFromHomeLookup = isContainerFromHomeLookup,
                    isActionsOnPropertyCardsEnabled = isActionsOnPropertyCardsEnabled
                )
            }
            if (result is VowFlowResult.Cancelled) {
                // Records how many steps were done and where the user stopped, under keys specific
                // to cancellation.
                val vowFlowCancelTelemetryMap = mapOf(
                    "SRP_VOW_FLOW_CANCELLED_COMPLETED_STEPS" to result.completedSteps,
                    "SRP_VOW_FLOW_CANCELLED_AT_STEP" to result.cancelledAtStep
                )
                telemetry.logEvent(
                    Telemetry.Event("SRP_VOW_FLOW_CANCELLED", vowFlowCancelTelemetryMap)
                )
            } else if (result is VowFlowResult.Error) {
                // Records the completed steps, the failing step and the throwable itself, under
                // keys specific to errors.
                val vowFlowErrorTelemetryMap = mapOf(
                    "SRP_VOW_FLOW_ERROR_COMPLETED_STEPS" to result.completedSteps,
                    "SRP_VOW_FLOW_ERROR_AT_STEP" to result.errorAtStep,
                    "SRP_VOW_FLOW_ERROR" to result.throwable
                )
                telemetry.logEvent(
                    Telemetry.Event("SRP_VOW_FLOW_ERROR", vowFlowErrorTelemetryMap)
                )
            }
        }
    }

    override fun handleMapButtonTooltipInitialized() {
        // Check if the tooltip has been shown yet.
        if (PreferenceUtil.getBoolean(
                R.string.pref_key_show_map_button_tooltip_on_list_drawer,
                true
            ) &&
            _homesListDrawerState.value.expansionState == BottomSheetBehavior.STATE_EXPANDED &&
            isPortraitLayout
        ) {
            // Yes, the tooltip is available to show.
            viewModelScope.launch {
                // show() is a suspend function, so it runs in a coroutine. The preference below is
                // cleared at once, without waiting for the tooltip to finish.
                mapButtonTooltipState.show()
            }

            // Update the preference so we don't show in perpetuity (or until the pref is cleared).
            PreferenceUtil.setBoolean(R.string.pref_key_show_map_button_tooltip_on_list_drawer, false)
        }
    }

    override fun updateExpansionState(
        expansionState: Int,
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    ) {
        // An unchanged state returns early, and that also skips analytics. Repeated callbacks for
        // the same state are therefore tracked once.
        if (_homesListDrawerState.value.expansionState == expansionState) return
        // The new expansion state is recorded in the domain so the list builder sees it on the
        // next render.
        homesListDomain = homesListDomain.copy(expansionState = expansionState)

        // When a list is already shown, it is rendered again from the domain. For any other
        // content, the state is rebuilt from the resource.
        if (_homesListDrawerState.value.contentState is HomesListDrawerContentState.HomesList) {
            // just update the bottomSheetExpansionState which will bubble down to homesListState
            updateHomesDrawerState(contentState = contentStateFromHomesListDomain(), expansionState = expansionState)
        } else {
            updateHomesList(
                resource = resource,
                expansionState = expansionState,
                isContainerFromHomeLookup = isContainerFromHomeLookup,
                isActionsOnPropertyCardsEnabled = isActionsOnPropertyCardsEnabled
            )
        }

        // This maps the newly requested state: expanded becomes OVERLAID, half expanded becomes
        // EXPANDED, and collapsed becomes COLLAPSED.
        // Hidden, dragging and settling are never tracked.
        val drawerTransitionType = when (expansionState) {
            BottomSheetBehavior.STATE_EXPANDED -> SearchNavListDrawerTransitionType.OVERLAID
            BottomSheetBehavior.STATE_HALF_EXPANDED -> SearchNavListDrawerTransitionType.EXPANDED
            BottomSheetBehavior.STATE_COLLAPSED -> SearchNavListDrawerTransitionType.COLLAPSED
            else -> null
        }

        // Hidden, dragging and settling map to null and are skipped. After a move made by code,
        // the flag is reset instead of tracking.
        drawerTransitionType?.let {
            if (userInteractedWithDrawer) {
                analytics.trackSearchListDrawerStateChanged(it)
            } else {
                userInteractedWithDrawer = true
            }
        }
    }

    override fun updateHomesDrawerState(
        contentState: HomesListDrawerContentState,
        expansionState: Int,
        nlsSpellCorrectionState: NlsSpellCorrectionState,
        fhaComplianceState: FhaNonComplianceState
    ) {
        // Missing counts count as 0.
        val homeCount = homeUpdateManager.displayedSearchResultCounts?.totalMatching ?: 0
        // Restricted listings are added only when the flag is on. Example: 40 matching and 5
        // restricted give 45 when enabled, and 40 when disabled.
        val rentalCount = if (vowEnabled) {
            homeUpdateManager.displayedSearchResultCounts?.restrictedListingCount ?: 0
        } else {
            0
        }

        val resultCountState = ResultCountState(
            resultCount = homeCount + rentalCount,
            unGroupedCount = homeUpdateManager.displayedSearchResultCounts?.ungroupedResultCount
        )

        // update() swaps the value atomically. The enhanced-plus state is the only field taken
        // from the current state; all other fields come from the arguments and the view model's
        // current fields.
        _homesListDrawerState.update { currentScreenState ->
            HomesListDrawerScreenState(
                contentState = contentState,
                expansionState = expansionState,
                nlsSpellCorrectionState = nlsSpellCorrectionState,
                mapButtonTooltipState = mapButtonTooltipState,
                resultCountState = resultCountState,
                isPortrait = isPortraitLayout,
                inDrawMode = inDrawMode,
                fhaNonComplianceState = fhaComplianceState,
                enhancedPlusListDrawerState = currentScreenState.enhancedPlusListDrawerState
            )
        }

        // The header is built after the update, so it reads the expansion and content state that
        // were just set.
        _sortSaveHeaderState.value = sortSaveHeaderStateBuilder.build(
            _homesListDrawerState.value.expansionState,
            _homesListDrawerState.value.contentState,
            inDrawMode
        )

        // Every rebuild without a valid ad asks for a new one. This runs again on later rebuilds
        // until an ad is valid.
        if (!adManagerUseCase.adManager.validAdCreated()) {
            refreshAd()
        }
    }

    /**
     * Returns true if the manager reports PARTIAL_RESOLUTION, or if the current HomesList already
     * carries the flag. Because the current flag feeds the next HomesList, a true value carries
     * over between rebuilds until the content stops being HomesList.
     */
    private fun isPartialNlsResponse(): Boolean =
        homeUpdateManager.getSemanticResultStatus() == SemanticResultStatus.PARTIAL_RESOLUTION ||
            (
                _homesListDrawerState.value.contentState as? HomesListDrawerContentState.HomesList
                )?.isPartialNLSResponse ?: false

    /**
     * Renders the content from the current domain without any resource. The school name is kept
     * only when the filter has a schoolClipRegion.
     */
    private fun contentStateFromHomesListDomain(): HomesListDrawerContentState.HomesList {
        val homesListState = homesListStateBuilder.build(homesListDomain)
        val filter = filterManager.filter
        val isNearbySchools = filter.schoolClipRegion != null
        // The school name is looked up on every call, even when it is then dropped.
        val schoolName = homeUpdateManager.getSchoolName(filter.firstSchoolId)
        return HomesListDrawerContentState.HomesList(
            homesListState = homesListState,
            isPartialNLSResponse = isPartialNlsResponse(),
            schoolName = if (isNearbySchools) {
                schoolName
            } else {
                null
            },
            schoolHasAttendanceZone = isNearbySchools
        )
    }

    override fun updateHomesList(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        expansionState: Int,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    ) {
        // The work is launched, so this returns before the state changes. A caller reading
        // homesListDrawerState right after still sees the old value.
        viewModelScope.launch {
            updateHomesListInternal(
                resource,
                expansionState,
                isContainerFromHomeLookup,
                isActionsOnPropertyCardsEnabled
            )
        }
    }

    private suspend fun updateHomesListInternal(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        expansionState: Int,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    ) {
        val contentState = resolveContentState(resource, isContainerFromHomeLookup, isActionsOnPropertyCardsEnabled)

        // When results or loading replace content that forced a collapse, the one default half
        // expansion is armed again for the next peek-height pass.
        if (contentState is HomesListDrawerContentState.HomesList || contentState == HomesListDrawerContentState.Loading) {
            if (_homesListDrawerState.value.contentState.forceDrawerCollapse) {
                shouldForceHalfExpansion = true
            }
        }

        updateHomesDrawerState(contentState, expansionState)
    }

    private suspend fun resolveContentState(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    ): HomesListDrawerContentState {
        // A null resource gives ZoomedOut when the zoom is invalid, and Error otherwise.
        val status = resource?.status ?: return when {
            homeUpdateManager.isInvalidZoom(filterManager.filter.zoomLevel) -> HomesListDrawerContentState.ZoomedOut
            else -> HomesListDrawerContentState.Error
        }

        when (status) {
            // Error code 307 maps to GibberishNLS, and any other error code, or a missing one,
            // maps to Error.
            Resource.Status.ERROR -> return when (resource.errorData?.errorCode) {
                307 -> HomesListDrawerContentState.GibberishNLS
                else -> HomesListDrawerContentState.Error
            }
            Resource.Status.LOADING -> return HomesListDrawerContentState.Loading
            else -> {}
        }

        val isSharedFavoritesEnabled = featureFlagManager.getFeatureFlag(
            RentalsBooleanFeatureFlag.ZILLOW_ANDROID_SRP_MF_SHARING
        )
        // Null data is treated the same as an empty list in the checks below.
        val homes = resource.data?.showInListCopy()
        val restrictedListingCount = homeUpdateManager.searchResultCounts?.restrictedListingCount
        // A count of 0 and a null count both mean there are no restricted listings. Example: 0
        // homes with 3 restricted listings still takes the list branch.
        val hasRestricted = restrictedListingCount != null && restrictedListingCount != 0
        // Runs before the branch is chosen, so the rollup fields in the domain are refreshed even
        // when the result is ZoomedOut or NoResults.
        updateRollupCard()
        return when {
            // An invalid zoom is checked before emptiness, so a zoomed-out map never reports
            // NoResults.
            homeUpdateManager.isInvalidZoom(filterManager.filter.zoomLevel) -> HomesListDrawerContentState.ZoomedOut
            (homes == null || homes.size() == 0) && !hasRestricted -> when {
                filterManager.filter.isShowOnlyOpenHouse -> HomesListDrawerContentState.NoOpenHouses
                else -> HomesListDrawerContentState.NoResults
            }
            else -> {
                val isUnitPreview = featureFlagManager.getFeatureFlag(
                    RentalsBooleanFeatureFlag.ZILLOW_ANDROID_UNIT_PREVIEW
                )
                val totalMonthlyPriceFeature = getTotalMonthlyPriceFeatureUseCase.invoke()
                // The cards are rebuilt from the resource, replacing every previous card and its
                // action state. scrollToTop is reset to false, so a pending scroll is consumed
                // here.
                homesListDomain = homesListDomain.copy(
                    pageParams = homeUpdateManager.pageParams,
                    sortOrder = SortOrderUtil.getServerSortOrder(),
                    propertyCards = homes?.map { mappableItem ->
                        propertyCardDomainBuilder.build(
                            mappableItem,
                            MappableItem.CardViewType.LIST,
                            isActionsOnPropertyCardsEnabled = isActionsOnPropertyCardsEnabled &&
                                mappableItem.isActionsOnPropertyCardsEligible(),
                            sortOrder = SortOrderUtil.getServerSortOrder(),
                            isRentalsUnitPreviewEnabled = isUnitPreview,
                            isMultifamilyPropertySharingEnabled = isSharedFavoritesEnabled
                        )
                    } ?: emptyList(),
                    attributions = homeUpdateManager.attributions ?: emptyList(),
                    scrollToTop = false,
                    totalMonthlyPriceFeature = totalMonthlyPriceFeature
                )

                val homesListState = homesListStateBuilder.build(homesListDomain)
                val filter = filterManager.filter
                val schoolName = homeUpdateManager.getSchoolName(filter.firstSchoolId)
                // The school name is kept whenever firstSchoolId is not -2. The attendance-zone
                // flag below follows schoolClipRegion separately.
                val isNearbySchools = filter.firstSchoolId != -2
                HomesListDrawerContentState.HomesList(
                    homesListState = homesListState,
                    isPartialNLSResponse = isPartialNlsResponse(),
                    schoolName = if (isNearbySchools) {
                        schoolName
                    } else {
                        null
                    },
                    schoolHasAttendanceZone = filter.schoolClipRegion != null
                )
            }
        }
    }

    override fun updateUiState() {
        viewModelScope.launch {
            // The rebuild runs on the io dispatcher and keeps the current expansion state.
            // updateHomesDrawerState therefore runs off the main thread from this path.
            withContext(dispatcherProvider.io) {
                updateHomesDrawerState(
                    contentState = contentStateFromHomesListDomain(),
                    expansionState = _homesListDrawerState.value.expansionState
                )
            }
        }
    }

    override fun isHomesListDrawerVisible(): Boolean =
        _homesListDrawerState.value.contentState != HomesListDrawerContentState.Hidden && !inDrawMode

    override fun updateSortSaveHeaderState(expansionState: Int) {
        // Rebuilds only the header, using the given expansion state instead of the one stored in
        // the flow.
        _sortSaveHeaderState.value = sortSaveHeaderStateBuilder.build(
            expansionState,
            _homesListDrawerState.value.contentState,
            inDrawMode
        )
    }

    override fun scrollHomesListToTop() {
        viewModelScope.launch {
            // When not suppressed, the scroll request stays in the domain until
            // resolveContentState resets it. It is rendered at once only when a list is showing.
            if (!preventScrollToTop) {
                homesListDomain = homesListDomain.copy(scrollToTop = true)
                if (_homesListDrawerState.value.contentState is HomesListDrawerContentState.HomesList) {
                    updateUiState()
                }
            }
            preventScrollToTop = false
        }
    }

    override fun refreshAd() {
        adManagerUseCase.refreshAd()
    }

    override fun onPeekHeightDetermined(
        peekHeight: Int,
        bottomSheetBehavior: BottomSheetBehavior<ComposeView>?
    ) {
        // With a null behavior, this and every sheet change below do nothing to a sheet.
        // updateBottomSheetState still clears userInteractedWithDrawer.
        bottomSheetBehavior?.peekHeight = peekHeight

        val forceHalfExpansion = _homesListDrawerState.value.contentState.forceDrawerCollapse
        // The sheet can be dragged only in portrait, and only when the content does not force a
        // collapse.
        bottomSheetBehavior?.setDraggable(!forceHalfExpansion && isPortraitLayout)

        if (forceHalfExpansion) {
            updateBottomSheetState(bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED, bottomSheetBehavior = bottomSheetBehavior)
        }

        // Sync the sheet with the expected state unless either one is settling or dragging
        val expandedCheckStates = listOf(BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_DRAGGING)
        // A null behavior gives a null state, which counts as not in a transitional state.
        val currentBottomSheetInExpansionState = bottomSheetBehavior?.state in expandedCheckStates
        val expectedBottomSheetInExpansionState = _homesListDrawerState.value.expansionState in expandedCheckStates
        // A null behavior counts as out of sync.
        val bottomSheetNotInExpectedState = bottomSheetBehavior == null ||
            _homesListDrawerState.value.expansionState != bottomSheetBehavior.state

        // The sheet is synced only when neither side is dragging or settling. Example: the flow
        // holds EXPANDED and the sheet is COLLAPSED, so the sheet is set to EXPANDED.
        if (!currentBottomSheetInExpansionState && !expectedBottomSheetInExpansionState && bottomSheetNotInExpectedState) {
            updateBottomSheetState(bottomSheetState = _homesListDrawerState.value.expansionState, bottomSheetBehavior = bottomSheetBehavior)
        }

        // Show the drawer as half expanded by default if no School filter present
        if (filterManager.filter.schoolIds.isNotEmpty()) {
            shouldForceHalfExpansion = false
        } else if (shouldForceHalfExpansion && _homesListDrawerState.value.contentState is HomesListDrawerContentState.HomesList) {
            if (shouldExpandForAccessibility) {
                shouldExpandForAccessibility = false
                updateBottomSheetState(bottomSheetState = BottomSheetBehavior.STATE_EXPANDED, bottomSheetBehavior = bottomSheetBehavior)
            } else {
                updateBottomSheetState(bottomSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED, bottomSheetBehavior = bottomSheetBehavior)
            }
            shouldForceHalfExpansion = false
        }

        // This runs last, so in landscape the sheet ends up expanded whatever the earlier steps
        // set.
        if (!isPortraitLayout) {
            updateBottomSheetState(bottomSheetState = BottomSheetBehavior.STATE_EXPANDED, bottomSheetBehavior = bottomSheetBehavior)
        }
    }

    override fun updateBottomSheetState(bottomSheetBehavior: BottomSheetBehavior<ComposeView>?, bottomSheetState: Int) {
        // Dragging and settling aren't valid target states, so collapse the sheet instead.
        var targetState = if (bottomSheetState in arrayOf(
                BottomSheetBehavior.STATE_DRAGGING,
                BottomSheetBehavior.STATE_SETTLING
            )
        ) {
            // Example: a request for STATE_DRAGGING sets STATE_COLLAPSED.
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetState
        }

        bottomSheetBehavior?.state = targetState
        // Marks the coming state callback as caused by this code, so updateExpansionState does not
        // track it. The flag is cleared even when the behavior is null.
        userInteractedWithDrawer = false
    }

    override fun onCleared() {
        super.onCleared()
        // The ad manager is cleaned up after the base class has finished clearing.
        adManagerUseCase.adManager.cleanUp()
    }

    private fun updateRollupCard() {
        // Uses vowEnabled and vowStatus as they stand at call time. A status read that is still
        // running is not waited for.
        homesListDomain = homesListDomain.copy(
            vowPropertyCount = rollupCardUseCase.getRollupCardVowResultCount(vowEnabled),
            rollupCardCtaType = rollupCardUseCase.getRollupCardType(vowEnabled, vowStatus)
        )
    }

    override fun onPropertyCardUiEvent(propertyCardUiEvent: PropertyCardUiEvent) {
        // Branches that return render by themselves. The two similar-home save branches return a
        // new domain, which is applied and rendered below. A null result or an unmatched event
        // leaves the domain as it is.
        val newHomesListDomain = when (propertyCardUiEvent) {
            is PropertyCardUiEvent.OnSimilarHomesButtonPressedList -> {
                handleSimilarHomesButtonPressed(propertyCardUiEvent)
                return
            }
            is PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked -> {
                seeSimilarHomesUseCase.setDomainFavoriteAtIndexSimilarHome(
                    homesListDomain,
                    propertyCardUiEvent.isSaved,
                    propertyCardUiEvent.cardIndex,
                    previouslyActionedListCard
                )
            }

            is PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp -> {
                seeSimilarHomesUseCase.updateSimilarHomesSaveStatusFromZpid(
                    homesListDomain,
                    propertyCardUiEvent.isSaved,
                    propertyCardUiEvent.zpid,
                    previouslyActionedListCard
                )
            }

            is PropertyCardUiEvent.OnShowActionOnPropertyCardList -> {
                val setActionButtonState = setActionButtonUseCase.setActionButtonFromZpidListCard(
                    homesListDomain,
                    propertyCardUiEvent.actionOnPropertyCardType,
                    propertyCardUiEvent.zpid,
                    propertyCardUiEvent.ctaButton,
                    propertyCardUiEvent.updateSeeSimilarSelected,
                    propertyCardUiEvent.resetMapCard,
                    previouslyActionedListCard
                )
                setActionButtonState?.let { handleActionButtonStateUpdate(it) }
                return
            }
            is PropertyCardUiEvent.ResetActionOnListCard -> {
                // With no card actioned (-1) this does nothing. Otherwise the card's action type
                // and CTA are cleared, the list is rendered, and then the index is reset.
                if (previouslyActionedListCard != -1) {
                    val copyCards = homesListDomain.propertyCards.toMutableList()
                    copyCards[previouslyActionedListCard] = copyCards[previouslyActionedListCard].copy(
                        actionOnPropertyCardType = null,
                        ctaButton = null
                    )
                    homesListDomain = homesListDomain.copy(propertyCards = copyCards)
                    updateUiState()
                    previouslyActionedListCard = -1
                }
                return
            }
            is PropertyCardUiEvent.OnCtaButtonEvent -> {
                handleCtaButtonEvent(propertyCardUiEvent)
                return
            }
            is PropertyCardUiEvent.OnEnhancedPlusCtaEvent ->
                return onEnhancedPlusCtaEvent(propertyCardUiEvent.event)
            else -> null
        }
        newHomesListDomain?.let {
            homesListDomain = it
            updateUiState()
        }
    }

    private fun handleSimilarHomesButtonPressed(propertyCardUiEvent: PropertyCardUiEvent.OnSimilarHomesButtonPressedList) {
        // Only selecting, not deselecting, starts a similar-homes lookup and sends analytics. The
        // action-button update below runs in both cases.
        if (propertyCardUiEvent.selectedState) {
            viewModelScope.launch {
                // getOrNull means an out-of-range index gives null, and then nothing is fetched.
                val itemId = homesListDomain.propertyCards.getOrNull(propertyCardUiEvent.cardIndex)?.mappableItemId
                // if we can't turn in to a home id we can't call see similar
                if (itemId is HomeMapItemId) retrieveSimilarHomesUseCase.showSimilarHomes(itemId, propertyCardUiEvent.cardIndex)
            }
            analytics.trackActionsOnPropertyCard(
                fromList = true,
                action = ActionOnPropertyCardTypeAnalytics.SEE_SIMILAR.asDataBlocks(),
                isPortrait = this@HomesListDrawerViewModel.isPortraitLayout
            )
        }
        // Passing the selected state on means a selection expands the drawer fully in
        // handleActionButtonStateUpdate.
        val setActionButtonState = setActionButtonUseCase.setActionButtonFromIndexListCard(
            homesListDomain,
            previouslyActionedListCard,
            ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
            propertyCardUiEvent.cardIndex,
            updateSeeSimilarSelected = propertyCardUiEvent.selectedState
        )
        setActionButtonState?.let {
            handleActionButtonStateUpdate(it, propertyCardUiEvent.selectedState)
        }
    }

    private fun handleCtaButtonEvent(propertyCardUiEvent: PropertyCardUiEvent.OnCtaButtonEvent) {
        // Only dispatches to the CTA use case. No branch changes homesListDomain here.
        when (propertyCardUiEvent) {
            is PropertyCardUiEvent.OnRetrieveCtaZpid -> ctaButtonUseCase.getTourCta(propertyCardUiEvent.zpid)

            is PropertyCardUiEvent.OnRetrieveCtaIndex ->
                ctaButtonUseCase.getTourCtaFromIndex(propertyCardUiEvent.index, homesListDomain)

            is PropertyCardUiEvent.OnCtaButtonClicked -> ctaButtonUseCase.launchContactForm(
                homeUpdateManager.getMappableItem(propertyCardUiEvent.mappableItemId),
                propertyCardUiEvent.ctaButton
            )
        }
    }

    private fun handleActionButtonStateUpdate(
        setActionButtonState: SetActionButtonUseCase.SetActionButtonState,
        isSelected: Boolean = false
    ) {
        // The use case's domain and card index are adopted before rendering, so
        // previouslyActionedListCard matches the rendered cards.
        homesListDomain = setActionButtonState.homesListDomain
        previouslyActionedListCard = setActionButtonState.updatedCardIndex
        // A selection forces EXPANDED; otherwise the current expansion state is kept.
        val expansionState = if (isSelected) BottomSheetBehavior.STATE_EXPANDED else _homesListDrawerState.value.expansionState
        // Renders right away on the caller's thread, instead of launching like updateUiState does.
        updateHomesDrawerState(
            contentState = contentStateFromHomesListDomain(),
            expansionState = expansionState
        )

        if (setActionButtonState.resetMapCard) {
            viewModelScope.launch {
                // emit suspends, so it is launched. With no collector the signal is dropped.
                _resetMapCard.emit(Unit)
            }
        }
    }

    override fun onHomesListUiEvent(homesListUiEvent: HomesListUiEvent) {
        when (homesListUiEvent) {
            is HomesListUiEvent.OnRollupCardViewed -> vowAnalytics.trackVowRollupCardImpression()

            is HomesListUiEvent.OnRollupCardCtaClicked -> vowAnalytics.trackVowRollupCardCtaClicked()

            else -> Unit
        }
    }

    private fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent) {
        // The enhanced-plus state is read once, before any update. The phone-number branch depends
        // on this snapshot to know which card had the sheet open after the flow value has been
        // cleared.
        val currentState: EnhancedPlusListDrawerState = _homesListDrawerState.value.enhancedPlusListDrawerState

        when (event) {
            EnhancedPlusCtaEvent.ShowMessageSnackbar -> {
                // The count goes up by one (for example, 2 becomes 3) instead of flipping a flag.
                // Each snackbar request is then a new value, and StateFlow does not drop it as
                // equal to the last one.
                _homesListDrawerState.update { currentScreenState ->
                    currentScreenState.copy(
                        enhancedPlusListDrawerState = currentState.copy(
                            messageSentSnackbarCount = currentState.messageSentSnackbarCount + 1
                        )
                    )
                }
            }
            is EnhancedPlusCtaEvent.ShowPhoneNumberBottomSheet -> {
                _homesListDrawerState.update { currentScreenState ->
                    currentScreenState.copy(
                        enhancedPlusListDrawerState = currentState.copy(
                            phoneNumberInputShown = event.mappableItemID
                        )
                    )
                }
            }
            EnhancedPlusCtaEvent.DismissPhoneNumberInputSheet -> {
                _homesListDrawerState.update { currentScreenState ->
                    currentScreenState.copy(
                        enhancedPlusListDrawerState = currentState.copy(
                            phoneNumberInputShown = null
                        )
                    )
                }
            }
            // Hides the input sheet and counts a sent message, then marks the card that had the
            // sheet open.
            EnhancedPlusCtaEvent.SendPhoneNumberFromInputSheet -> {
                _homesListDrawerState.update { currentScreenState ->
                    currentScreenState.copy(
                        enhancedPlusListDrawerState = currentState.copy(
                            messageSentSnackbarCount = currentState.messageSentSnackbarCount + 1,
                            phoneNumberInputShown = null
                        )
                    )
                }
                val newPropertyCardList = homesListDomain.propertyCards.map { propertyCardDomain ->
                    val enhancedPlusCtaDomain = propertyCardDomain.enhancedPlusCtaDomain
                    // Only the card whose id equals the snapshot id, and which has an
                    // enhanced-plus CTA, is changed; every other card is kept as it is.
                    if (propertyCardDomain.mappableItemId == currentState.phoneNumberInputShown &&
                        enhancedPlusCtaDomain != null
                    ) {
                        // The button text is kept, and the CTA shows as in progress with a phone
                        // number.
                        propertyCardDomain.copy(
                            enhancedPlusCtaDomain = EnhancedPlusCtaDomain(
                                buttonText = enhancedPlusCtaDomain.buttonText,
                                buttonInProgress = true,
                                hasPhoneNumber = true
                            )
                        )
                    } else {
                        propertyCardDomain
                    }
                }

                homesListDomain = homesListDomain.copy(propertyCards = newPropertyCardList)

                // The changed cards are rendered through the normal rebuild path.
                updateUiState()
            }
        }
    }
}

package com.galvedex.android.home.search.filter.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityImpression
import com.galvedex.android.home.search.filter.forsale.event.OnMaxBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnTargetBuyAbilityClicked
import com.galvedex.android.home.search.filter.rentals.event.HomesFilterDatePickerUpdate
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.ui.state.HomesFilterOneShotEvents
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.home.search.filter.viewmodel.statebuilder.HomesFilterScreenContentStateBuilder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * HomesFilterViewModel manages user filters for homes.
 *
 * The view model specifies a [HomesFilterViewState], which in turn is determined by a [HomesFilterDomain].
 * The [HomesFilterDomain] defines the state of the view model, e.g. state of all filters.
 */
class HomesFilterViewModel(
    private val application: Application,
    private val screenContentStateBuilder: HomesFilterScreenContentStateBuilder,
    private val buildInfo: BuildInfo,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val analytics: FilterAnalytics,
    private val logger: Logger,
    private val handlePriceFilterChangeUseCase: HandlePriceFilterChangeUseCase,
    private val notificationPermission: PermissionCheck,
) : ViewModel() {
    /**
     * Must be assigned before updateUiState or any filter change writes to it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _homesFilterViewState: MutableStateFlow<HomesFilterViewState>

    private var isPriceInputFocused = false
    /**
     * Starts false so that the first keyword focus loss only sets this flag and is not tracked;
     * only later focus losses send keyword analytics.
     */
    private var isKeywordInputFromUser = false

    private lateinit var _eventHandlerIntent: Channel<HomesFilterUiEvent>
    /**
     * The send in shouldShowPushNotificationPermissionDialog suspends until this channel accepts
     * the event.
     */
    private lateinit var _uiOneShotEvent: Channel<HomesFilterOneShotEvents>
    private lateinit var domain: HomesFilterDomain

    companion object

    /**
     * Asks for the dialog only while the permission still needs requesting and the setting is a
     * push channel that is switched on; email or disabled settings never trigger it.
     */
    private suspend fun shouldShowPushNotificationPermissionDialog(notification: NotificationSetting){
        if(notificationPermission.shouldRequestPermission) {
            if (notification.channel.isPush && notification.isON()) {
                _uiOneShotEvent.send(HomesFilterOneShotEvents.ShowPermissionDialog)
            }

        }
    }

    private fun validatePushNotificationPermission(isPushNotificationEnabled :Boolean) : NotificationChannelSetting {
        // While the permission still needs requesting, push is reported OFF whatever the user
        // chose, e.g. true becomes OFF.
        return  if(notificationPermission.shouldRequestPermission) {
            NotificationChannelSetting.OFF
        }else {
            isPushNotificationEnabled.toNotificationChannel
        }
    }

    fun updateUiState() {
        // The state is built on the io dispatcher and written to the StateFlow from there; each
        // call launches its own coroutine, and domain is read when that coroutine runs.
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            val state = screenContentStateBuilder.build(domain)
            _homesFilterViewState.value = HomesFilterViewState.Result(state)
        }
    }


    fun onUiEvent(event: HomesFilterUiEvent) {
        logger.info("Handling an ${event::class.java.simpleName} event")

        when (event) {
            is HomesFilterUiEvent.OnToolbarEvent -> handleToolbarEvent(event.toolbarEvent)
            is HomesFilterUiEvent.OnFilterUpdated -> handleFilterChanged(event.update)
            is HomesFilterUiEvent.OnImpressionEvent -> handleImpressionEvent(event.impressionEvent)
            is HomesFilterUiEvent.OnAddressUpdated -> handleAddressSearch(event.update)
            is HomesFilterUiEvent.OnFocusChange -> handleFocusChangeEvent(event.focusChangeEvent)
            is HomesFilterUiEvent.OnDeleteAlertDialogConfirmed -> onDeleteAlertDialogUiEvent(event.deletionConfirmed)
            is HomesFilterUiEvent.OnMoreInfoIconClicked -> handleMoreInfoIconClicked(event.moreInfoButtonType)
            OnBuyAbilityClicked -> navigateToBuyAbilityModule()
            OnBuyAbilityImpression -> handleBuyAbilityImpression()
            OnTargetBuyAbilityClicked -> handleBuyAbilityClicked(max = false)
            OnMaxBuyAbilityClicked -> handleBuyAbilityClicked(max = true)
            HomesFilterUiEvent.OnSaveSearchClicked -> handleSaveSearchButtonClicked()
            HomesFilterUiEvent.OnApplyButtonClicked -> handleApplyButtonClicked()
        }
    }

    private fun onDeleteAlertDialogUiEvent(deletionConfirmed: Boolean) {
        if (deletionConfirmed) {
            // if a saved search will soon be deleted, then we take the user out of the filter screen
            navigateBackWithFilter(forceDeleteSearch = true)
        } else {
            // update the domain to hide the delete confirmation dialog, and update the view model
            showDeleteConfirmDialog(show = false)
        }
    }

    private fun handleEventFromActivity(event: HomesFilterUiEvent) {
        // The send can suspend, so it runs in a coroutine instead of blocking the caller.
        viewModelScope.launch {
            _eventHandlerIntent.send(event)

        }
    }

    private fun handleToolbarEvent(event: HomesFilterToolbarEvent) {
        when (event) {
            HomesFilterToolbarEvent.OnUpButtonClicked -> handleUpButtonClicked()
            HomesFilterToolbarEvent.OnResetClicked -> handleResetClicked()
            HomesFilterToolbarEvent.OnDeleteButtonClicked -> showDeleteConfirmDialog(show = true)
        }

    }

    private fun showDeleteConfirmDialog(show: Boolean) {
        updateDomainModel(showDeleteConfirmDialog = show)
        updateUiState()
    }

    fun handleUpButtonClicked() {
        saveAndCloseFilters()
    }

    private fun handleResetClicked() {

        // Tracked with the filter as it was before the reset replaces it.
        analytics.trackResetFilterEvent(application, searchFilter)

        // The reset keeps map bounds, zoom, regions and school location from the current filter,
        // and clears school levels, types and the unrated-schools flag.
        val resetFilter = HomeSearchFilter().apply {
            setBounds(searchFilter.bounds)
            zoomLevel = searchFilter.zoomLevel

            if (this@HomesFilterViewModel.buildInfo.app == App.RENTALS) {
                this.saleStatusFilter = NewSaleStatusFilter.getSaleStatusFilterForRental()
            }

            // copy region from current selected filter
            this.regions.clear()
            this.regions.putAll(searchFilter.regions)
            this.setRegion(searchFilter.regionId, searchFilter.regionType)
            this.clipRegion = searchFilter.clipRegion

            this.schoolClipRegion = searchFilter.schoolClipRegion
            this.schoolIds = searchFilter.schoolIds
            this.setSchoolName(searchFilter.schoolName)
            this.setSchoolClassification(searchFilter.schoolClassification)
            this.setSchoolDistrictId(searchFilter.schoolDistrictId)
            this.schoolLevels.clear()
            this.schoolTypes.clear()
            this.setShowUnratedSchools(false)


            // Reset the default sale status on screen to originally applied filter
            this.saleStatusFilter = searchFilter.saleStatusFilter

            // These checks read the sale status copied just above: rentals or recently sold keep
            // it and clear the listing type, and anything else gets the default plus pre-market
            // sale status.
            if (this.isIncludeOnlyRental || this.isIncludeRecentlySold) {
                this.listingTypeFilter.setListingTypeNone();
            } else {
                val saleStatusFilter = NewSaleStatusFilter()
                NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter)
                NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(saleStatusFilter)
                this.saleStatusFilter = saleStatusFilter
            }

            this.resultsCommingled = searchFilter.resultsCommingled

            // Chosen after the sale status is final: rentals use the rental default, sold-only
            // uses RECENTLY_CHANGED, and everything else uses RELEVANCE.
            if (this.isIncludeOnlyRental) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), false, false)
            } else if (this.isIncludeOnlyRecentlySold) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, false, false)
            } else {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RELEVANCE, false, false)
            }

            // Has to run last, because it reads isIncludeForSale from the final sale status.
            setupListingCategoryFilter(this)
        }

        // Assigned before the count refresh so the counts reflect the reset filter.
        searchFilter = resetFilter
        updateSearchResultCounts()

        viewModelScope.launch {
            updateDomainModel(
                searchFilter = null,
                isResetAction = true,
                listingAmenitiesLabels = emptyList()
            )
            updateUiState()
        }
    }

    private fun setupListingCategoryFilter(homesSearchFilter: HomeSearchFilter) {
        // For sale maps to MLS, and every other status maps to ALL.
        homesSearchFilter.listingCategoryFilter = if (homesSearchFilter.isIncludeForSale) {
            ListingCategoryFilter.MLS
        } else {
            ListingCategoryFilter.ALL
        }
    }

    private fun handleFilterChanged(update: HomesFilterUpdate) {
        logger.info("Filter updated: $update")
        // when takes the first matching branch, so the PriceInput case has to stay ahead of the
        // broader HomesFilterSliderUpdate case.
        when (update) {
            is HomesFilterTabUpdate -> handleTabFilterChanged(update)
            is HomesFilterUpdate.HomesFilterMenuUpdate -> handleMenuFilterChanged(update)
            is HomesFilterUpdate.HomesFilterRangeUpdate -> handleRangeFilterChanged(update)
            is HomesFilterUpdate.HomesFilterRadioButtonUpdate -> handleRadioButtonFilterChanged(update)
            is HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput -> handlePriceFilterChangeUseCase.handleManualPriceChange(
                searchFilter,
                update,
                { updatedFilter -> searchFilter = updatedFilter },
                domain.showInBottomSheet
            )
            is HomesFilterUpdate.HomesFilterSliderUpdate -> handleSliderFilterChanged(update)
            is HomesFilterUpdate.HomesFilterSliderPercentageUpdate -> handlePriceFilterChangeUseCase.handlePriceSliderPercentageChange(
                searchFilter,
                update,
                { updatedFilter -> searchFilter = updatedFilter },
                domain.showInBottomSheet
            )
            is HomesFilterUpdate.HomesFilterToggleUpdate -> handleToggleFilterChanged(update)
            is HomesFilterUpdate.HomesFilterEditTextUpdate -> handleEditTextFilterChanged(update)
            is HomesFilterDatePickerUpdate -> handleDatePickerFilterChanged(update)
            is HomesFilterUpdate.HomesFilterCommuteLocationUpdate -> handleAddressSet(update)
        }

        // notification toggles don't affect the search results
        if (update !is HomesFilterUpdate.HomesFilterToggleUpdate.EmailNotification &&
            update !is HomesFilterUpdate.HomesFilterToggleUpdate.PushNotification
        ) {
            // Only commute parameter changes ask for commute time to be counted for sold homes.
            val commuteFilterUpdated = when(update) {
                is HomesFilterUpdate.HomesFilterCommuteParamUpdate -> true
                else -> false
            }

            // Price text input and slider percentage changes skip the forced refresh; every other
            // counted update forces one.
            updateSearchResultCounts(includeCommuteTimeForSold = commuteFilterUpdated,
                forceUpdate = update !is HomesFilterUpdate.HomesFilterSliderPercentageUpdate && update !is HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput)
        }
        // Runs for every update, including notification toggles, so the screen always reflects the
        // change.
        updateUiState()
    }

    private fun handleAddressSearch(update: HomeFilterSearchQueryUpdate) {
        when (update) {
            is HomeFilterSearchQueryUpdate.UpdateCommuteLocation -> {
                updateCommuteLocation(update.inputText)
            }
            is HomeFilterSearchQueryUpdate.SearchCommuteLocation -> {
                searchCommuteLocation(update.inputText)
            }
        }
    }

    // track keywords input and price input focus
    private fun handleFocusChangeEvent(event: HomesFilterFocusChangeEvent) {
        when (event) {
            is HomesFilterFocusChangeEvent.KeywordsFocusChange -> {
                if (!event.focusGained) {
                    if (isKeywordInputFromUser) {
                        analytics.trackFilterKeywordsInput(
                            searchFilter,
                            isForEditSavedSearch()
                        )
                    } else {
                        isKeywordInputFromUser = true
                    }
                }
            }
            is HomesFilterFocusChangeEvent.PriceInputFocusChange -> {
                // Holds the current focus state and is overwritten on each focus change, not
                // accumulated.
                isPriceInputFocused = event.focusGained
            }
        }
    }

    private fun handleTabFilterChanged(updatedFilter: HomesFilterTabUpdate) {
        when (updatedFilter) {
            is HomesFilterTabUpdate.ListingTypeTab -> handleListingTypeTabSelected(
                updatedFilter.selectedTab
            )
            is HomesFilterTabUpdate.MlsTab -> handleMLSTabSelected(updatedFilter.isMls)
            is HomesFilterTabUpdate.MonthlyCostTab -> handleAffordabilityTabSelected(
                updatedFilter.isMonthlyCost
            )
        }
    }

}

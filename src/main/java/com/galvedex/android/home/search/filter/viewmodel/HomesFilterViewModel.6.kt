package com.galvedex.android.home.search.filter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.CommuteSelectionType
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilterUtil
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.home.search.filter.HomesFilterActivity
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterCommuteLocationUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterEditTextUpdate
import com.galvedex.android.home.search.filter.rentals.analytics.RentalFilterAnalytics
import com.galvedex.android.home.search.filter.rentals.event.HomesFilterDatePickerUpdate
import com.galvedex.android.home.search.filter.repository.HomesFilterRepository
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.analytics.NotificationSource
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.telemetry.SavedSearchSource
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneOffset

class HomesFilterViewModel(
    private val repository: HomesFilterRepository,
    private val analytics: FilterAnalytics,
    private val rentalAnalytics: RentalFilterAnalytics,
    private val logger: Logger,
    private val savedSearchRepository: SavedSearchRepository,
    private val activityProvider: ActivityProvider,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val savedSearchAnalytics: SavedSearchAnalytics,
    private val saveSearchManager: SaveSearchManagerInterface,
    private val savedSearchTelemetry: SavedSearchTelemetry,
) : ViewModel() {

    private val _homesFilterViewState: MutableStateFlow<HomesFilterViewState> =
        MutableStateFlow(HomesFilterViewState.Loading)

    private var isPushInSavedFeatureSearchEnabled: Boolean = false
    private var isPriceInputFocused: Boolean = false

    private var domain: HomesFilterDomain = HomesFilterDomain()

    private fun handleHomeTypeAnySelected(isSelected: Boolean) {
        // "Any" sets all seven listed types to the same state, then sets the flag itself.
        arrayOf(
            HomeInfo.HomeType.SINGLE_FAMILY,
            HomeInfo.HomeType.TOWNHOUSE,
            HomeInfo.HomeType.MULTI_FAMILY,
            HomeInfo.HomeType.CONDO_COOP,
            HomeInfo.HomeType.LOT_LAND,
            HomeInfo.HomeType.APARTMENT,
            HomeInfo.HomeType.MANUFACTURED,
        ).forEach {
            getSearchFilter().homeTypeFilter.setHomeType(it, isSelected)
        }
        getSearchFilter().homeTypeFilter.isAnySelected = isSelected

        analytics.trackFilterAnyHomeTypeClick(
            getSearchFilter(),
            filterForEditSavedSearch = isForEditSavedSearch(),
            isFromSearchBottomSheet = domain.showInBottomSheet,
        )
    }

    private fun handleHomeTypeToggleChanged(
        isSelected: Boolean,
        vararg options: HomeInfo.HomeType
    ) {
        // When "any" was on, every type is cleared first. Choosing one type then narrows the
        // filter to that type instead of leaving all the others selected.
        if (getSearchFilter().homeTypeFilter.isAnySelected == true) {
            getSearchFilter().homeTypeFilter.isAnySelected = false

            getSearchFilter().homeTypeFilter.setHomeTypeNone()
        }

        options.forEach {
            getSearchFilter().homeTypeFilter.setHomeType(it, isSelected)

            analytics.trackFilterHomeTypeClick(
                it,
                getSearchFilter(),
                filterForEditSavedSearch = isForEditSavedSearch(),
                isFromSearchBottomSheet = domain.showInBottomSheet,
            )
        }
    }

    private fun handleBasementOptionToggleChanged(
        filterOption: HomeSearchFilter.BasementType,
        isSelected: Boolean,
    ) {
        getSearchFilter().setBasementType(filterOption, isSelected)
        // basementStatus is derived from the basement types, so it must be recomputed after
        // setBasementType.
        getSearchFilter().basementStatus = getSearchFilter().basementStatusFromBasementTypes

        val gaTrackingValue =
            HomeSearchFilterUtil.getGAAnalyticsValueForBasementType(getSearchFilter())
        analytics.trackFilterBasementOptions(gaAnalyticsValue = gaTrackingValue)
    }

    private fun handleShowSchoolsToggleChanged(isSelected: Boolean) {
        getSearchFilter().apply {
            showSchools = isSelected

            // Turning schools on selects every level and type and includes unrated schools.
            // Turning it off empties both sets.
            if (isSelected) {
                schoolLevels.addAll(SchoolInfo.SchoolLevel.values())
                schoolTypes.addAll(SchoolInfo.SchoolType.values())
            } else {
                schoolLevels.clear()
                schoolTypes.clear()
                // The minimum rating goes back to 1 because that value counts as unset when
                // deciding whether any school filter is active.
                minSchoolRating = 1
            }

            showUnratedSchools = isSelected
        }

        analytics.trackShowSchoolsFilterToggle(
            isSelected,
            getSearchFilter(),
            filterForEditSavedSearch = isForEditSavedSearch(),
            isFromSearchBottomSheet = domain.showInBottomSheet,
        )
    }

    private fun handleSchoolLevelToggleChanged(level: SchoolInfo.SchoolLevel, isSelected: Boolean) {
        getSearchFilter().apply {
            val hashSet = schoolLevels

            if (isSelected) hashSet.add(level) else hashSet.remove(level)
            analytics.trackSchoolsLevelFilterChange(
                schoolLevel = level,
                isSelected = isSelected,
                filter = getSearchFilter(),
                filterForEditSavedSearch = isForEditSavedSearch(),
                isFromSearchBottomSheet = domain.showInBottomSheet,
            )

            // showSchools follows the whole school filter, so removing the last level leaves it on
            // if types, unrated schools or a rating are still set.
            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    private fun handleSchoolTypeToggleChanged(type: SchoolInfo.SchoolType, isSelected: Boolean) {
        getSearchFilter().apply {
            val hashSet = schoolTypes

            if (isSelected) hashSet.add(type) else hashSet.remove(type)
            analytics.trackSchoolsTypeFilterChange(
                schoolType = type,
                isSelected = isSelected,
                filter = getSearchFilter(),
                filterForEditSavedSearch = isForEditSavedSearch(),
                isFromSearchBottomSheet = domain.showInBottomSheet,
            )

            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    /**
     * Defaults are no types, no levels, unrated schools hidden and a minimum rating of 1. Any
     * departure from these counts as an active school filter.
     */
    private fun getAnySchoolFilterIsSelected(): Boolean {
        getSearchFilter().apply {
            if (schoolTypes.isNotEmpty() || schoolLevels.isNotEmpty() || showUnratedSchools ||
                minSchoolRating != 1
            ) {
                return true
            }
        }

        return false
    }

    private fun handleShowUnratedSchoolsToggleChanged(isSelected: Boolean) {
        getSearchFilter().apply {
            showUnratedSchools = isSelected
            analytics.trackIncludeSchoolsWithNoRatingClick(isSelected)

            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    private fun handleEditTextFilterChanged(editTextUpdate: HomesFilterEditTextUpdate) {
        when (editTextUpdate) {
            is HomesFilterEditTextUpdate.KeywordSearch -> handleKeywordsEditTextChanged(editTextUpdate.inputText)
            is HomesFilterEditTextUpdate.InterestRate -> handleInterestRateEditTextChanged(
                editTextUpdate.inputText
            )
            is HomesFilterEditTextUpdate.SavedSearchNameSearch -> {
                // The saved search name is stored as the filter description, with no analytics
                // event.
                getSearchFilter().description = editTextUpdate.inputText
            }
        }
    }

    private fun handleAddressSet(update: HomesFilterCommuteLocationUpdate) {
        when (update) {
            is HomesFilterCommuteLocationUpdate.CommuteLocationChanged -> {
                if (update.commuteLocation == null) {
                    // client should clear nlsQuery when commuteLocation is null
                    if (getSearchFilter().isPointOfInterest) {
                        getSearchFilter().setNlsQuery(null)
                    }
                }
                getSearchFilter().commuteLocation = update.commuteLocation
                getSearchFilter().commuteSelectionType = CommuteSelectionType.AUTOCOMPLETE
                analytics.trackCommuteFilterSelectAutocompleteAddress(
                    getSearchFilter(),
                    filterForEditSavedSearch = isForEditSavedSearch(),
                    isFromSearchBottomSheet = domain.showInBottomSheet,
                )
                if (getSearchFilter().commuteLocation != null) {
                    // only set max commute time if it was not set prior to
                    if (getSearchFilter().maxCommuteTime == CommuteTravelTime.ANY.value) {
                        getSearchFilter().maxCommuteTime =
                            CommuteTravelTime.DEFAULT_COMMUTE_TRAVEL_TIME.value
                    }
                }
                // Suggestions are cleared once an address has been chosen.
                updateDomainModel(
                    getSearchFilter(),
                    commuteLocationSuggestions = null,
                )
            }
        }
    }

    private fun handleInterestRateEditTextChanged(inputText: String) {
        // Empty input clears the rate without sending an analytics event.
        if (inputText.isEmpty()) {
            getSearchFilter().interestRate = null
            return
        }

        try {
            val interestRate = inputText.toDouble()
            // clear the value if zero
            if (interestRate == 0.0) {
                getSearchFilter().interestRate = null
            } else {
                getSearchFilter().interestRate = interestRate
            }
            analytics.trackFilterInterestRateChange(
                searchFilter = getSearchFilter(),
                filterForEditSavedSearch = isForEditSavedSearch(),
                isFromSearchBottomSheet = domain.showInBottomSheet,
            )
        } catch (e: NumberFormatException) {
            logger.error(e)
        }
    }

    private fun updateCommuteLocation(inputText: String) {
        getSearchFilter().userEnteredCommuteLocation = inputText

        // Earlier results are cancelled before a new autocomplete job starts.
        repository.cancelUpdateResults()
        // The job is kept in autocompleteCall.
        repository.autocompleteCall = viewModelScope.launch {
            updateCommuteLocationSearch(inputText)
        }
    }

    /**
     * The returned Job is not stored here, so the caller owns cancelling it.
     */
    private fun searchCommuteLocation(inputText: String): Job =
        viewModelScope.launch {
            searchCommuteLocationSearch(inputText)
        }

    private fun handleDatePickerFilterChanged(datePickerUpdate: HomesFilterDatePickerUpdate) {
        val inputDate = datePickerUpdate.inputDate
        when (datePickerUpdate) {
            is HomesFilterDatePickerUpdate.MoveInDate -> handleMoveInDateChanged(inputDate)
        }
    }

    private fun handleMoveInDateChanged(dateSelected: Long?) {
        // The millis are read in UTC rather than the device zone, so the same value always maps to
        // the same calendar day. A null value clears the date.
        getSearchFilter().moveInDate = dateSelected?.let {
            Instant.ofEpochMilli(it)
                .atOffset(ZoneOffset.UTC)
                .toLocalDate()
        }
        rentalAnalytics.trackMoveInDateSelected(
            getSearchFilter().moveInDateForAPI,
            getSearchFilter(),
            filterForEditSavedSearch = isForEditSavedSearch(),
        )
    }

    private fun handleSaveSearchButtonClicked() {
        // Navigation starts before the begin event is tracked.
        navigateToEditSavedSearchActivity()
        analytics.trackSaveCurrentSearchFilterBeginEvent(
            getSearchFilter(),
            getCurrentResultCount(),
            domain.totalRestrictedZpidCount,
        )
    }

    private fun handleApplyButtonClicked() {
        saveAndCloseFilters()
    }

    private fun saveAndCloseFilters() {
        // While the price field has focus, the first apply only commits the domain model,
        // refreshes the UI and clears the flag. The screen stays open, and the next apply takes
        // the closing branch.
        if (!isPriceInputFocused) {
            val maxPriceIsZero = getSearchFilter().priceRange.max == 0
            // With a maximum of 0 (no upper limit), a min of 100000 gives "100000". With a max of
            // 500000 it gives "100000-500000".
            val filterSize =
                if (maxPriceIsZero) { // no upper limit
                    getSearchFilter().priceRange.min.toString()
                } else {
                    getSearchFilter().priceRange.min.toString() + "-" +
                        getSearchFilter().priceRange.max.toString()
                }
            analytics.trackSaveFilterEvent(filterSize)
            // The close event is handled before navigating back.
            handleEventFromActivity(HomesFilterUiEvent.OnFiltersClosedEvent)
            return navigateBackWithFilter()
        }

        updateDomainModel(cancelUpdateResults = true)
        updateUiState()
        isPriceInputFocused = false
    }

    fun handleCancelSaveNewSearch() {
        analytics.trackEditSaveSearchCancelEvent(getCurrentResultCount())
    }

    private fun handleMoreInfoIconClicked(screen: String) {
        activityProvider.useForegroundActivity {
            // With no foreground activity, nothing is tracked.
            if (it == null) return@useForegroundActivity
            // This is false when the activity is not a HomesFilterActivity or the extra is absent.
            val isFromMap =
                ((it as? HomesFilterActivity)?.intent?.getBooleanExtra("HomesFilterActivity.isFromMap", false)) ?: false
            analytics.trackFilterTooltipClicked(
                screen,
                isFromMap,
                searchFilterManager,
                getCurrentResultCount(),
                domain.totalRestrictedZpidCount,
            )
        }
    }

    private fun getCurrentResultCount(): Int? {
        // This is null unless the view state is a Result.
        return (_homesFilterViewState.value as? HomesFilterViewState.Result)?.state?.resultCount
    }

    private fun handleImpressionEvent(impressionEvent: HomesFilterImpressionEvent) {
        when (impressionEvent) {
            HomesFilterImpressionEvent.FILTER_55_FAILED_TO_FETCH_HOMES -> handleFilter55Impression()
        }
    }

    private fun trackNotificationToggleEvents(notificationUpdated: NotificationSetting) {
        savedSearchAnalytics.trackNotificationToggleAction(
            domain.savedSearch?.notificationSettings,
            NotificationSource.FILTERS_SCREEN,
            saveSearchManager.cachedSavedSearchList,
        )
        savedSearchTelemetry.trackNotificationSettingUpdatedInteraction(
            notificationUpdated,
            SavedSearchSource.FILTERS_SCREEN,
        )
    }

    private suspend fun updateRemoteNotificationSetting(
        savedSearch: SavedSearch,
        notificationSetting: NotificationSetting,
    ) {
        // With the feature off there is no remote call, no tracking and no revert of the local
        // toggle.
        if (!isPushInSavedFeatureSearchEnabled) {
            return
        }
        savedSearchRepository.updateSavedSearch(savedSearch, notificationSetting)
            .onSuccess {
                // Notification events are tracked only after the remote update succeeds.
                trackNotificationToggleEvents(notificationSetting)
            }
            .onFailure {
                savedSearchTelemetry.trackError(SavedSearchSource.FILTERS_SCREEN, it)
                // revert the local toggle when the remote update fails
                toggleNotificationSetting(notificationSetting.channel)
            }
    }
}

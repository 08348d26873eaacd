/*
 * Holds and edits the homes search filter behind the filter screen. UI events arrive through
 * onUiEvent and are routed by type to handlers that mutate the HomeSearchFilter held in one
 * HomesFilterDomain snapshot. Any filter change other than a notification toggle then starts a
 * result-count request, and every change rebuilds the view state. updateDomainModel replaces the
 * snapshot by copy, and updateUiState turns it into HomesFilterViewState on the io dispatcher.
 * Navigation, screen events and one-shot events leave through buffered channels, and closing the
 * screen hands the filter back in an activity result. When editing a saved search, the email and
 * push toggles are kept in a SavedSearch and sent to the saved-search repository while the
 * push-in-saved-search flag is on.
 */
package com.galvedex.android.home.search.filter.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteSelectionType
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HistogramBucket
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilter.BasementType
import com.galvedex.android.data.HomeSearchFilter.SeniorCommunityType
import com.galvedex.android.data.getGAAnalyticsValueForBasementType
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SchoolInfo.SchoolLevel
import com.galvedex.android.data.SchoolInfo.SchoolType
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.dialogs.saved.search.NoListingTypeDialogCreator
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.HomesFilterActivity
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterCommuteLocationUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterEditTextUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRadioButtonUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRangeUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterSliderUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil
import com.galvedex.android.home.search.filter.forsale.event.AcceptingBackupOffers
import com.galvedex.android.home.search.filter.forsale.event.AgentListed
import com.galvedex.android.home.search.filter.forsale.event.Auctions
import com.galvedex.android.home.search.filter.forsale.event.ComingSoon
import com.galvedex.android.home.search.filter.forsale.event.CreditScore
import com.galvedex.android.home.search.filter.forsale.event.DownPayment
import com.galvedex.android.home.search.filter.forsale.event.Foreclosed
import com.galvedex.android.home.search.filter.forsale.event.Foreclosure
import com.galvedex.android.home.search.filter.forsale.event.HasGarage
import com.galvedex.android.home.search.filter.forsale.event.Hide55PlusCommunities
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.event.IncludeNoHoaFees
import com.galvedex.android.home.search.filter.forsale.event.LoanTerm
import com.galvedex.android.home.search.filter.forsale.event.LotsLand
import com.galvedex.android.home.search.filter.forsale.event.Manufactured
import com.galvedex.android.home.search.filter.forsale.event.MaxHoaFees
import com.galvedex.android.home.search.filter.forsale.event.Multifamily
import com.galvedex.android.home.search.filter.forsale.event.NewConstruction
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityImpression
import com.galvedex.android.home.search.filter.forsale.event.OnMaxBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OnTargetBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.event.OwnerPosted
import com.galvedex.android.home.search.filter.forsale.event.PendingAndUnderContract
import com.galvedex.android.home.search.filter.forsale.event.Preforeclosure
import com.galvedex.android.home.search.filter.forsale.event.PriceDrop
import com.galvedex.android.home.search.filter.forsale.values.CreditScoreValue
import com.galvedex.android.home.search.filter.forsale.values.LoanTermValue
import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.home.search.filter.rentals.analytics.RentalFilterAnalytics
import com.galvedex.android.home.search.filter.rentals.event.AcceptsHousingConnector
import com.galvedex.android.home.search.filter.rentals.event.AcceptsZillowApplication
import com.galvedex.android.home.search.filter.rentals.event.AllowCats
import com.galvedex.android.home.search.filter.rentals.event.AllowLargeDogs
import com.galvedex.android.home.search.filter.rentals.event.AllowSmallDogs
import com.galvedex.android.home.search.filter.rentals.event.AnySpaceType
import com.galvedex.android.home.search.filter.rentals.event.ApartmentCommunity
import com.galvedex.android.home.search.filter.rentals.event.DisabledAccess
import com.galvedex.android.home.search.filter.rentals.event.Elevator
import com.galvedex.android.home.search.filter.rentals.event.EntirePlace
import com.galvedex.android.home.search.filter.rentals.event.ExcludeNullMoveInDates
import com.galvedex.android.home.search.filter.rentals.event.Furnished
import com.galvedex.android.home.search.filter.rentals.event.HardwoodFloors
import com.galvedex.android.home.search.filter.rentals.event.HighSpeedInternet
import com.galvedex.android.home.search.filter.rentals.event.HomesFilterDatePickerUpdate
import com.galvedex.android.home.search.filter.rentals.event.InUnitLaundry
import com.galvedex.android.home.search.filter.rentals.event.IncomeRestricted
import com.galvedex.android.home.search.filter.rentals.event.NoPetsAllowed
import com.galvedex.android.home.search.filter.rentals.event.OnSiteParking
import com.galvedex.android.home.search.filter.rentals.event.OutdoorSpace
import com.galvedex.android.home.search.filter.rentals.event.Room
import com.galvedex.android.home.search.filter.rentals.event.UtilitiesIncluded
import com.galvedex.android.home.search.filter.repository.HomesFilterRepository
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.ui.state.HomesFilterOneShotEvents
import com.galvedex.android.home.search.filter.ui.state.HomesFilterSnackbarState
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.home.search.filter.values.BathroomsValue
import com.galvedex.android.home.search.filter.values.BedroomsValue
import com.galvedex.android.home.search.filter.values.DownPaymentValue
import com.galvedex.android.home.search.filter.values.GreatSchoolsRatingValue
import com.galvedex.android.home.search.filter.values.HoaFeeValue
import com.galvedex.android.home.search.filter.values.HomeSizeValue
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.home.search.filter.values.ParkingSpotsValue
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue
import com.galvedex.android.home.search.filter.values.YearBuiltValue
import com.galvedex.android.home.search.filter.viewmodel.statebuilder.HomesFilterScreenContentStateBuilder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.getToggle
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.NotificationSource
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchExposureEvent
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchSource
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.analytics.REUIPriceFilterOption
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.Logger
import com.galvedex.android.util.MathUtil
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tangle.viewmodel.VMInject

/**
 * View model for homes filter screen
 */

class HomesFilterViewModel @VMInject constructor(
    private val application: Application,
    internal val repository: HomesFilterRepository,
    private val financialResumeRepository: FinancialResumeRepository,
    private val screenContentStateBuilder: HomesFilterScreenContentStateBuilder,
    private val loginManager: LoginManagerInterface,
    private val buildInfo: BuildInfo,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val analytics: FilterAnalytics,
    private val rentalAnalytics: RentalFilterAnalytics,
    private val logger: Logger,
    private val saveSearchUtil: SaveSearchUtil,
    private val handlePriceFilterChangeUseCase: HandlePriceFilterChangeUseCase,
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val savedSearchRepository: SavedSearchRepository,
    private val activityProvider: ActivityProvider,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val savedSearchAnalytics: SavedSearchAnalytics,
    private val saveSearchManager: SaveSearchManagerInterface,
    private val savedSearchTelemetry: SavedSearchTelemetry,
    @Named("filter_55_impression") private val filter55ImpressionValueStore: ValueStore<Long>,
    private val notificationPermission: PermissionCheck,
    private val noListingTypeDialogCreator: NoListingTypeDialogCreator
) : ViewModel() {

    /**
     * Starts as Loading, and each updateUiState run replaces it with Result. getCurrentResultCount
     * therefore yields null until the first rebuild has finished.
     */
    private val _homesFilterViewState = MutableStateFlow<HomesFilterViewState>(HomesFilterViewState.Loading)
    val homesFilterViewState = _homesFilterViewState.asStateFlow()

    private val _snackbarState: MutableStateFlow<HomesFilterSnackbarState?> = MutableStateFlow(null)
    val snackbarState = _snackbarState.asStateFlow()

    /**
     * Buffered channel exposed with receiveAsFlow: each event goes to exactly one collector, and
     * sends made before the screen starts collecting wait in the buffer. navigate, saveSearch and
     * navigateToBuyAbilityModule all send here.
     */
    private val _navigationIntent: Channel<NavigationEvent> =
        Channel(Channel.BUFFERED)
    val navigationIntent = _navigationIntent.receiveAsFlow()

    /**
     * Carries events back to the hosting screen, such as OnFiltersClosedEvent sent from
     * saveAndCloseFilters. Only handleEventFromActivity sends into it.
     */
    private val _eventHandlerIntent: Channel<HomesFilterUiEvent> =
        Channel(Channel.BUFFERED)
    val eventHandlerIntent = _eventHandlerIntent.receiveAsFlow()

    /**
     * Public and mutable, and starts Hidden. No code in this class writes it afterwards.
     */
    val modalBottomSheetValue = MutableStateFlow(SheetValue.Hidden)

    /**
     * The single snapshot of screen data. updateDomainModel swaps it for a copy, and the
     * searchFilter property returns its filter object. Handlers that mutate that object in place
     * therefore change the filter this snapshot holds, without any copy being made.
     */
    internal var domain = HomesFilterDomain()
    /**
     * True while the price field has focus. saveAndCloseFilters does not close the screen while it
     * is set, and clears it on that path.
     */
    private var isPriceInputFocused = false
    /**
     * Stays false until the keywords field first loses focus. That first focus loss only sets the
     * flag, so keyword analytics are sent from the second focus loss on.
     */
    private var isKeywordInputFromUser = false
    /**
     * Written only by updateFeatureFlags, and copied into every domain snapshot by
     * updateDomainModel. It decides whether the push chip is built in getSavedSearchDetail and
     * whether updateRemoteNotificationSetting talks to the repository.
     */
    private var isPushInSavedFeatureSearchEnabled = false

    /**
     * One-shot events for the screen. ShowPermissionDialog is the only event this class sends
     * here.
     */
    private val _uiOneShotEvent: Channel<HomesFilterOneShotEvents> = Channel(Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    /**
     * Buy ability inputs that only handleBuyAbilityClicked reads. The down payment is snapped to
     * the nearest menu option, and the credit score is copied into the filter unchanged. Until
     * something assigns them they stay 0 and null.
     */
    internal var buyAbilityDownPayment = 0
    internal var buyAbilityCreditScore: FinancialResumeCreditScore? = null

    /**
     * Turns the keywords field text into the filter's keyword list. Leading and trailing
     * characters up to and including space are trimmed, whitespace runs become one space, and the
     * text is split on comma, period and space. For example, "  big   yard " becomes "big yard"
     * and then ["big", "yard"], while empty input gives an empty list. The list is set on the
     * filter object in place, so the searchFilter setter is not involved.
     */
    private fun handleKeywordsEditTextChanged(inputText: String) {
        val commandSeparatorRegex = Regex("""[,. ]""")
        val whitespaceRegex = Regex("""\s+""")
        val keywords: List<String>
        if (inputText.isNotEmpty()) {
            val normalizedInput = inputText
                .trim { it <= ' ' }
                .replace(whitespaceRegex, " ")
            keywords = normalizedInput.split(commandSeparatorRegex)
        } else {
            keywords = emptyList()
        }
        searchFilter.keywords = keywords
    }

    /**
     * Flips the matching channel's setting on the saved search, then republishes the domain and
     * the UI. The found NotificationSetting is changed in place with getToggle, and the list is
     * rebuilt with that same object in its slot and set on a copy of the saved search. Returns the
     * changed setting, or null when there is no saved search or no setting for that channel; in
     * that case nothing changes. The caller uses the null to skip the matching filter flag and the
     * remote update.
     */
    private fun toggleNotificationSetting(type: NotificationChannel): NotificationSetting? {
        domain.savedSearch?.notificationSettings?.find { it.channel == type }?.apply {
            state = getToggle(state)
            val chipsUpdated = domain.savedSearch?.notificationSettings?.map {
                if (it.channel == type) {
                    this
                } else {
                    it
                }
            } ?: return null
            updateDomainModel(
                savedSearch = domain.savedSearch?.copy(
                    notificationSettings = chipsUpdated
                )
            )
            updateUiState()
            return this
        }
        return null
    }

    /**
     * The getter reads the filter from the current domain snapshot, and assigning a new filter
     * stores it through updateDomainModel. Code that mutates the returned object never runs the
     * setter, so those edits reach the domain only because it holds the same object.
     */
    var searchFilter: HomeSearchFilter
        get() = domain.filter
        set(filter) {
            updateDomainModel(searchFilter = filter)
        }

    /**
     * Mirrors domain.isForSavedSearch. It decides whether saved-search details load, which
     * saved-search flag analytics calls receive, and whether closing with an empty description
     * keeps the screen open.
     */
    var isForEditSavedSearch: Boolean
        get() = domain.isForSavedSearch
        set(forEditMode) {
            updateDomainModel(isForEditMode = forEditMode)
        }

    /**
     * Only records the flag in the domain. The screen sees it on the next updateUiState.
     */
    fun setSavingSearch(isSaving: Boolean) {
        updateDomainModel(isSavingSearch = isSaving)
    }

    /**
     * Starts a fresh default domain and carries over only the delete confirmation flag. The
     * filter, counts, commute suggestions and saved search all return to their defaults.
     */
    fun clearDomainModel() {
        domain = HomesFilterDomain(showDeleteConfirmation = domain.showDeleteConfirmation)
    }

    /**
     * Replaces the domain snapshot with a copy: each named argument overrides one field, and every
     * omitted argument keeps the field's current value. isReset and scrollToSavedSearchName are
     * the exceptions, because they default to false, so a true value lasts only until the next
     * call. On every call, isRentalsApp is recomputed from the build info and the push flag is
     * taken from isPushInSavedFeatureSearchEnabled, whatever the arguments say. No UI rebuild
     * happens here, so callers follow up with updateUiState when the screen must change.
     */
    internal fun updateDomainModel(
        searchFilter: HomeSearchFilter = domain.filter,
        isForEditMode: Boolean = domain.isForSavedSearch,
        isSavingSearch: Boolean = domain.isSavingSearch,
        totalResultCount: Int = domain.totalResultCount,
        ungroupedResultCount: Int? = domain.ungroupedResultCount,
        totalRestrictedZpidCount: Int? = domain.totalRestrictedZpidCount,
        mlsResultCount: Int = domain.mlsResultCount,
        nonMlsResultCount: Int = domain.nonMlsResultCount,
        commuteLocations: List<CommuteLocation> = domain.commuteLocations,
        commuteFilterErrorMessage: String? = domain.commuteFilterErrorMessage,
        isReset: Boolean = false,
        scrollToSavedSearchName: Boolean = false,
        showDeleteConfirmation: Boolean = domain.showDeleteConfirmation,
        isSeniorLivingFilterNew: Boolean = domain.isSeniorLivingFilterNew,
        priceHistogram: List<HistogramBucket>? = domain.priceHistogram,
        isPriceHistogramLoading: Boolean = domain.isPriceHistogramLoading,
        forceCommitChange: Boolean = domain.forceCommitChange,
        isBuyAbilityEnrolled: Boolean = domain.isBuyAbilityEnrolled,
        targetBuyAbilityPrice: Int = domain.targetBuyAbility,
        maxBuyAbilityPrice: Int = domain.maxBuyAbility,
        targetMonthlyBuyAbilityPrice: Int = domain.targetMonthlyBuyAbility,
        maxMonthlyBuyAbilityPrice: Int = domain.maxMonthlyBuyAbility,
        showInBottomSheet: Boolean = domain.showInBottomSheet,
        savedSearch: SavedSearch? = domain.savedSearch,
    ) {
        domain =
            domain.copy(
                isRentalsApp = buildInfo.app == App.RENTALS,
                filter = searchFilter,
                isForSavedSearch = isForEditMode,
                isSavingSearch = isSavingSearch,
                totalResultCount = totalResultCount,
                ungroupedResultCount = ungroupedResultCount,
                totalRestrictedZpidCount = totalRestrictedZpidCount,
                mlsResultCount = mlsResultCount,
                nonMlsResultCount = nonMlsResultCount,
                commuteLocations = commuteLocations,
                commuteFilterErrorMessage = commuteFilterErrorMessage,
                isReset = isReset,
                scrollToSavedSearchName = scrollToSavedSearchName,
                showDeleteConfirmation = showDeleteConfirmation,
                isSeniorLivingFilterNew = isSeniorLivingFilterNew,
                priceHistogram = priceHistogram,
                isPriceHistogramLoading = isPriceHistogramLoading,
                forceCommitChange = forceCommitChange,
                isPushInSavedSearchFeatureEnabled = isPushInSavedFeatureSearchEnabled,
                isBuyAbilityEnrolled = isBuyAbilityEnrolled,
                targetBuyAbility = targetBuyAbilityPrice,
                maxBuyAbility = maxBuyAbilityPrice,
                targetMonthlyBuyAbility = targetMonthlyBuyAbilityPrice,
                maxMonthlyBuyAbility = maxMonthlyBuyAbilityPrice,
                showInBottomSheet = showInBottomSheet,
                savedSearch = savedSearch
            )
    }

    /**
     * Updates the search result status and histograms for the current filter
     *
     * @param adjustViewportToCommuteArea Signals to move the map viewport to the commute area
     * when applying commute filters.
     * @param setHistogramLoadingState Marks the price histogram as loading before the request is made.
     */
    fun updateSearchResultCounts(adjustViewportToCommuteArea: Boolean = false, setHistogramLoadingState: Boolean = false): Job {
        // The work runs in viewModelScope, and the returned Job lets a caller wait for or cancel
        // it. The filter reference is taken once when the coroutine starts. Assigning a different
        // filter object afterwards is not seen by this run, but mutations of the same object are.
        val job = viewModelScope.launch {
            // This is the live object held by domain, so the bounds and hidden-homes changes below
            // are written into the same filter the screen later returns.
            val filter = searchFilter
            // 999 marks an invalid zoom level
            if (filter.zoomLevel == 999) {
                logger.error("Invalid zoom level: ${filter.zoomLevel}")
                return@launch
            }
            //if the commute post filter result has commute filters, we want to set bounds to the commute area
            if (adjustViewportToCommuteArea && filter.hasValidCommuteFilterParams(false)) {
                // The commute point is turned into a rectangle with toPointZGeoRect. The bounds
                // move only when that rectangle exists and a max commute time above zero is set; a
                // null time counts as 0.
                val commuteLocation = filter.commuteLocation?.zGeoPoint?.toPointZGeoRect(0.5)
                val maxCommuteTime = filter.maxCommuteTime ?: 0
                if (maxCommuteTime > 0 && commuteLocation != null) {
                    filter.setBounds(commuteLocation, false)
                }
            }
            // When requested, the histogram is marked as loading from here on. The update below
            // clears the flag when a result comes back.
            if (setHistogramLoadingState) {
                updateDomainModel(isPriceHistogramLoading = true)
            }
            // Hidden-homes filtering follows the current login state. It is written into the
            // filter before the request, so both the request and the filter returned on close
            // carry it.
            filter.setFilterHiddenHomes(loginManager.isUserLoggedIn)
            val homesFilterState = filter
            // A null result leaves the domain and the UI untouched. A non-null result replaces all
            // counts and the histogram in one update and then rebuilds the UI.
            val result = repository.requestResultCountUpdate(homesFilterState)
            result?.let {
                updateDomainModel(
                    totalResultCount = it.totalResultCount,
                    ungroupedResultCount = it.ungroupedResultCount,
                    totalRestrictedZpidCount = it.totalRestrictedZpidCount,
                    mlsResultCount = it.mlsResultCount,
                    nonMlsResultCount = it.nonMlsResultCount,
                    priceHistogram = it.priceHistogram,
                    isPriceHistogramLoading = false
                )
                updateUiState()
            }
        }
        return job
    }
    
    /**
     * Blocks the calling thread while it records the edit-saved-search exposure and asks the
     * experiment provider about push in saved search. Both happen only in edit mode; outside it
     * the flag keeps its current value. An InterruptedException is logged and turns the flag off.
     * The closing updateDomainModel copies the flag into the domain. This must run before
     * getSavedSearchDetail for the push chip to be considered.
     */
    fun updateFeatureFlags() {
        try {
            runBlocking {
                if (isForEditSavedSearch) {
                    savedSearchAnalytics.trackExposureEvent(SavedSearchExposureEvent.EDIT_SAVED_SEARCH_FILTERS)
                    isPushInSavedFeatureSearchEnabled = pushInSavedSearchExperimentProvider.isEnabled()
                }
            }
        } catch (e: InterruptedException) {
            logger.error(e)
            isPushInSavedFeatureSearchEnabled = false
        }
        updateDomainModel()
    }
    
    /**
     * Sets the domain flag that analytics calls and the price use case receive as
     * showInBottomSheet.
     */
    fun showInBottomSheet() {
        updateDomainModel(showInBottomSheet = true)
    }

    /**
     * Collects the financial resume flow for as long as viewModelScope lives, handing each
     * emission to a FinancialResumeCollector bound to this view model. Each call starts another
     * collector.
     */
    fun subscribeToFinancialResumeRepository() {
        viewModelScope.launch {
            financialResumeRepository.loadFinancialResumeFlow()
                .collect(FinancialResumeCollector(this@HomesFilterViewModel))
        }
    }
    /**
     * Builds the saved search that the notification chips show, on the io dispatcher and only in
     * edit mode. getSavedSearchFromSeid runs first, so the filter's email and push flags reflect
     * the stored settings before they are read below.
     */
    fun getSavedSearchDetail() {
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            if (isForEditSavedSearch.not()) {
                return@launch
            }
            getSavedSearchFromSeid()
            // The filter's subscription id serves as the encoded enrollment id, and a missing id
            // becomes an empty string.
            val filterInTagId = domain.filter.subscriptionId.orEmpty()
            // ForSale when the filter includes for-sale listings, otherwise ForRent.
            val saveSearchStatusType =
                if (domain.filter.isIncludeForSale) SavedSearchStatusType.ForSale else SavedSearchStatusType.ForRent
            // The email setting is always in the list. Push is added only when the experiment flag
            // is on, and validatePushNotificationPermission forces it OFF while the permission
            // still has to be requested.
            val notificationSettings = mutableListOf(
                NotificationSetting(
                    NotificationChannel.EMAIL,
                    domain.filter.isEmailNotification.toNotificationChannel
                )
            )
            if (isPushInSavedFeatureSearchEnabled) {
                savedSearchTelemetry.trackPushToggleDisplayed(SavedSearchSource.FILTERS_SCREEN)
                notificationSettings.add(NotificationSetting(
                    NotificationChannel.MOBILE_PUSH_NOTIFICATION,
                    validatePushNotificationPermission(domain.filter.isPushNotification)))
            }
            // The name is left empty. The name field in this class writes
            // searchFilter.description, not this object.
            updateDomainModel(
                savedSearch = SavedSearch(
                    encodedSubscriptionEnrollmentId = filterInTagId,
                    savedSearchName = "",
                    statusType = saveSearchStatusType,
                    notificationSettings = notificationSettings
                )
            )
            updateUiState()
        }
    }

    /**
     * When the experiment provider reports enabled, fetches the stored saved search for the
     * filter's subscription id and copies its email and push states onto the filter. A missing or
     * non-ON setting becomes false, and a failed fetch leaves both flags as they were. The filter
     * is written back through updateDomainModel in every case, and that write is what records
     * isPushInSavedFeatureSearchEnabled here.
     */
    private suspend fun getSavedSearchFromSeid() {
        val homeSearchFilter = domain.filter
        if (pushInSavedSearchExperimentProvider.isEnabled(true)) {
            savedSearchRepository.getSavedSearchFromSeid(homeSearchFilter.subscriptionId.orEmpty())
                .onSuccess {
                    homeSearchFilter.setEmailNotification(
                        it.notificationSettings.getEmailSetting()?.isON() == true
                    )
                    homeSearchFilter.setPushNotification(
                        it.notificationSettings.getPushSetting()?.isON() == true
                    )
                }
        }
        updateDomainModel(searchFilter = homeSearchFilter)
    }

    /**
     * Records the user's answer to the OS permission prompt. If shouldRequestPermission is still
     * true afterwards, every push setting on the saved search is replaced by a
     * MOBILE_PUSH_NOTIFICATION setting that is OFF, and the UI is rebuilt. Email settings are kept
     * as they are, and with no saved search nothing changes.
     */
    fun onNotificationSettingOSPromptSelection(action: NotificationSettingAction) {
        savedSearchAnalytics.trackNotificationSettingOSSelection(
            action,
            saveSearchManager.cachedSavedSearchList
        )
        if (notificationPermission.shouldRequestPermission) {
            val updatedNotificationSettings =
                domain.savedSearch?.notificationSettings?.map { setting ->
                    if (setting.channel.isPush) {
                        NotificationSetting(
                            NotificationChannel.MOBILE_PUSH_NOTIFICATION,
                            NotificationChannelSetting.OFF
                        )
                    } else setting
                }.orEmpty()
            
            domain.savedSearch?.let {
                updateDomainModel(savedSearch = it.copy(notificationSettings = updatedNotificationSettings))
                updateUiState()
            }
        }
    }

    /**
     * Sends ShowPermissionDialog only when the permission still has to be requested and the
     * toggled setting is a push channel that is now ON. Turning push off, or any email toggle,
     * sends nothing.
     */
    private suspend fun shouldShowPushNotificationPermissionDialog(notification: NotificationSetting){
        if(notificationPermission.shouldRequestPermission) {
            if (notification.channel.isPush && notification.isON()) {
                _uiOneShotEvent.send(HomesFilterOneShotEvents.ShowPermissionDialog)
            }

        }
    }

    /**
     * Maps the stored push flag to a channel setting. While the permission still has to be
     * requested the answer is OFF, whatever the flag says.
     */
    private fun validatePushNotificationPermission(isPushNotificationEnabled :Boolean) : NotificationChannelSetting {
        return  if(notificationPermission.shouldRequestPermission) {
            NotificationChannelSetting.OFF
        }else {
            isPushNotificationEnabled.toNotificationChannel
        }
    }

    /**
     * Builds the screen state on the io dispatcher and publishes it as Result. It reads domain
     * when the coroutine runs, not when the call is made, so changes written just after the call
     * may already appear in the built state.
     */
    fun updateUiState() {
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            val state = screenContentStateBuilder.build(domain)
            _homesFilterViewState.value = HomesFilterViewState.Result(state)
        }
    }


    /**
     * Single entry point for UI events: logs the event's class name and dispatches by type. The
     * two buy ability price clicks share one handler, told apart by isMaximumBuyAbility. Save
     * search and apply each have their own path.
     */
    fun onUiEvent(event: HomesFilterUiEvent) {
        logger.info("Handling an ${event::class.java.simpleName} event")

        when (event) {
            is HomesFilterUiEvent.OnToolbarEvent -> handleToolbarEvent(event.toolbarEvent)
            is HomesFilterUiEvent.OnFilterUpdated -> handleFilterChanged(event.filterUpdateEvent)
            is HomesFilterUiEvent.OnImpressionEvent -> handleImpressionEvent(event.impressionEvent)
            is HomesFilterUiEvent.OnAddressUpdated -> handleAddressSearch(event.update)
            is HomesFilterUiEvent.OnFocusChange -> handleFocusChangeEvent(event.homesFilterFocusChangeEvent)
            is HomesFilterUiEvent.OnDeleteAlertDialogConfirmed -> onDeleteAlertDialogUiEvent(event.isDeleteConfirmed)
            is HomesFilterUiEvent.OnMoreInfoIconClicked -> handleMoreInfoIconClicked(event.moreInfoButtonType)
            OnBuyAbilityClicked -> navigateToBuyAbilityModule()
            OnBuyAbilityImpression -> handleBuyAbilityImpression()
            OnTargetBuyAbilityClicked -> handleBuyAbilityClicked(isMaximumBuyAbility = false)
            OnMaxBuyAbilityClicked -> handleBuyAbilityClicked(isMaximumBuyAbility = true)
            HomesFilterUiEvent.OnSaveSearchClicked -> handleSaveSearchButtonClicked()
            HomesFilterUiEvent.OnApplyButtonClicked -> handleApplyButtonClicked()
        }
    }

    private fun onDeleteAlertDialogUiEvent(deletionConfirmed: Boolean) {
        if (deletionConfirmed) {
            // if a saved search will soon be deleted, then we take the user out of the filter screen
            navigateBackWithFilter(deleteSavedSearch = true)
        } else {
            // update the domain to hide the delete confirmation dialog, and update the view model
            showDeleteConfirmDialog(show = false)
        }
    }

    /**
     * Forwards an event to the hosting screen through eventHandlerIntent. The send runs in a
     * coroutine, so callers do not suspend.
     */
    private fun handleEventFromActivity(event: HomesFilterUiEvent) {
        viewModelScope.launch {
            _eventHandlerIntent.send(event)

        }
    }

    /**
     * Up and reset act at once. Delete only opens the confirmation dialog; the deletion itself
     * waits for OnDeleteAlertDialogConfirmed.
     */
    private fun handleToolbarEvent(event: HomesFilterToolbarEvent) {
        when (event) {
            HomesFilterToolbarEvent.OnUpButtonClicked -> handleUpButtonClicked()
            HomesFilterToolbarEvent.OnResetClicked -> handleResetClicked()
            HomesFilterToolbarEvent.OnDeleteButtonClicked -> showDeleteConfirmDialog(show = true)
        }

    }

    private fun showDeleteConfirmDialog(show: Boolean) {
        updateDomainModel(showDeleteConfirmation = show)
        updateUiState()
    }

    /**
     * Same path as the apply button, saveAndCloseFilters, so it shares the price-focus deferral.
     */
    fun handleUpButtonClicked() {
        saveAndCloseFilters()
    }

    /**
     * Rebuilds the filter from defaults while keeping the map bounds, zoom, region, school
     * location fields and the current listing-type choice. Reset thus clears criteria without
     * moving the search area. Analytics receive the filter as it was before the reset.
     */
    private fun handleResetClicked() {

        analytics.trackResetFilterEvent(application, searchFilter)

        // Inside apply, unqualified names such as setBounds refer to the new filter, while
        // searchFilter still means the current one until the assignment below.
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
            // Selected school levels and types are cleared and unrated schools are turned off. The
            // school location fields above are kept.
            this.schoolLevels.clear()
            this.schoolTypes.clear()
            this.setShowUnratedSchools(false)


            // Reset the default sale status on screen to originally applied filter
            this.saleStatusFilter = searchFilter.saleStatusFilter

            // These checks read the sale status copied just above. Rentals and recently sold clear
            // every listing type. Any other case gets a fresh sale status filter with the default
            // and pre-market statuses set.
            if (this.isIncludeOnlyRental || this.isIncludeRecentlySold) {
                this.listingTypeFilter.setListingTypeNone();
            } else {
                val saleStatusFilter = NewSaleStatusFilter()
                NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter)
                NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(saleStatusFilter)
                this.saleStatusFilter = saleStatusFilter
            }

            this.resultsCommingled = searchFilter.resultsCommingled

            // The sort order is set through SortOrderUtil rather than on this filter. It follows
            // the same per-type defaults as handleListingTypeTabSelected: rental default, recently
            // changed, or relevance.
            if (this.isIncludeOnlyRental) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), false, false)
            } else if (this.isIncludeOnlyRecentlySold) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, false, false)
            } else {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RELEVANCE, false, false)
            }

            setupListingCategoryFilter(this)
        }

        // Assigning through the setter stores the new filter in the domain, and the count request
        // then runs against it.
        searchFilter = resetFilter
        updateSearchResultCounts()

        // updateDomainModel defaults isReset to false, so the flag set here lasts only until the
        // next domain update, such as the counts arriving.
        viewModelScope.launch {
            updateDomainModel(
                isReset = true
            )
            updateUiState()
        }
    }

    /**
     * For-sale filters get the MLS category and everything else gets ALL, the same split the
     * listing-type tabs apply.
     */
    private fun setupListingCategoryFilter(homesSearchFilter: HomeSearchFilter) {
        homesSearchFilter.listingCategoryFilter = if (homesSearchFilter.isIncludeForSale) {
            ListingCategoryFilter.MLS
        } else {
            ListingCategoryFilter.ALL
        }
    }

    /**
     * Routes one filter update to its handler, which mutates the filter in place. Manual price
     * input and slider percentage updates go to HandlePriceFilterChangeUseCase instead. The use
     * case hands back its result through the callback, which assigns searchFilter and so goes
     * through updateDomainModel.
     */
    private fun handleFilterChanged(update: HomesFilterUpdate) {
        logger.info("Filter updated: $update")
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
            // Only a commute parameter update asks updateSearchResultCounts to move the bounds to
            // the commute area.
            val commuteFilterUpdated = when(update) {
                is HomesFilterUpdate.HomesFilterCommuteParamUpdate -> true
                else -> false
            }

            // Histogram loading is shown for every counted update except the slider percentage and
            // manual price input updates.
            updateSearchResultCounts(adjustViewportToCommuteArea = commuteFilterUpdated,
                setHistogramLoadingState = update !is HomesFilterUpdate.HomesFilterSliderPercentageUpdate && update !is HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput)
        }
        // Runs for every update, including notification toggles. The screen therefore shows the
        // change before any new counts return.
        updateUiState()
    }

    /**
     * Typing a commute location updates the entered text and starts an autocomplete request, while
     * a search submits the text as a search.
     */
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
        // Tracking happens on focus loss only after the first one, and focus gain is ignored for
        // keywords. Price focus is copied to isPriceInputFocused for saveAndCloseFilters and
        // handlePriceRangesChanged.
        when (event) {
            is HomesFilterFocusChangeEvent.KeywordsFocusChange -> {
                if (!event.isFocused) {
                    if (isKeywordInputFromUser) {
                        analytics.trackFilterKeywordsInput(
                            searchFilter,
                            isForEditSavedSearch
                        )
                    } else {
                        isKeywordInputFromUser = true
                    }
                }
            }
            is HomesFilterFocusChangeEvent.PriceInputFocusChange -> {
                isPriceInputFocused = event.isFocused
            }
        }
    }

    private fun handleTabFilterChanged(updatedFilter: HomesFilterTabUpdate) {
        when (updatedFilter) {
            is HomesFilterTabUpdate.ListingTypeTab -> handleListingTypeTabSelected(
                updatedFilter.tabValue
            )
            is HomesFilterTabUpdate.MlsTab -> handleMLSTabSelected(updatedFilter.isMls)
            is HomesFilterTabUpdate.MonthlyCostTab -> handleAffordabilityTabSelected(
                updatedFilter.isMonthlyCostTab
            )
        }
    }

    /**
     * Switches the search between for sale, for rent and sold. Each tab gets a new sale status
     * filter, a listing category and a default sort order. The for-sale listing types are all
     * turned on for FOR_SALE and all off for the other tabs. Pending, accepting-backup-offers and
     * housing-connector filters are cleared on every tab change.
     */
    private fun handleListingTypeTabSelected(selectedTab: ListingTypeTabValue) {
        val newSaleStatusFilter = NewSaleStatusFilter()
        var defaultSortValue = ServerSortOrder.RELEVANCE
        when (selectedTab) {
            ListingTypeTabValue.FOR_SALE -> {
                NewSaleStatusFilter.setDefaultSaleStatusFilter(newSaleStatusFilter)
                NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(newSaleStatusFilter)
                searchFilter.setListingCategoryFilter(ListingCategoryFilter.MLS)
            }
            ListingTypeTabValue.FOR_RENT -> {
                newSaleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                searchFilter.setListingCategoryFilter(ListingCategoryFilter.ALL)
                defaultSortValue = ServerSortOrder.getRentalDefault()
            }
            ListingTypeTabValue.SOLD -> {
                newSaleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
                searchFilter.setListingCategoryFilter(ListingCategoryFilter.ALL)
                defaultSortValue = ServerSortOrder.RECENTLY_CHANGED
            }
        }
        // From here a local val shadows the property; both names refer to the same filter object.
        val searchFilter = this.searchFilter

        // Set the listing types based on the tab selected
        searchFilter.listingTypeFilter.setListingTypes(
            selectedTab == ListingTypeTabValue.FOR_SALE,
            HomeInfo.ListingType.FSBA,
            HomeInfo.ListingType.FSBO,
            HomeInfo.ListingType.NEW_CONSTRUCTION,
            HomeInfo.ListingType.FORECLOSURE,
            HomeInfo.ListingType.AUCTION,
            HomeInfo.ListingType.COMING_SOON,
        )
        searchFilter.showPending = false
        searchFilter.setShowAcceptingBackupOffers(false)
        searchFilter.setShowOnlyHousingConnectorHomes(false)
        searchFilter.setSaleStatusFilter(newSaleStatusFilter)
        SortOrderUtil.setServerSortOrder(
            defaultSortValue,
            true,
            false,
        )
        // The analytics label is derived from the filter after the change: rentals first, then
        // recently sold, otherwise for sale.
        analytics.trackListingTypeFilterChanged(
            if (searchFilter.isIncludeOnlyRental) {
                "For Rent"
            } else if (searchFilter.isIncludeRecentlySold) {
                "Recently Sold"
            } else {
                "For Sale"
            },
            searchFilter,
            isForEditSavedSearch,
        )
        // The search type dimension is set only for new searches, not while editing a saved
        // search.
        if (!isForEditSavedSearch) {
            val locationType = when {
                searchFilter.isIncludeOnlyRental -> "ForRent"
                searchFilter.isIncludeRecentlySold -> "RecentlySold"
                else -> "ForSale"
            }
            analytics.setSearchTypeCustomDimension(locationType)
        }
    }

    /**
     * Switches between MLS and non-MLS categories; this control offers no ALL choice.
     */
    private fun handleMLSTabSelected(isMls: Boolean) {
        searchFilter.setListingCategoryFilter(
            if (isMls) {
                ListingCategoryFilter.MLS
            } else {
                ListingCategoryFilter.NONMLS
            },
        )

        analytics.trackMlsListingTypeChange(isMls, searchFilter, isForEditSavedSearch)
    }

    /**
     * Switches the price filter between list price and monthly cost. handlePriceRangesChanged and
     * handleBuyAbilityClicked read this flag to decide which range applies.
     */
    private fun handleAffordabilityTabSelected(isMonthlyPaymentSelected: Boolean) {
        searchFilter.isUsingMonthlyMortgageFilter = isMonthlyPaymentSelected
        analytics.trackFilterMonthlyCostToggle(
            searchFilter, isForEditSavedSearch, domain.showInBottomSheet,
        )
    }

    /**
     * Menu handlers share one pattern: the selected index picks an entry from a fixed value list.
     * An index outside that list is ignored, with no filter change and no analytics event.
     */
    private fun handleMenuFilterChanged(menu: HomesFilterMenuUpdate) {
        when (menu) {
            is HomesFilterMenuUpdate.Bathrooms -> handleBathroomsMenuChanged(menu.selectedIndex)
            is MaxHoaFees -> handleMaxHoaFeesMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.ParkingSpots -> handleParkingSpotsMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TimeOnZillow -> handleTimeOnZillowMenuChanged(menu.selectedIndex)
            is DownPayment -> handleDownPaymentMenuChanged(menu.selectedIndex)
            is CreditScore -> handleCreditScoreMenuChanged(menu.selectedIndex)
            is LoanTerm -> handleLoanTermMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TravelMode -> handleTravelModeMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TimeOfDay -> handleTimeOfDayMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.MaxCommuteTime -> handleMaxTravelTimeMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.GreatSchoolsRating ->
                handleGreatSchoolRatingMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.BedroomsMenu ->
                handleBedroomsMenuChanged(menu.selectedIndex, menu.isExactMatch)
        }
    }

    /**
     * The bedroom menu offers the bedroom values in entry order. With exact match the maximum
     * equals the minimum; otherwise the choice is a minimum with no maximum.
     */
    private fun handleBedroomsMenuChanged(selectedIndex: Int, isExactMatch: Boolean) {
        BedroomsValue.entries.getOrNull(selectedIndex)?.let { bedrooms ->
            searchFilter.apply {
                minBeds = bedrooms.bedroomsValue
                maxBeds = if (isExactMatch) bedrooms.bedroomsValue else BedroomsValue.ANY.bedroomsValue
                // Analytics receive the beds values just written, along with the saved-search and
                // bottom-sheet flags.
                analytics.trackFilterBedsCount(
                    minBeds,
                    maxBeds,
                    application,
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
        }
    }

    /**
     * Analytics get the option's localized description string rather than the numeric fee.
     */
    private fun handleMaxHoaFeesMenuChanged(selectedIndex: Int) /*menus*/ {
        HoaFeeValue.entries.getOrNull(selectedIndex)?.let { maxHoaValue ->
            searchFilter.setMaxHoaFee(maxHoaValue.maxHoa)
            analytics.trackHoaFeeSet(application.getString(maxHoaValue.descriptionId))
        }
    }

    private fun handleBathroomsMenuChanged(selectedIndex: Int) /*menus*/ {
        BathroomsValue.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setMinBaths(it.bathroomsValue)
                analytics.trackFilterBathsCount(
                    searchFilter.getMinBaths(),
                    application,
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    private fun handleParkingSpotsMenuChanged(selectedIndex: Int) /*menus*/ {
        ParkingSpotsValue.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setMinParkingSpots(it.parkingSpots)
                analytics.trackFilterParkingSpotsCount(it.parkingSpots)
            }
    }

    private fun handleTimeOnZillowMenuChanged(selectedIndex: Int) {
        TimeOnZillowValue.entries.getOrNull(selectedIndex)?.let {
            searchFilter.setMaxDaysOnZillow(it.days)
            analytics.trackDaysOnZillowSelected(
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    /**
     * The down payment options are built from resources on each call, and the index is applied to
     * that freshly built list.
     */
    private fun handleDownPaymentMenuChanged(selectedIndex: Int) /*menus*/ {
        DownPaymentValue(application).priceValues().getOrNull(selectedIndex)?.let {
            searchFilter.setDownPaymentAmount(it)
            analytics.trackFilterDownPaymentChange(
                CurrencyUtil.formatPrice(it),
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    private fun handleCreditScoreMenuChanged(selectedIndex: Int) /*menus*/ {
        CreditScoreValue.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setCreditScore(it.financialResumeCreditScore)
                analytics.trackFilterCreditScoreChange(
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    private fun handleLoanTermMenuChanged(selectedIndex: Int) /*menus*/ {
        LoanTermValue.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setLoanTerm(it.years)
                analytics.trackFilterLoanTermChange(
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    private fun handleTravelModeMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTravelMode.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setCommuteTravelMode(it)
                analytics.trackCommuteFilterTravelModeChange(
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    private fun handleTimeOfDayMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTimeOfDay.entries.getOrNull(selectedIndex)
            ?.let {
                searchFilter.setCommuteTimeOfDay(it)
                analytics.trackCommuteFilterTimeOfDayChange(
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    private fun handleMaxTravelTimeMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTravelTime.entries.getOrNull(selectedIndex)
            ?.let {
                // a changed max commute time clears the selected point of interest
                if ((searchFilter.maxCommuteTime == null || searchFilter.maxCommuteTime != it.value) &&
                    searchFilter.isPointOfInterest
                ) {
                    searchFilter.setNlsQuery(null)
                }
                // The old value was compared before this write, so a null old time counts as a
                // change.
                searchFilter.setMaxCommuteTime(it.value)
                analytics.trackCommuteFilterMaxTravelTimeChange(
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
    }

    /**
     * Sets the minimum rating and recomputes showSchools. A rating other than 1 turns the school
     * layer on, and going back to 1 turns it off when no other school criterion is set.
     */
    private fun handleGreatSchoolRatingMenuChanged(selectedIndex: Int) {
        searchFilter.let {
            GreatSchoolsRatingValue.entries.getOrNull(selectedIndex)?.let {
                searchFilter.setMinSchoolRating(it.schoolRating)
                searchFilter.showSchools = getAnySchoolFilterIsSelected()

                /*
                Track analytics
                 */
                analytics.trackSchoolsRatingFilterChange(
                    application.getString(
                        it.descriptionId,
                    ),
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
        }
    }

    /**
     * Each range control reports a selected index and which end moved. The handlers map the index
     * through their own value list and getUpdatedRange.
     */
    private fun handleRangeFilterChanged(range: HomesFilterRangeUpdate) {
        val selectedIndex = range.selectedIndex
        val isMin = range.isMin
        searchFilter.run {
            when (range) {
                is HomesFilterRangeUpdate.BedroomsRange -> {
                    handleBedroomsRangeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.HomeSize -> {
                    handleHomeSizeRangeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.LotSize -> {
                    handleLotSizeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.YearBuilt -> {
                    handleYearBuiltRangeChanged(selectedIndex, isMin)
                }
            }
        }
    }

    private fun handleBedroomsRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        searchFilter.apply {
            // Bedroom values come from BedroomsValue in entry order, and ANY supplies the open-end
            // value.
            val bedroomRanges = BedroomsValue.entries.map { it.bedroomsValue }

            val updatedRange = getUpdatedRange(
                bedroomRanges,
                BedroomsValue.ANY.bedroomsValue,
                minBeds,
                maxBeds,
                selectedIndex,
                isMin,
            )

            minBeds = updatedRange.first
            maxBeds = updatedRange.second
            analytics.trackFilterBedsCount(
                minBeds,
                maxBeds,
                application,
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    private fun handleHomeSizeRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        searchFilter.apply {
            // Square feet values come from HomeSizeValue in entry order, and ANY supplies the
            // open-end value.
            val homeSizeRanges = HomeSizeValue.entries.map { it.sqftValue }

            val updatedRange = getUpdatedRange(
                homeSizeRanges,
                HomeSizeValue.ANY.sqftValue,
                squareFeetRange.min,
                squareFeetRange.max,
                selectedIndex,
                isMin,
            )

            // IntegerRange is rebuilt rather than edited, and assigned back to the filter so the
            // new bounds take effect.
            squareFeetRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackSquareFeetSelected(
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    private fun handleLotSizeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        searchFilter.apply {
            // Lot size uses each option's minSqft for both ends of the range, and ANY supplies the
            // open-end value.
            val lotSizeRanges = LotSizeValue.entries.map { it.minSqft }

            val updatedRange = getUpdatedRange(
                lotSizeRanges,
                LotSizeValue.ANY.minSqft,
                lotSizeRange.min,
                lotSizeRange.max,
                selectedIndex,
                isMin,
            )

            lotSizeRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackLotSizeSelected(
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    private fun handleYearBuiltRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        // Year built uses YearBuiltValue.values, with ANY_CASE_INT as the open-end value.
        searchFilter.run {
            val updatedRange = getUpdatedRange(
                YearBuiltValue.values,
                ANY_CASE_INT,
                yearBuiltRange.min,
                yearBuiltRange.max,
                selectedIndex,
                isMin,
            )

            yearBuiltRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackFilterYearBuiltInput(
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )
        }
    }

    /**
     * Computes the new (min, max) after one end of a range moves. The end that moved always takes
     * the new value. The other end follows only when the new value would cross it and neither
     * value equals anyCaseValue. Example with values [0, 1000, 2000, 3000] and any 0: old (2000,
     * 3000) with max set to index 1 gives 1000, which is below the old min, so the result is
     * (1000, 1000). Old (2000, 0) with min set to 3000 gives (3000, 0), because an open max never
     * follows.
     */
    private fun getUpdatedRange(
        rangeValues: List<Int>,
        anyCaseValue: Int,
        oldMin: Int,
        oldMax: Int,
        selectedIndex: Int,
        isMin: Boolean,
    ): Pair<Int, Int> {
        // An out-of-range index is not an error. It falls back to the first list value, or to 0
        // for an empty list.
        val valueToSet: Int = rangeValues.getOrNull(selectedIndex) ?: rangeValues.firstOrNull() ?: 0

        // The other end of the range follows when the selected value passes it,
        // unless either value is the "Any" value
        val minToSet = if (isMin || (!listOf(valueToSet, oldMin).contains(anyCaseValue) && valueToSet < oldMin)) {
            valueToSet
        } else {
            oldMin
        }

        // Mirror of the minimum rule: moving the min drags the max up only when the new value
        // exceeds a max that is not the any value.
        val maxToSet = if (!isMin || (!listOf(valueToSet, oldMax).contains(anyCaseValue) && valueToSet > oldMax)) {
            valueToSet
        } else {
            oldMax
        }

        return Pair(minToSet, maxToSet)
    }

    /**
     * Senior communities is the only radio group, and its index picks a SeniorCommunityType entry.
     */
    private fun handleRadioButtonFilterChanged(updatedFilter: HomesFilterRadioButtonUpdate) {
        val index = updatedFilter.selectedIndex
        when (updatedFilter) {
            is HomesFilterRadioButtonUpdate.SeniorCommunities -> handleSeniorCommunitiesChanged(index)
        }
    }

    private fun handleSeniorCommunitiesChanged(selectedIndex: Int) {
        searchFilter.apply {
            HomeSearchFilter.SeniorCommunityType.entries.getOrNull(selectedIndex)?.let {
                seniorCommunityType = it
                analytics.trackSeniorCommunitiesFilterChanged(
                    it,
                    searchFilter,
                    isForEditSavedSearch,
                    domain.showInBottomSheet,
                )
            }
        }
    }

    /**
     * Slider updates carry only the sale price, and the monthly range is derived from it.
     */
    private fun handleSliderFilterChanged(updatedFilter: HomesFilterSliderUpdate) {
        handlePriceSliderChanged(updatedFilter.min, updatedFilter.max)
    }

    private fun handlePriceSliderChanged(
        min: Int,
        max: Int,
    ) {
        // Each bound is divided by 200 with integer division before it goes to
        // MathUtil.roundToNearest with step 1. A 300,000 to 600,000 sale range gives 1,500 to
        // 3,000 before rounding, and 0 stays 0.
        handlePriceRangesChanged(
            IntegerRange(min, max),
            IntegerRange(
                // monthly range derived from the sale price range
                MathUtil.roundToNearest(min / 200, 1),
                MathUtil.roundToNearest(max / 200, 1),
            ),
        )
    }

    /**
     * Applies the sale and monthly price ranges to the search filter and tracks the change.
     */
    internal fun handlePriceRangesChanged(
        salePriceRange: IntegerRange,
        rentalPriceRange: IntegerRange,
    ) {
        // Both monthly ranges receive the same values. The option reported to analytics prefers
        // rentals, then monthly mortgage mode, then list price. The range sent with it is the
        // monthly one for the first two and the sale range for list price.
        searchFilter.apply {
            priceRange = salePriceRange
            monthlyPriceRange = rentalPriceRange
            monthlyMortgagePriceRange = rentalPriceRange
            val priceOption = when {
                isIncludeRentals -> REUIPriceFilterOption.RENT_PRICE
                isUsingMonthlyMortgageFilter -> REUIPriceFilterOption.MONTHLY_PRICE
                else -> REUIPriceFilterOption.LIST_PRICE
            }
            val rangeToUse = when (priceOption) {
                REUIPriceFilterOption.RENT_PRICE -> rentalPriceRange
                REUIPriceFilterOption.MONTHLY_PRICE -> rentalPriceRange
                REUIPriceFilterOption.LIST_PRICE -> salePriceRange
            }

            analytics.trackFilterPriceChange(
                application,
                priceOption,
                rangeToUse.min,
                rangeToUse.max,
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )

            // forceCommitChange is set by saveAndCloseFilters when apply or up was pressed while
            // the price field had focus. The next price change that reaches here clears the flag
            // and calls saveAndCloseFilters again. Focus was cleared by then, so that call closes
            // the screen with the committed price.
            if (domain.forceCommitChange) {
                updateDomainModel(forceCommitChange = false)
                saveAndCloseFilters()
            }
        }
    }

    // Routes a filter toggle update to the matching search-filter change and its analytics call,
    // school handler or notification update.
    private fun handleToggleFilterChanged(toggleUpdate: HomesFilterToggleUpdate) {
        // newFilter is the same object as searchFilter, not a copy, so edits through either name
        // land on the domain's filter.
        val isSelected = toggleUpdate.isSelected
        val newFilter = searchFilter
        when (toggleUpdate) {
            is IncludeNoHoaFees -> {
                newFilter.includeNoHoaData = isSelected
                analytics.trackFilterIncludeNoHoaInfoClick(isSelected)
            }
            is HomesFilterToggleUpdate.AnyType -> {
                handleHomeTypeAnySelected(isSelected)
            }
            is HomesFilterToggleUpdate.Houses -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.SINGLE_FAMILY)
            }
            is HomesFilterToggleUpdate.Townhomes -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.TOWNHOUSE)
            }
            is HomesFilterToggleUpdate.CondosCoopsApartments -> {
                // One control covers two home types, and each is set and tracked separately.
                // Rental-only searches also send a rentals analytics event.
                newFilter.homeTypeFilter
                handleHomeTypeToggleChanged(isSelected, HomeType.CONDO_COOP, HomeType.APARTMENT)
                if (searchFilter.isIncludeOnlyRental) {
                    rentalAnalytics.trackFilterApartmentsCondosCoopsClick(
                        isSelected,
                        searchFilter,
                        isForEditSavedSearch,
                        domain.showInBottomSheet
                    )
                }
            }
            is HomesFilterToggleUpdate.Apartments -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.APARTMENT)
                return
            }
            is HomesFilterToggleUpdate.CondosCoops -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.CONDO_COOP)
            }
            is LotsLand -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.LOT_LAND)
            }
            is Multifamily -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.MULTI_FAMILY)
                analytics.trackFilterMultiFamilyClick(isSelected)
            }
            is Manufactured -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.MANUFACTURED)
            }
            is Room -> {
                // Room, entire place and any space type act as a three-way choice and ignore
                // isSelected. Each one sets both flags, and any space type turns both on.
                newFilter.isRoomChecked = true
                newFilter.isEntirePlaceChecked = false
                rentalAnalytics.trackRoomFilterSet(
                    searchFilter,
                    isForEditSavedSearch
                )
            }
            is EntirePlace -> {
                newFilter.isEntirePlaceChecked = true
                newFilter.isRoomChecked = false
                analytics.trackFilterSpaceClick(searchFilter, isForEditSavedSearch, toggleUpdate)
            }
            is AnySpaceType -> {
                newFilter.isRoomChecked = true
                newFilter.isEntirePlaceChecked = true
                analytics.trackFilterSpaceClick(searchFilter, isForEditSavedSearch, toggleUpdate)
            }
            is HomesFilterToggleUpdate.HasAC -> {
                newFilter.hasAirConditioning = isSelected
                analytics.trackFilterMustHaveAcClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.HasPool -> {
                newFilter.hasPool = isSelected
                analytics.trackFilterMustHavePoolClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HasGarage -> {
                newFilter.hasGarage = isSelected
                analytics.trackFilterHasGarageClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.BedroomsExactMatch -> {
                // Exact match pins the maximum to the chosen minimum; turning it off opens the
                // maximum again.
                newFilter.maxBeds = if (isSelected) newFilter.minBeds else BedroomsValue.ANY.bedroomsValue
            }
            is HomesFilterToggleUpdate.SingleStory -> {
                newFilter.isShowOnlySingleStory = isSelected
                analytics.trackSingleStoryFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.MustHaveBasement -> {
                handleBasementOptionToggleChanged(
                    BasementType.HAS_BASEMENT,
                    isSelected
                )
            }
            is HomesFilterToggleUpdate.FinishedBasements -> {
                handleBasementOptionToggleChanged(
                    BasementType.FINISHED_BASEMENT,
                    isSelected
                )
            }
            is HomesFilterToggleUpdate.UnfinishedBasements -> {
                handleBasementOptionToggleChanged(
                    BasementType.UNFINISHED_BASEMENT,
                    isSelected
                )
            }
            is AllowLargeDogs -> {
                // Allowing any pet type clears the no-pets flag. Selecting no pets below clears
                // all three pet types, so no pets and a pet type are never on together.
                newFilter.isLargeDogAllowed = isSelected
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsLargeDogsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AllowSmallDogs -> {
                newFilter.isSmallDogAllowed = isSelected
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsSmallDogsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AllowCats -> {
                newFilter.isCatAllowed = isSelected
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsCatsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is NoPetsAllowed -> {
                if (isSelected) {
                    newFilter.isCatAllowed = false
                    newFilter.isSmallDogAllowed = false
                    newFilter.isLargeDogAllowed = false
                }
                newFilter.isNoPetAllowed = isSelected
                rentalAnalytics.trackFilterNoPetsAllowedClick(searchFilter, isForEditSavedSearch)
            }
            is OnSiteParking -> {
                newFilter.isShowOnlyAssignedParking = isSelected
                rentalAnalytics.trackOnSiteParkingClick(isSelected)
            }
            is InUnitLaundry -> {
                newFilter.isShowOnlyInUnitLaundry = isSelected
                rentalAnalytics.trackInUnitLaundryFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is IncomeRestricted -> {
                newFilter.isShowOnlyIncomeRestricted = isSelected
                rentalAnalytics.trackIncomeRestrictedFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AcceptsHousingConnector -> {
                newFilter.isShowOnlyHousingConnectorHomes = isSelected
            }
            is ApartmentCommunity -> {
                newFilter.isShowOnlyApartmentCommunity = isSelected
                rentalAnalytics.trackApartmentCommunityFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AcceptsZillowApplication -> {
                newFilter.isShowOnlyApplicationAccepted = isSelected
                rentalAnalytics.trackZillowApplicationFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is Elevator -> {
                newFilter.hasElevatorAccess = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is HighSpeedInternet -> {
                newFilter.hasHighSpeedInternet = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is Furnished -> {
                newFilter.isFurnished = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is UtilitiesIncluded -> {
                newFilter.areUtilitiesIncluded = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is HardwoodFloors -> {
                newFilter.hasHardwoodFloor = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is DisabledAccess -> {
                newFilter.hasDisabledAccess = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is OutdoorSpace -> {
                newFilter.outdoorSpace = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is OwnerPosted -> {
                // Listing type toggles change the listing type set and then call
                // updateSaleStatusFilter so the sale status follows. The two foreclosure sale
                // statuses further down set the sale status directly instead.
                val listingType = HomeInfo.ListingType.FSBO
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackByOwnerClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is AgentListed -> {
                val listingType = HomeInfo.ListingType.FSBA
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackByAgentClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is NewConstruction -> {
                val listingType = HomeInfo.ListingType.NEW_CONSTRUCTION
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackNewConstructionClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is Foreclosure -> {
                val listingType = HomeInfo.ListingType.FORECLOSURE
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackForeclosureClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is Auctions -> {
                val listingType = HomeInfo.ListingType.AUCTION
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackAuctionClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is Foreclosed -> {
                val saleStatus = SaleStatus.FORECLOSED
                newFilter.saleStatusFilter.setSaleStatus(saleStatus, isSelected)
                analytics.trackForeclosedClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is Preforeclosure -> {
                val saleStatus = SaleStatus.PRE_FORECLOSURE
                newFilter.saleStatusFilter.setSaleStatus(saleStatus, isSelected)
                analytics.trackPreforeclosureClicked(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is ComingSoon -> {
                val listingType = HomeInfo.ListingType.COMING_SOON
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackComingSoonClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is PriceDrop -> {
                newFilter.isShowOnlyPriceCuts = isSelected
                analytics.trackPriceReductionOnlyToggle(isSelected)
            }
            is AcceptingBackupOffers -> {
                newFilter.showAcceptingBackupOffers = isSelected
                analytics.trackAboClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is PendingAndUnderContract -> {
                newFilter.showPending = isSelected
                analytics.trackPendingClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.OpenHouse -> {
                newFilter.isShowOnlyOpenHouse = isSelected
                analytics.trackOpenHousesOnlyToggle(isSelected)
            }
            is HomesFilterToggleUpdate.VirtualTour -> {
                newFilter.isShowOnly3DTours = isSelected
                analytics.track3DHomesOnlyToggle(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.Showcase -> {
                newFilter.isShowOnlyShowcaseListings = isSelected
                analytics.trackShowcaseOnlyToggle(searchFilter)
            }
            is HomesFilterToggleUpdate.ShowSchoolsOnMap -> {
                handleShowSchoolsToggleChanged(isSelected)
            }
            is HomesFilterToggleUpdate.ShowElementarySchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.ELEMENTARY, isSelected)
            }
            is HomesFilterToggleUpdate.ShowMiddleSchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.MIDDLE, isSelected)
            }
            is HomesFilterToggleUpdate.ShowHighSchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.HIGH, isSelected)
            }
            is HomesFilterToggleUpdate.ShowPublicSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.PUBLIC, isSelected)
            }
            is HomesFilterToggleUpdate.ShowPrivateSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.PRIVATE, isSelected)
            }
            is HomesFilterToggleUpdate.ShowCharterSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.CHARTER, isSelected)
            }
            is HomesFilterToggleUpdate.ShowUnratedSchools -> {
                handleShowUnratedSchoolsToggleChanged(isSelected)
            }
            is HomesFilterToggleUpdate.CityView -> {
                newFilter.hasCityView = isSelected
                analytics.trackFilterCityViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is HomesFilterToggleUpdate.ParkView -> {
                newFilter.hasParkView = isSelected
                analytics.trackFilterParkViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is HomesFilterToggleUpdate.WaterView -> {
                newFilter.hasWaterView = isSelected
                analytics.trackFilterWaterViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is HomesFilterToggleUpdate.MountainView -> {
                newFilter.hasMountainView = isSelected
                analytics.trackFilterMountainViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is HomesFilterToggleUpdate.OnWaterfront -> {
                newFilter.hasWaterfront = isSelected
                analytics.trackFilterOnWaterfrontClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is Hide55PlusCommunities -> {
                // Hiding 55+ communities maps to EXCLUDE and showing them maps to INCLUDE.
                val seniorCommunityType = if (isSelected) {
                    SeniorCommunityType.EXCLUDE
                } else {
                    SeniorCommunityType.INCLUDE
                }
                newFilter.seniorCommunityType = seniorCommunityType
                analytics.trackFilter55Toggle(isSelected, searchFilter, isForEditSavedSearch, domain.showInBottomSheet)
            }
            is ExcludeNullMoveInDates -> {
                newFilter.excludeNullMoveInDates = isSelected
                rentalAnalytics.trackHideNullMoveInDates(
                    searchFilter,
                    isForEditSavedSearch,
                    searchFilter.excludeNullMoveInDates
                )
            }
            is HomesFilterToggleUpdate.EmailNotification -> {
                // The filter flag flips only when a matching saved-search setting existed and was
                // toggled. The remote update runs in a coroutine and is skipped inside
                // updateRemoteNotificationSetting when the experiment flag is off.
                toggleNotificationSetting(NotificationChannel.EMAIL)?.let {
                    searchFilter.isEmailNotification = !searchFilter.isEmailNotification
                    viewModelScope.launch {
                        domain.savedSearch?.let { savedSearch ->
                            updateRemoteNotificationSetting(savedSearch, it)
                        }
                    }
                }
            }
            is HomesFilterToggleUpdate.PushNotification -> {
                // Same as email, plus a permission dialog request when push was just turned on and
                // the permission still has to be requested. The dialog event is sent before the
                // remote update starts.
                toggleNotificationSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION)?.let {
                    val isPushNotification = !searchFilter.isPushNotification
                    searchFilter.isPushNotification = isPushNotification
                    viewModelScope.launch {
                        shouldShowPushNotificationPermissionDialog(it)
                        domain.savedSearch?.let { savedSearch ->
                            updateRemoteNotificationSetting(savedSearch, it)
                        }
                    }
                }
            }
            is HomesFilterToggleUpdate.TourScheduling -> {
                newFilter.instantTourAvailable = isSelected
                rentalAnalytics.trackFilterTourSchedulingClick(searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.ShortTermLease -> {
                newFilter.shortTermLease = isSelected
                rentalAnalytics.trackFilterShortTermLeaseClick(searchFilter, isForEditSavedSearch)
            }
        }
    }

    /**
     * Sets all seven home types to the same state and records the any flag. Single-type toggles in
     * handleHomeTypeToggleChanged clear that flag.
     */
    private fun handleHomeTypeAnySelected(isSelected: Boolean) {
        arrayOf(
            HomeInfo.HomeType.SINGLE_FAMILY,
            HomeInfo.HomeType.TOWNHOUSE,
            HomeInfo.HomeType.MULTI_FAMILY,
            HomeInfo.HomeType.CONDO_COOP,
            HomeInfo.HomeType.LOT_LAND,
            HomeInfo.HomeType.APARTMENT,
            HomeInfo.HomeType.MANUFACTURED,
        ).forEach {
            searchFilter.homeTypeFilter.setHomeType(it, isSelected)
        }
        searchFilter.homeTypeFilter.isAnySelected = isSelected

        analytics.trackFilterAnyHomeTypeClick(
            searchFilter,
            isForSavedSearch = isForEditSavedSearch,
            showInBottomSheet = domain.showInBottomSheet,
        )
    }

    /**
     * Leaving the any state first clears every home type, so the first type picked from any ends
     * up as the only one selected. Each listed type is then set and tracked on its own.
     */
    private fun handleHomeTypeToggleChanged(
        isSelected: Boolean,
        vararg options: HomeInfo.HomeType
    ) {
        if (searchFilter.homeTypeFilter.isAnySelected == true) {
            searchFilter.homeTypeFilter.isAnySelected = false

            searchFilter.homeTypeFilter.setHomeTypeNone()
        }

        options.forEach {
            searchFilter.homeTypeFilter.setHomeType(it, isSelected)

            analytics.trackFilterHomeTypeClick(
                it,
                searchFilter,
                isForSavedSearch = isForEditSavedSearch,
                showInBottomSheet = domain.showInBottomSheet,
            )
        }
    }

    private fun handleBasementOptionToggleChanged(
        filterOption: HomeSearchFilter.BasementType,
        isSelected: Boolean,
    ) {
        // basementStatus is recomputed from the selected basement types after each change, and the
        // analytics value is derived from the updated filter.
        searchFilter.setBasementType(filterOption, isSelected)
        searchFilter.basementStatus = searchFilter.basementStatusFromBasementTypes

        val gaTrackingValue =
            searchFilter.getGAAnalyticsValueForBasementType()
        analytics.trackFilterBasementOptions(option = gaTrackingValue)
    }

    /**
     * Turning schools on selects every level and type and shows unrated schools. Turning them off
     * clears those and resets the minimum rating to 1, the value getAnySchoolFilterIsSelected
     * treats as no rating filter.
     */
    private fun handleShowSchoolsToggleChanged(isSelected: Boolean) {
        searchFilter.apply {
            showSchools = isSelected

            if (isSelected) {
                schoolLevels.addAll(SchoolInfo.SchoolLevel.values())
                schoolTypes.addAll(SchoolInfo.SchoolType.values())
            } else {
                schoolLevels.clear()
                schoolTypes.clear()
                minSchoolRating = 1
            }

            showUnratedSchools = isSelected
        }

        analytics.trackShowSchoolsFilterToggle(
            isSelected,
            searchFilter,
            isForSavedSearch = isForEditSavedSearch,
            showInBottomSheet = domain.showInBottomSheet,
        )
    }

    /**
     * Adds or removes one level and then recomputes showSchools. Removing the last criterion
     * therefore hides the school layer.
     */
    private fun handleSchoolLevelToggleChanged(level: SchoolInfo.SchoolLevel, isSelected: Boolean) {
        searchFilter.apply {
            val hashSet = schoolLevels

            if (isSelected) hashSet.add(level) else hashSet.remove(level)
            analytics.trackSchoolsLevelFilterChange(
                schoolLevel = level,
                filterOn = isSelected,
                filter = searchFilter,
                isForSavedSearch = isForEditSavedSearch,
                showInBottomSheet = domain.showInBottomSheet,
            )

            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    /**
     * Same as the level toggle, applied to school types.
     */
    private fun handleSchoolTypeToggleChanged(type: SchoolInfo.SchoolType, isSelected: Boolean) {
        searchFilter.apply {
            val hashSet = schoolTypes

            if (isSelected) hashSet.add(type) else hashSet.remove(type)
            analytics.trackSchoolsTypeFilterChange(
                schoolType = type,
                filterOn = isSelected,
                filter = searchFilter,
                isForSavedSearch = isForEditSavedSearch,
                showInBottomSheet = domain.showInBottomSheet,
            )

            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    /**
     * True when any school level, type or unrated flag is set, or the minimum rating is not 1; a
     * rating of 1 counts as unset.
     */
    private fun getAnySchoolFilterIsSelected(): Boolean {
        searchFilter.apply {
            if (schoolTypes.isNotEmpty() || schoolLevels.isNotEmpty() || showUnratedSchools ||
                minSchoolRating != 1
            ) {
                return true
            }
        }

        return false
    }

    private fun handleShowUnratedSchoolsToggleChanged(isSelected: Boolean) {
        searchFilter.apply {
            showUnratedSchools = isSelected
            analytics.trackIncludeSchoolsWithNoRatingClick(isSelected)

            showSchools = getAnySchoolFilterIsSelected()
        }
    }

    /**
     * The saved search name is stored as the filter description, which navigateBackWithFilter
     * checks when a saved search is being edited.
     */
    private fun handleEditTextFilterChanged(editTextUpdate: HomesFilterEditTextUpdate) {
        when (editTextUpdate) {
            is HomesFilterEditTextUpdate.KeywordSearch -> handleKeywordsEditTextChanged(editTextUpdate.inputText)
            is HomesFilterEditTextUpdate.InterestRate -> handleInterestRateEditTextChanged(
                editTextUpdate.inputText
            )
            is HomesFilterEditTextUpdate.SavedSearchNameSearch -> {
                searchFilter.description = editTextUpdate.inputText
            }
        }
    }

    /**
     * Applies an autocomplete pick for the commute location. Clearing the location also clears the
     * nls query when the filter is a point of interest. A new location gets the default travel
     * time only if the max time is still ANY, so a time the user chose is kept. The suggestion
     * list in the domain is emptied after any pick.
     */
    private fun handleAddressSet(update: HomesFilterCommuteLocationUpdate) {
        when (update) {
            is HomesFilterCommuteLocationUpdate.CommuteLocationChanged -> {
                if (update.commuteLocation == null) {
                    // client should clear nlsQuery when commuteLocation is null
                    if (searchFilter.isPointOfInterest) {
                        searchFilter.setNlsQuery(null)
                    }
                }
                searchFilter.commuteLocation = update.commuteLocation
                searchFilter.commuteSelectionType = CommuteSelectionType.AUTOCOMPLETE
                analytics.trackCommuteFilterSelectAutocompleteAddress(
                    searchFilter,
                    isForSavedSearch = isForEditSavedSearch,
                    showInBottomSheet = domain.showInBottomSheet,
                )
                if (searchFilter.commuteLocation != null) {
                    // only set max commute time if it was not set prior to
                    if (searchFilter.maxCommuteTime == CommuteTravelTime.ANY.value) {
                        searchFilter.maxCommuteTime =
                            CommuteTravelTime.DEFAULT_COMMUTE_TRAVEL_TIME.value
                    }
                }
                updateDomainModel(
                    searchFilter,
                    commuteLocations = emptyList(),
                )
            }
        }
    }

    /**
     * Empty text or a value of 0 clears the interest rate; any other number is stored, so "6.25"
     * becomes 6.25. Text that fails to parse is logged and leaves the previous rate. Empty and
     * unparsable text send no analytics event.
     */
    private fun handleInterestRateEditTextChanged(inputText: String) {
        if (inputText.isEmpty()) {
            searchFilter.interestRate = null
            return
        }

        try {
            val interestRate = inputText.toDouble()
            // clear the value if zero
            if (interestRate == 0.0) {
                searchFilter.interestRate = null
            } else {
                searchFilter.interestRate = interestRate
            }
            analytics.trackFilterInterestRateChange(
                filter = searchFilter,
                isForSavedSearch = isForEditSavedSearch,
                showInBottomSheet = domain.showInBottomSheet,
            )
        } catch (e: NumberFormatException) {
            logger.error(e)
        }
    }

    /**
     * Records the typed text, cancels the repository's pending result update and hands the new
     * autocomplete job to the repository.
     */
    private fun updateCommuteLocation(inputText: String) {
        searchFilter.userEnteredCommuteLocation = inputText

        repository.cancelUpdateResults()
        repository.setAutocompleteCall(viewModelScope.launch {
            updateCommuteLocationSearch(inputText)
        })
    }

    /**
     * Unlike updateCommuteLocation, this neither cancels earlier work nor registers its job with
     * the repository.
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

    /**
     * The picker's epoch milliseconds are read at UTC offset to get the calendar date, so the
     * device time zone does not change the day, and null clears the date. Analytics receive
     * moveInDateForAPI as derived by the filter.
     */
    private fun handleMoveInDateChanged(dateSelected: Long?) {
        searchFilter.moveInDate = dateSelected?.let {
            Instant.ofEpochMilli(it)
                .atOffset(ZoneOffset.UTC)
                .toLocalDate()
        }
        rentalAnalytics.trackMoveInDateSelected(
            searchFilter.moveInDateForAPI,
            searchFilter,
            isForSavedSearch = isForEditSavedSearch,
        )
    }

    /**
     * Navigation is queued first. The analytics event then reads the result count from the current
     * view state, which is null while still loading.
     */
    private fun handleSaveSearchButtonClicked() {
        navigateToEditSavedSearchActivity()
        analytics.trackSaveCurrentSearchFilterBeginEvent(
            searchFilter,
            getCurrentResultCount(),
            domain.totalRestrictedZpidCount,
        )
    }

    private fun handleApplyButtonClicked() {
        saveAndCloseFilters()
    }

    /**
     * With the price field unfocused, the price range is tracked as "min-max", for example
     * "200000-500000", or as just "200000" when max is 0. OnFiltersClosedEvent is then sent and
     * the screen returns the filter. With the field focused, the screen stays open:
     * forceCommitChange is set, the UI rebuilt and focus cleared, and handlePriceRangesChanged
     * closes the screen once the price change arrives.
     */
    private fun saveAndCloseFilters() {
        if (!isPriceInputFocused) {
            val maxPriceIsZero = searchFilter.priceRange.max == 0
            val filterSize =
                if (maxPriceIsZero) { // no upper limit
                    searchFilter.priceRange.min.toString()
                } else {
                    searchFilter.priceRange.min.toString() + "-" +
                        searchFilter.priceRange.max.toString()
                }
            analytics.trackSaveFilterEvent(filterSize)
            handleEventFromActivity(HomesFilterUiEvent.OnFiltersClosedEvent)
            return navigateBackWithFilter()
        }

        updateDomainModel(forceCommitChange = true)
        updateUiState()
        isPriceInputFocused = false
    }

    /**
     * Only reports the cancel along with the current result count, and the filter is left
     * unchanged.
     */
    fun handleCancelSaveNewSearch() {
        analytics.trackEditSaveSearchCancelEvent(getCurrentResultCount())
    }

    /**
     * Reads whether the filter screen was opened from the map from the foreground activity's
     * intent. Any other activity counts as false, and with no foreground activity nothing is
     * tracked.
     */
    private fun handleMoreInfoIconClicked(screen: String) {
        activityProvider.useForegroundActivity {
            if (it == null) return@useForegroundActivity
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

    /**
     * Null while the state is Loading or while the Result carries no count.
     */
    private fun getCurrentResultCount(): Int? {
        return (_homesFilterViewState.value as? HomesFilterViewState.Result)?.state?.resultCount
    }

    /**
     * Only the 55+ failed-to-fetch impression does anything; all other impressions are ignored.
     */
    private fun handleImpressionEvent(impressionEvent: HomesFilterImpressionEvent) {
        when (impressionEvent) {
            HomesFilterImpressionEvent.FILTER_55_FAILED_TO_FETCH_HOMES -> handleFilter55Impression()
            else -> Unit
        }
    }

    /**
     * Sends the analytics and telemetry events for a toggle the repository accepted. The analytics
     * call gets the whole settings list from the domain, which already holds the new state.
     */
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

    /**
     * Sends one changed setting to the saved search repository, but only when the
     * push-in-saved-search flag is on; otherwise the change stays local. On success the toggle
     * events are tracked. On failure the error is recorded first, and the local change is then
     * undone through toggleNotificationSetting, which also rebuilds the UI.
     */
    private suspend fun updateRemoteNotificationSetting(
        savedSearch: SavedSearch,
        notificationSetting: NotificationSetting,
    ) {
        if (!isPushInSavedFeatureSearchEnabled) {
            return
        }
        savedSearchRepository.updateSavedSearch(savedSearch, notificationSetting)
            .onSuccess {
                trackNotificationToggleEvents(notificationSetting)
            }
            .onFailure {
                savedSearchTelemetry.trackError(SavedSearchSource.FILTERS_SCREEN, it)
                // revert the local toggle when the remote update fails
                toggleNotificationSetting(notificationSetting.channel)
            }
    }

    /**
     * Works out whether the 55+ filter still counts as new from the stored first-impression day
     * and pushes the result to the UI.
     */
    private fun handleFilter55Impression() {
        viewModelScope.launch {
            updateDomainModel(
                isSeniorLivingFilterNew = isFilterNew(filter55ImpressionValueStore),
            )
            updateUiState()
        }
    }

    /**
     * Returns whether the filter still counts as new.
     *
     * When the feature is enabled, the epoch day of the first impression is stored if none was stored yet.
     * When the feature is disabled, a stored day is reset to 0.
     * Otherwise the filter counts as new for less than 60 days after the stored day.
     */
    private suspend fun isFilterNew(
        impressionValueStore: ValueStore<Long>,
        isFeatureEnabled: Boolean = true
    ): Boolean {

        // Epoch days reduce the check to a subtraction of whole days.
        val nowInEpoch = LocalDate.now().toEpochDay()
        // A stored 0 means no day has been recorded.
        val dateRecordedInEpoch = impressionValueStore.get()

        when {
            dateRecordedInEpoch != 0L && !isFeatureEnabled -> {
                impressionValueStore.set(0L)
                return true
            }

            dateRecordedInEpoch == 0L && isFeatureEnabled -> {
                impressionValueStore.set(nowInEpoch)
                return true
            }

            else -> {
                // A stored day of 20000 gives true through day 20059 (59 days later) and false
                // from day 20060, when 60 days have passed.
                val daysAgo = nowInEpoch - dateRecordedInEpoch
                val viewInLast60Days = daysAgo < 60L
                return viewInLast60Days
            }
        }
    }

    /**
     * Queues a callback that the screen runs with its activity, so the view model holds no
     * activity itself.
     */
    private fun navigate(activityLauncher: (Activity) -> Unit) {
        viewModelScope.launch {
            _navigationIntent.send(NavigationEvent.NavigateWithActivityLauncher(activityLauncher))
        }
    }

    /**
     * The check runs when the screen executes the callback, so it sees the filter as it is at that
     * moment. When editing with an empty description and not deleting, the screen stays open and
     * scrollToSavedSearchName is set; that flag clears with the next domain update. Otherwise the
     * activity finishes with RESULT_OK and passes back the deletion flag and the filter.
     */
    private fun navigateBackWithFilter(deleteSavedSearch: Boolean = false) {
        navigate { activity ->
            if (!deleteSavedSearch && isForEditSavedSearch && searchFilter.description.isEmpty()) {
                updateDomainModel(scrollToSavedSearchName = true)
                updateUiState()
            } else {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("SAVED_SEARCH_DELETED", deleteSavedSearch)
                        putExtra("HomesFilter.output.filter", searchFilter)
                    }
                )
                activity.finish()
            }
        }
    }

    /**
     * The screen opens its save-new-search sheet for this filter on the SaveSearch event.
     */
    private suspend fun saveSearch() {
        _navigationIntent.send(NavigationEvent.SaveSearch(searchFilter))
    }

    /**
     * Listing types are checked when the callback runs. A sale status with no listing type shows
     * the no-listing-type dialog instead of saving; otherwise the SaveSearch event is sent.
     * Logged-out users go through login first, and the same check runs from the login callback.
     */
    private fun navigateToEditSavedSearchActivity() {
        navigate { activity ->
            val editSearchRunnable = {
                if (!searchFilter.saleStatusFilter.isIncludeAnyListingType) {
                    noListingTypeDialogCreator.displayDialog(activity)
                } else {
                    // Sending suspends, so it is launched in viewModelScope from the plain
                    // callback.
                    viewModelScope.launch {
                        saveSearch()
                    }
                }
            }
            if (loginManager.isUserLoggedIn) {
                editSearchRunnable()
            } else {
                loginManager.launchLoginForAction(
                    activity.toFragmentActivity(),
                    -1,
                    RegistrationReason.SAVE_SEARCH,
                    13672,
                    R.string.login_save_search_description
                ) {
                    editSearchRunnable()
                }
            }
        }
    }

    /**
     * Tracks the click, then asks the screen through a navigation event to open the buy ability
     * flow.
     */
    private fun navigateToBuyAbilityModule() {
        analytics.trackFilterBuyabilityNavigationClick(
            searchFilter,
            isForEditSavedSearch,
            domain.showInBottomSheet
        )
        viewModelScope.launch {
            _navigationIntent.send(NavigationEvent.BuyabilityNavigation)
        }
    }

    private fun handleBuyAbilityImpression() {
        analytics.trackBuyAbilityImpression(domain.isBuyAbilityEnrolled)
    }

    /**
     * Applies a buy ability value as the price ceiling. The value is target or maximum, in its
     * sale or monthly form depending on isUsingMonthlyMortgageFilter. A current minimum above the
     * value drops to 0: with a minimum of 400,000 and a target of 350,000 the range becomes 0 to
     * 350,000, while a minimum of 300,000 stays.
     */
    private fun handleBuyAbilityClicked(isMaximumBuyAbility: Boolean) {
        val isUsingMonthly = searchFilter.isUsingMonthlyMortgageFilter
        val buyAbility = when {
            !isUsingMonthly && isMaximumBuyAbility -> domain.maxBuyAbility
            isUsingMonthly && isMaximumBuyAbility -> domain.maxMonthlyBuyAbility
            !isUsingMonthly && !isMaximumBuyAbility -> domain.targetBuyAbility
            else -> domain.targetMonthlyBuyAbility
        }

        // update the current min price
        val minPriceRange = if (isUsingMonthly) searchFilter.monthlyPriceRange.min else searchFilter.priceRange.min
        val minPrice = if (minPriceRange > buyAbility) 0 else minPriceRange
        handlePriceFilterChangeUseCase.handleManualPriceChange(
            searchFilter,
            HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput(
                minPrice,
                buyAbility,
                isUsingMonthly
            ),
            { updatedFilter -> searchFilter = updatedFilter },
            domain.showInBottomSheet
        )
        // The stored buy ability credit score replaces the filter's, even when it is null.
        searchFilter.creditScore = buyAbilityCreditScore
        analytics.trackFilterCreditScoreChange(
            searchFilter,
            isForEditSavedSearch,
            domain.showInBottomSheet
        )

        // The down payment snaps to the nearest menu option. With options 10,000 and 20,000 and a
        // stored 14,000, the first wins; on a tie minByOrNull keeps the earlier option. An empty
        // option list leaves the down payment unchanged.
        val downPayment = DownPaymentValue(application).priceValues().minByOrNull {
            abs(buyAbilityDownPayment - it)
        }

        if (downPayment != null) {
            searchFilter.downPaymentAmount = downPayment
            analytics.trackFilterDownPaymentChange(
                CurrencyUtil.formatPrice(downPayment),
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet
            )
        }
        // The UI rebuilds now, and again once a count result arrives.
        updateUiState()
        updateSearchResultCounts()
        analytics.trackFilterBuyAbilityClicked(isMaximumBuyAbility, searchFilter)
    }


    fun getSaveSearchLocationDescription(context: Context): String? {
        return saveSearchUtil.getLocationDescription(context, searchFilter)
    }

    /**
     * Stores counts reported from outside without rebuilding the UI state.
     */
    fun setResultCount(totalResultCount: Int, ungroupedResultCount: Int?) {
        updateDomainModel(
            totalResultCount = totalResultCount,
            ungroupedResultCount = ungroupedResultCount
        )
    }

    // Clears the fields of the given filter group on the current search filter, then refreshes the result counts.
    fun resetCurrentFilter(groupFilterType: GroupFilterType) {
        when(groupFilterType) {
            GroupFilterType.HOME_TYPE -> {
                searchFilter.homeTypeFilter = HomeTypeFilter()
            }

            // Restores a fresh listing type filter and category, and turns off the two foreclosure
            // sale statuses that the toggles set directly.
            GroupFilterType.LISTING_TYPE -> {
                searchFilter.listingTypeFilter = ListingTypeFilter()
                searchFilter.resetListingCategoryFilter()
                searchFilter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
                searchFilter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
            }

            GroupFilterType.PAYMENT -> {
                searchFilter.apply {
                    priceRange = IntegerRange()
                    isUsingMonthlyMortgageFilter = false
                    monthlyPriceRange = IntegerRange()
                    monthlyMortgagePriceRange = IntegerRange()
                    downPaymentAmount = 0
                    loanTerm = null
                    interestRate = null
                    creditScore = null
                }
            }

            GroupFilterType.BEDS -> {
                searchFilter.minBeds = -1
                searchFilter.maxBeds = -1
            }

            GroupFilterType.BATHS -> searchFilter.minBaths = 0f
            GroupFilterType.SENIOR_COMMUNITY -> {
                searchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.INCLUDE
            }
            GroupFilterType.HOA -> {
                searchFilter.maxHoaFee = -1
                searchFilter.includeNoHoaData = true
            }

            GroupFilterType.PARKING -> {
                searchFilter.minParkingSpots = 0
            }

            GroupFilterType.LOT_SIZE -> {
                searchFilter.lotSizeRange = IntegerRange()
            }

            GroupFilterType.HOME_SIZE -> {
                searchFilter.squareFeetRange = IntegerRange()
            }

            GroupFilterType.YEAR_BUILT -> {
                searchFilter.yearBuiltRange = IntegerRange()
            }

            GroupFilterType.BASEMENT -> searchFilter.setBasementType(HomeSearchFilter.BasementType.HAS_BASEMENT, false)
            GroupFilterType.DAYS_ON_MARKET -> {
                searchFilter.maxDaysOnZillow = 0
            }

            GroupFilterType.COMMUTE -> {
                searchFilter.apply {
                    commuteLocation = null
                    maxCommuteTime = CommuteTravelTime.ANY.value
                    commuteTravelMode = CommuteTravelMode.BY_CAR
                    commuteTimeOfDay = CommuteTimeOfDay.NOW
                    userEnteredCommuteLocation = null
                }
                // The suggestion list is cleared in a coroutine, while the filter fields above are
                // cleared at once.
                viewModelScope.launch {
                    updateDomainModel(
                        commuteLocations = emptyList(),
                    )
                }
            }

            GroupFilterType.VIEW -> {
                searchFilter.apply {
                    hasCityView = false
                    hasParkView = false
                    hasWaterView = false
                    hasMountainView = false
                    hasWaterfront = false
                }
            }

            GroupFilterType.SCHOOLS -> {
                searchFilter.apply {
                    showSchools = false
                    schoolLevels.clear()
                    schoolTypes.clear()
                    showUnratedSchools = false
                    minSchoolRating = 1
                }
            }
        }

        // There is no direct updateUiState here. The UI rebuilds when the count request returns a
        // result.
        updateSearchResultCounts()
    }

    companion object {
        /**
         * Open-end value for the year built range in getUpdatedRange.
         */
        private const val ANY_CASE_INT = 0
    }
}

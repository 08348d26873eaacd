package com.galvedex.android.home.search.filter.viewmodel

import android.app.Application
import androidx.compose.material3.SheetValue
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HistogramBucket
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.dialogs.saved.search.NoListingTypeDialogCreator
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.rentals.analytics.RentalFilterAnalytics
import com.galvedex.android.home.search.filter.repository.HomesFilterRepository
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.ui.state.HomesFilterOneShotEvents
import com.galvedex.android.home.search.filter.ui.state.HomesFilterSnackbarState
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.home.search.filter.viewmodel.statebuilder.HomesFilterScreenContentStateBuilder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getToggle
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model for homes filter screen
 */

class HomesFilterViewModel(
    private val application: Application,
    private val repository: HomesFilterRepository,
    private val financialResumeRepository: FinancialResumeRepository,
    private val screenContentStateBuilder: HomesFilterScreenContentStateBuilder,
    private val loginManager: LoginManagerInterface,
    private val buildInfo: BuildInfo,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val analytics: FilterAnalytics,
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
    private val filter55ImpressionValueStore: ValueStore<Long>,
    private val notificationPermission: PermissionCheck,
    private val noListingTypeDialogCreator: NoListingTypeDialogCreator
) : ViewModel() {

    /**
     * Stays Loading until the first state is built.
     */
    private val _homesFilterViewState = MutableStateFlow<HomesFilterViewState>(HomesFilterViewState.Loading)
    val homesFilterViewState = _homesFilterViewState.asStateFlow()

    private val _snackbarState: MutableStateFlow<HomesFilterSnackbarState?> = MutableStateFlow(null)
    val snackbarState = _snackbarState.asStateFlow()

    /**
     * A buffered channel keeps navigation events sent while no collector is active. receiveAsFlow
     * hands each event to a single collector, so each event is handled once.
     */
    private val _navigationIntent: Channel<NavigationEvent> =
        Channel(Channel.BUFFERED)
    val navigationIntent = _navigationIntent.receiveAsFlow()

    private val _eventHandlerIntent: Channel<HomesFilterUiEvent> =
        Channel(Channel.BUFFERED)
    val eventHandlerIntent = _eventHandlerIntent.receiveAsFlow()

    /**
     * Starts hidden; the UI changes it directly because it is exposed as mutable.
     */
    val modalBottomSheetValue = MutableStateFlow(SheetValue.Hidden)

    /**
     * Replaced as a whole on every update, so read it fresh each time instead of keeping a
     * reference to it.
     */
    internal var domain = HomesFilterDomain()
    private var isPriceInputFocused = false
    private var isKeywordInputFromUser = false
    private var isPushInSavedFeatureSearchEnabled = false

    /**
     * Buffered like the other channels, so one-shot events are neither dropped nor handled twice.
     */
    private val _uiOneShotEvent: Channel<HomesFilterOneShotEvents> = Channel(Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    internal var buyAbilityDownPayment = 0
    internal var buyAbilityCreditScore: FinancialResumeCreditScore? = null

    private fun handleKeywordsEditTextChanged(inputText: String) {
        val commandSeparatorRegex = Regex("""[,. ]""")
        val whitespaceRegex = Regex("""\s+""")
        val keywords: List<String>
        if (inputText.isNotEmpty()) {
            // Trims spaces and control characters at both ends, then collapses each whitespace run
            // to one space. For example, "pool  garage,view" becomes "pool garage,view" and splits
            // into pool, garage and view.
            val normalizedInput = inputText
                .trim { it <= ' ' }
                .replace(whitespaceRegex, " ")
            // Commas, periods and spaces all separate keywords.
            keywords = normalizedInput.split(commandSeparatorRegex)
        } else {
            // Empty input clears the keywords instead of splitting an empty string.
            keywords = emptyList()
        }
        // Goes through the searchFilter setter, so the domain is replaced rather than changed in
        // place.
        searchFilter.keywords = keywords
    }

    private fun toggleNotificationSetting(type: NotificationChannel): NotificationSetting? {
        // Flips the matching channel's state in place on the found setting, then rebuilds the
        // saved search with a new list holding that same object. Returns null when there is no
        // saved search or no setting for the channel, and the UI is then not refreshed.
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
            // Refresh only after the domain holds the new list, so the rendered chips show the
            // toggled state.
            updateUiState()
            return this
        }
        return null
    }

    var searchFilter: HomeSearchFilter
        get() = domain.filter
        set(filter) {
            // Also resets the one-shot flags isReset and scrollToSavedSearchName, because
            // updateDomainModel defaults them to false.
            updateDomainModel(searchFilter = filter)
        }

    var isForEditSavedSearch: Boolean
        get() = domain.isForSavedSearch
        set(forEditMode) {
            updateDomainModel(isForEditMode = forEditMode)
        }

    fun setSavingSearch(isSaving: Boolean) {
        updateDomainModel(isSavingSearch = isSaving)
    }

    fun clearDomainModel() {
        // Resets every domain field to its default except showDeleteConfirmation, which carries
        // over.
        domain = HomesFilterDomain(showDeleteConfirmation = domain.showDeleteConfirmation)
    }

    private fun updateDomainModel(
        searchFilter: HomeSearchFilter = domain.filter,
        isForEditMode: Boolean = domain.isForSavedSearch,
        isSavingSearch: Boolean = domain.isSavingSearch,
        totalResultCount: Int = domain.totalResultCount,
        ungroupedResultCount: Int? = domain.ungroupedResultCount,
        totalRestrictedZpidCount: Int? = domain.totalRestrictedZpidCount,
        mlsResultCount: Int = domain.mlsResultCount,
        nonMlsResultCount: Int = domain.nonMlsResultCount,
        commuteLocations: List<CommuteLocation>? = domain.commuteLocations,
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
        // Every update rebuilds the whole domain by copy. isReset and scrollToSavedSearchName
        // default to false rather than to the current value, so they last for one update only and
        // are cleared by the next call unless passed again. isRentals is always recomputed from
        // the build's app, and isPushInSavedFeatureSearchEnabled is always taken from the field.
        domain =
            domain.copy(
                isRentals = buildInfo.app == App.RENTALS,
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
                isPushInSavedFeatureSearchEnabled = isPushInSavedFeatureSearchEnabled,
                isBuyAbilityEnrolled = isBuyAbilityEnrolled,
                targetBuyAbility = targetBuyAbilityPrice,
                maxBuyAbility = maxBuyAbilityPrice,
                targetMonthlyBuyAbility = targetMonthlyBuyAbilityPrice,
                maxMonthlyBuyAbility = maxMonthlyBuyAbilityPrice,
                showInBottomSheet = showInBottomSheet,
                savedSearch = savedSearch
            )
    }

    companion object
}

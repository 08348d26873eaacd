package com.galvedex.android.home.search.filter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.repository.HomesFilterRepository
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchExposureEvent
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchSource
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Backs the homes filter screen; keeps the filter, result counts and saved-search settings in
 * domain, and pushes them to the UI through updateUiState().
 */
class HomesFilterViewModel(
    internal val repository: HomesFilterRepository,
    private val financialResumeRepository: FinancialResumeRepository,
    private val loginManager: LoginManagerInterface,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val logger: Logger,
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val savedSearchRepository: SavedSearchRepository,
    private val savedSearchAnalytics: SavedSearchAnalytics,
    private val saveSearchManager: SaveSearchManagerInterface,
    private val savedSearchTelemetry: SavedSearchTelemetry,
    private val notificationPermission: PermissionCheck
) : ViewModel() {

    companion object

    /**
     * Stays false unless updateFeatureFlags() finds the screen is editing a saved search and the
     * experiment is on; getSavedSearchDetail() reads it to decide whether to offer a push toggle.
     */
    private var isPushInSavedFeatureSearchEnabled = false

    internal lateinit var domain: HomesFilterDomain

    /**
     * Updates the search result status and histograms for the current filter
     *
     * @param adjustViewportToCommuteArea Signals to move the map viewport to the commute area
     * when applying commute filters.
     * @param setHistogramLoadingState Marks the price histogram as loading before the request is made.
     */
    fun updateSearchResultCounts(adjustViewportToCommuteArea: Boolean, setHistogramLoadingState: Boolean): Job {
        // The Job is returned so callers can wait on or cancel the count refresh.
        val job = viewModelScope.launch {
            val filter = getSearchFilter()
            // 999 marks an invalid zoom level
            if (filter.zoomLevel == 999) {
                logger.error("Invalid zoom level: ${filter.zoomLevel}")
                return@launch
            }
            //if the commute post filter result has commute filters, we want to set bounds to the commute area
            if (adjustViewportToCommuteArea && filter.hasValidCommuteFilterParams(false)) {
                val commuteLocation = filter.commuteLocation?.zGeoPoint?.toPointZGeoRect(0.5)
                val maxCommuteTime = filter.maxCommuteTime ?: 0
                // Bounds only move when a positive commute time and a location are both present.
                if (maxCommuteTime > 0 && commuteLocation != null) {
                    filter.setBounds(commuteLocation, false)
                }
            }
            // Set before the request so the histogram shows loading while the counts are fetched;
            // a successful result clears it.
            if (setHistogramLoadingState) {
                updateDomainModel(priceHistogramLoading = true)
            }
            // Hidden-homes filtering follows the login state at request time.
            filter.setFilterHiddenHomes(loginManager.isUserLoggedIn())
            val homesFilterState = filter
            val result = repository.requestResultCountUpdate(homesFilterState)
            // A null result leaves the domain and UI as they were.
            result?.let {
                updateDomainModel(
                    totalResultCount = it.totalResultCount,
                    ungroupedResultCount = it.ungroupedResultCount,
                    totalRestrictedZpidCount = it.totalRestrictedZpidCount,
                    mlsResultCount = it.mlsResultCount,
                    nonMlsResultCount = it.nonMlsResultCount,
                    searchResultCountError = null,
                    priceHistogram = it.priceHistogram,
                    priceHistogramLoading = false
                )
                updateUiState()
            }
        }
        return job
    }
    
    fun updateFeatureFlags() {
        try {
            // Blocks the calling thread until the exposure is tracked and the experiment is read,
            // so the flag is ready before updateDomainModel() below.
            runBlocking {
                if (isForEditSavedSearch()) {
                    savedSearchAnalytics.trackExposureEvent(SavedSearchExposureEvent.EDIT_SAVED_SEARCH_FILTERS)
                    isPushInSavedFeatureSearchEnabled = pushInSavedSearchExperimentProvider.isEnabled()
                }
            }
        } catch (e: InterruptedException) {
            logger.error(e)
            // An interrupted check falls back to no push toggle.
            isPushInSavedFeatureSearchEnabled = false
        }
        // Runs whether or not the check succeeded.
        updateDomainModel()
    }
    
    fun showInBottomSheet() {
        updateDomainModel(showInBottomSheet = true)
    }

    fun subscribeToFinancialResumeRepository() {
        viewModelScope.launch {
            financialResumeRepository.loadFinancialResumeFlow()
                .collect(FinancialResumeCollector(this@HomesFilterViewModel))
        }
    }
    fun getSavedSearchDetail() {
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            // Only the edit-saved-search flow loads details.
            if (isForEditSavedSearch().not()) {
                return@launch
            }
            // Must run first: it may refresh the email and push flags that are read from
            // domain.filter below.
            getSavedSearchFromSeid()
            // A missing subscription id becomes an empty seId.
            val filterInTagId = domain.filter.subscriptionId.orEmpty()
            val saveSearchStatusType =
                if (domain.filter.isIncludeForSale) SavedSearchStatusType.ForSale else SavedSearchStatusType.ForRent
            // Email is always listed; push is added only when the experiment flag is set.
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
            updateDomainModel(
                savedSearch = SavedSearch(
                    seId = filterInTagId,
                    name = "",
                    statusType = saveSearchStatusType,
                    notificationSettings = notificationSettings
                )
            )
            updateUiState()
        }
    }

    private suspend fun getSavedSearchFromSeid() {
        val homeSearchFilter = domain.filter
        if (pushInSavedSearchExperimentProvider.isEnabled(true)) {
            // On failure the filter keeps its current notification flags; a missing or non-ON
            // setting reads as off.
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
        // Written back even when the fetch was skipped or failed.
        updateDomainModel(filter = homeSearchFilter)
    }

    fun onNotificationSettingOSPromptSelection(action: NotificationSettingAction) {
        // Tracked for every prompt selection, before the permission check.
        savedSearchAnalytics.trackNotificationSettingOSSelection(
            action,
            saveSearchManager.getCachedSavedSearchList()
        )
        // While the permission still needs requesting, push is forced OFF and every other channel
        // is kept.
        if (notificationPermission.shouldRequestPermission) {
            val updatedNotificationSettings =
                domain.savedSearch?.notificationSettings?.map { setting ->
                    if (setting.channel.isPush()) {
                        NotificationSetting(
                            NotificationChannel.MOBILE_PUSH_NOTIFICATION,
                            NotificationChannelSetting.OFF
                        )
                    } else setting
                }.orEmpty()
            
            // Without a saved search, nothing is updated.
            domain.savedSearch?.let {
                updateDomainModel(savedSearch = it.copy(notificationSettings = updatedNotificationSettings))
                updateUiState()
            }
        }
    }
}

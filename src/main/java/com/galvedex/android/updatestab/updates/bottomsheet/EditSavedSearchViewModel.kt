/*
 * Backs the edit-saved-search bottom sheet. It loads a saved search into a domain object, rebuilds
 * the view state from it, and turns notification toggles into a local change, a remote update and
 * one-shot events for the updates tab. `initialize` starts the load, which fills
 * `editSavedSearchDomain` before `updateState` publishes it. User events pass from `onEvent`
 * through `_events` to a collector started in `init`, which runs `handleEvent` on the io
 * dispatcher one event at a time. The domain object is shared by the load path and the event path,
 * and each change replaces it with a copy.
 */
package com.galvedex.android.updatestab.updates.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.notifications.util.getToggle
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.NotificationSource
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchExposureEvent
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchSource
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.updatestab.R
import com.galvedex.android.util.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only the saved search is supplied per instance through `Factory`; every other dependency is
 * injected.
 */
class EditSavedSearchViewModel @AssistedInject constructor(
    @Assisted private val initialState: SavedSearch,
    private val notificationPermission: PermissionCheck,
    private val pushInSavedSearchFlag: PushInSavedSearchExperimentProvider,
    private val logger: Logger,
    private val savedSearchRepository: SavedSearchRepository,
    private val stringProvider: StringProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val editSavedSearchStateBuilder: EditSavedSearchStateBuilder,
    private val saveSearchManager: SaveSearchManagerInterface,
    private val analytics: SavedSearchAnalytics,
    private val telemetry: SavedSearchTelemetry
) : ViewModel() {

    /**
     * Starts from the constructor's saved search. Loading and event handling overwrite it with
     * modified copies, so a reader always sees a whole snapshot.
     */
    private var editSavedSearchDomain = EditSavedSearchDomain(savedSearchData = initialState)

    /**
     * Stays `Loading` until the first `updateState` call or an error replaces it.
     */
    private val _viewState: MutableStateFlow<EditSavedSearchViewState> =
        MutableStateFlow(EditSavedSearchViewState.Loading)
    val viewState: StateFlow<EditSavedSearchViewState>
        get() = _viewState.asStateFlow()

    /**
     * Each call rebuilds the whole view state from the current domain, so the UI only shows a
     * domain change once this has run.
     */
    private suspend fun updateState() {
        _viewState.value = editSavedSearchStateBuilder.build(editSavedSearchDomain)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: SavedSearch): EditSavedSearchViewModel
    }

    /**
     * Each call launches a fresh load, which re-tracks exposure and, when the flag is on, fetches
     * the search again.
     */
    fun initialize(initialState: SavedSearch) {
        viewModelScope.launch {
            getSavedSearchData(initialState)
        }
    }

    /**
     * A rendezvous channel, so each send in `onEvent` suspends until the collector below takes the
     * event.
     */
    private val _events = Channel<EditSavedSearchEvents>()

    /**
     * Buffered so that sends made inside `handleEvent` need not wait for the UI. `receiveAsFlow`
     * hands each event to only one collector.
     */
    private val _uiOneShotEvent = Channel<EditSavedSearchOneShotEvents>(Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    /**
     * `flowOn` moves the upstream `onEach` onto the io dispatcher. While one event is being
     * handled, the one-slot drop-oldest buffer keeps at most one waiting event, and a newer
     * arrival replaces it.
     */
    init {
        _events.consumeAsFlow()
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onStart {
            }
            .onEach { event ->
                handleEvent(event)
            }.flowOn(coroutineDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    private suspend fun getSavedSearchData(initialSavedSearch: SavedSearch) {
        // Tracked on every load, whether or not the flag is enabled.
        analytics.trackExposureEvent(SavedSearchExposureEvent.EDIT_SAVED_SEARCH_BOTTOM_SHEET)
        if (pushInSavedSearchFlag.isEnabled()) {
            _viewState.update { EditSavedSearchViewState.Loading }
            // The permission check runs only when the fetch succeeds. Push settings may therefore
            // be shown off even when the server has them on.
            savedSearchRepository.getSavedSearchFromSeid(
                subscriptionEnrollmentId = initialSavedSearch.encodedSubscriptionEnrollmentId
            ).map { savedSearch -> validatePushNotificationPermission(savedSearch) }
                .onSuccess { savedSearch ->
                    editSavedSearchDomain = editSavedSearchDomain.copy(
                        savedSearchData = savedSearch.copy(
                            filterDescription = initialSavedSearch.filterDescription
                        ),
                        shouldShowDeleteButton = true
                    )
                    // The view state is published before the updates-tab events below are sent.
                    updateState()
                    // Sends one event for each email or push setting, so the updates tab matches
                    // the loaded values. Settings on any other channel send nothing.
                    savedSearch.notificationSettings.forEach { notificationSetting ->
                        updateDomainUpdatesTab(savedSearch.encodedSubscriptionEnrollmentId, notificationSetting)
                    }

                    telemetry.trackPushToggleDisplayed(
                        source = SavedSearchSource.EDIT_SAVED_SEARCH_BOTTOM_SHEET
                    )
                }.onFailure { error ->
                    telemetry.trackError(
                        source = SavedSearchSource.EDIT_SAVED_SEARCH_BOTTOM_SHEET,
                        throwable = error
                    )
                    // Any fetch failure replaces the view with a generic error message. The domain
                    // keeps its previous data.
                    _viewState.update {
                        EditSavedSearchViewState.Error(stringProvider.getString(R.string.generic_error))
                    }
                }
        } else {
            // With the flag off, the passed search is used as-is, with no fetch and no permission
            // check. `shouldShowDeleteButton` is left unchanged.
            editSavedSearchDomain = editSavedSearchDomain.copy(
                savedSearchData = initialSavedSearch
            )
            updateState()
        }
    }

    private fun validatePushNotificationPermission(savedSearch: SavedSearch): SavedSearch {
        // While the permission still has to be requested, push is forced off locally so the UI
        // never shows it on.
        return if (notificationPermission.shouldRequestPermission) {
            turnOffPushNotificationState(savedSearch)
        } else {
            savedSearch
        }
    }

    private fun turnOffPushNotificationState(savedSearch: SavedSearch): SavedSearch {
        // Every push-channel entry becomes `MOBILE_PUSH_NOTIFICATION` set to `OFF`. Other entries
        // and the list order stay unchanged.
        val offPushNotificationSettings = savedSearch.notificationSettings.map { notification ->
            if (notification.channel.isPush) {
                NotificationSetting(
                    channel = NotificationChannel.MOBILE_PUSH_NOTIFICATION,
                    state = NotificationChannelSetting.OFF
                )
            } else {
                notification
            }
        }
        return savedSearch.copy(
            notificationSettings = offPushNotificationSettings
        )
    }

    private suspend fun handleEvent(event: EditSavedSearchEvents) {
        when (event) {
            is EditSavedSearchEvents.OnNotificationToggled -> {
                // Captured before the toggle, so the remote update receives the pre-toggle search
                // together with the new setting.
                val savedSearch = editSavedSearchDomain.savedSearchData
                // A toggle event with a null setting is ignored.
                event.setting?.let { notificationSetting ->
                    val updatedNotification = toggleNotificationSetting(
                        notification = notificationSetting
                    )
                    // Runs after the local toggle, so the dialog sees the new state. For example,
                    // push going from OFF to ON without permission asks for it.
                    shouldShowPushNotificationPermissionDialog(updatedNotification)
                    updateDomainUpdatesTab(savedSearch.encodedSubscriptionEnrollmentId, updatedNotification)
                    updateRemoteNotificationSetting(savedSearch, updatedNotification)
                }
            }
            is EditSavedSearchEvents.OnNotificationSettingOSPromptSelection -> {
                // Sent with the manager's cached list, not with the domain's own search.
                analytics.trackNotificationSettingOSSelection(
                    action = event.action,
                    savedSearchList = saveSearchManager.cachedSavedSearchList
                )
                // Checked again after the OS prompt. If the permission is still needed, push is
                // switched off. If it was granted, nothing changes.
                if (notificationPermission.shouldRequestPermission) {
                    val updatedSavedSearch = editSavedSearchDomain.savedSearchData.let {
                        turnOffPushNotificationState(it)
                    }
                    editSavedSearchDomain = editSavedSearchDomain.copy(
                        savedSearchData = updatedSavedSearch
                    )
                    updateState()
                }
            }
        }
    }

    private fun trackNotificationToggleEvents(notificationUpdated: NotificationSetting) {
        // Called only after a successful remote update. It reads the domain's settings, which
        // already include the toggle.
        analytics.trackNotificationToggleAction(
            settings = editSavedSearchDomain.savedSearchData.notificationSettings,
            source = NotificationSource.FILTERS_SCREEN,
            savedSearchList = saveSearchManager.cachedSavedSearchList
        )
        telemetry.trackNotificationSettingUpdatedInteraction(
            notification = notificationUpdated,
            source = SavedSearchSource.EDIT_SAVED_SEARCH_BOTTOM_SHEET
        )
    }

    private suspend fun shouldShowPushNotificationPermissionDialog(notification: NotificationSetting) {
        // Only turning push on prompts the user. Turning it off, or toggling email, never sends
        // the dialog event.
        if (notificationPermission.shouldRequestPermission &&
            notification.channel.isPush && notification.isON()
        ) {
            _uiOneShotEvent.send(
                EditSavedSearchOneShotEvents.ShowPermissionDialog
            )
        }
    }

    private suspend fun toggleNotificationSetting(notification: NotificationSetting): NotificationSetting {
        // For example, `getToggle` flips ON to OFF. Every setting with the same channel is
        // replaced, and the view is republished. If no setting matches, the list is unchanged but
        // the flipped setting is still returned.
        val toggledNotification = notification.copy(
            state = getToggle(notification.state)
        )
        val updatedNotificationSettings = editSavedSearchDomain.savedSearchData.notificationSettings.map {
            if (it.channel == notification.channel) {
                toggledNotification
            } else {
                it
            }
        }
        editSavedSearchDomain = editSavedSearchDomain.copy(
            savedSearchData = editSavedSearchDomain.savedSearchData.copy(
                notificationSettings = updatedNotificationSettings
            )
        )
        updateState()
        return toggledNotification
    }

    private suspend fun updateRemoteNotificationSetting(
        savedSearch: SavedSearch,
        notificationUpdated: NotificationSetting
    ) {
        // The result is used for tracking or, on failure, for undoing the local change. The view
        // state has already been updated optimistically.
        savedSearchRepository.updateSavedSearch(
            savedSearch = savedSearch,
            setting = notificationUpdated
        ).onSuccess {
            trackNotificationToggleEvents(notificationUpdated)
        }.onFailure { error ->
            telemetry.trackError(
                source = SavedSearchSource.EDIT_SAVED_SEARCH_BOTTOM_SHEET,
                throwable = error
            )
            // Revert the local toggle when the remote update fails
            val revertedNotification = toggleNotificationSetting(notificationUpdated)
            // Toggling the updated setting again restores its previous state. The tab event keeps
            // the updates tab in step with that restored state.
            updateDomainUpdatesTab(savedSearch.encodedSubscriptionEnrollmentId, revertedNotification)
        }
    }

    private suspend fun updateDomainUpdatesTab(
        encodedSubscriptionEnrollmentId: String,
        notification: NotificationSetting
    ) {
        // Email is checked first. A channel that is neither email nor push sends nothing.
        if (notification.channel.isEmail) {
            _uiOneShotEvent.send(
                EditSavedSearchOneShotEvents.OnUpdateEmailPreferenceUpdatesTabDomain(
                    encodedSubscriptionEnrollmentId = encodedSubscriptionEnrollmentId,
                    isEmailEnabled = notification.isON()
                )
            )
        } else if (notification.channel.isPush) {
            _uiOneShotEvent.send(
                EditSavedSearchOneShotEvents.OnUpdatePushPreferenceUpdatesTabDomain(
                    encodedSubscriptionEnrollmentId = encodedSubscriptionEnrollmentId,
                    isPushEnabled = notification.isON()
                )
            )
        }
    }

    fun onEvent(event: EditSavedSearchEvents) {
        // Launched so the caller never suspends. The coroutine itself waits until the collector
        // accepts the event.
        viewModelScope.launch {
            _events.send(event)
        }
    }
}

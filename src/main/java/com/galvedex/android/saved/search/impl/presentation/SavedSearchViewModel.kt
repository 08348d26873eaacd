/*
 * Drives a save-search bottom sheet: it holds the sheet's view state, turns user events into state
 * changes and one-shot UI commands, and reports analytics and telemetry. setUp must run first to
 * move the state from None to Show. UI events enter through onEvent into a private channel. A
 * single collector started in init applies them in order through handleEvent. Save, close and
 * dismiss send a command on uiOneShotEvent and reset the state to None.
 */
package com.galvedex.android.saved.search.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchExposureEvent
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.saved.search.telemetry.SavedSearchSource
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.Logger

import java.util.concurrent.CancellationException

import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

@StabilityInferred(parameters = 0)
internal class SavedSearchViewModel @VMInject constructor(
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val logger: Logger,
    private val savedSearchAnalytics: SavedSearchAnalytics,
    private val telemetry: SavedSearchTelemetry,
    private val savedSearchManager: SaveSearchManagerInterface,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>
) : ViewModel() {

    /**
     * The scope comes from a delegate passed to the constructor, so the coroutines launched below
     * run in whatever scope it supplies.
     */
    private val viewModelScope by viewModelScopeDelegate

    private val _viewState = MutableStateFlow<SavedSearchViewState>(SavedSearchViewState.None)
    val viewState: StateFlow<SavedSearchViewState>
        get() = _viewState.asStateFlow()

    /**
     * This is a rendezvous channel with no buffer; the buffered flow in init is what lets senders
     * hand events off without waiting for handleEvent.
     */
    private val _events: Channel<SavedSearchEvents> = Channel<SavedSearchEvents>()
    /**
     * The channel is buffered, so handleEvent can queue commands before the UI collects them.
     * receiveAsFlow hands each command to only one collector, so it is received once.
     */
    private val _uiOneShotEvent: Channel<SavedSearchOneShotEvents> =
        Channel(Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    init {
        // consumeAsFlow allows only one collection of this channel, so this must remain its only
        // collector. With unlimited capacity, events that arrive while handleEvent is busy wait in
        // order behind the one being handled, and none are dropped. onStart
        // pushes null so handleEvent runs once at start and takes its no-op branch. After catch
        // logs an error, the flow completes, so later events are no longer handled.
        _events.consumeAsFlow()
            .buffer(
                capacity = Channel.UNLIMITED,
                onBufferOverflow = BufferOverflow.SUSPEND
            )
            .onStart<SavedSearchEvents?> { emit(null) }
            .onEach {
                handleEvent(it)
            }.catch {
                logger.error(it)
            }
            .launchIn(viewModelScope)
    }

    fun setUp(state: SaveSearchState) {
        try {
            // The IO dispatcher is used here because the experiment check and the analytics calls
            // run in this coroutine.
            viewModelScope.launch(this.coroutineDispatcherProvider.io) {
                savedSearchAnalytics.trackExposureEvent(SavedSearchExposureEvent.CREATE_SAVED_SEARCH)
                val pushInSavedSearchExperiment: Boolean =
                    pushInSavedSearchExperimentProvider.isEnabled()
                this@SavedSearchViewModel._viewState.update {
                    SavedSearchViewState.Show(pushInSavedSearchExperiment, state)
                }
                // The state was just set to Show, so this normally returns at once and the view
                // analytics fire once per setUp call.
                viewState.firstOrNull { it is SavedSearchViewState.Show }?.run {
                    trackAnalyticsAndTelemetryEvents(pushInSavedSearchExperiment)
                }
            }
        } catch (e: CancellationException) {
            logger.error(e)
            telemetry.trackError(SavedSearchSource.CREATE_SAVED_SEARCH_BOTTOM_SHEET, e)
        }
    }

    /**
     * The push-toggle telemetry is sent only when the experiment is on, because only then does the
     * sheet show that toggle.
     */
    private fun trackAnalyticsAndTelemetryEvents(isPushInSavedSearchEnabled: Boolean) {
        savedSearchAnalytics.trackViewEvent(savedSearchManager.cachedSavedSearchList)
        if (isPushInSavedSearchEnabled) {
            telemetry.trackPushToggleDisplayed(SavedSearchSource.CREATE_SAVED_SEARCH_BOTTOM_SHEET)
        }
    }

    private fun trackTelemetryToggleInteraction(
        channel: NotificationChannel,
        notificationState: Boolean
    ) {
        // The boolean is mapped through toNotificationChannel, so the telemetry records the new
        // setting of the toggle rather than the old one.
        telemetry.trackNotificationSettingUpdatedInteraction(
            NotificationSetting(
                channel,
                notificationState.toNotificationChannel
            ), SavedSearchSource.CREATE_SAVED_SEARCH_BOTTOM_SHEET
        )
    }

    private suspend fun handleEvent(event: SavedSearchEvents?) {
        when (event) {
            is SavedSearchEvents.OnPushNotificationsToggled -> {
                // The flip is computed from the view state carried by the event, not from
                // _viewState. If the event holds pushNotificationEnabled = true, the new state is
                // false and telemetry reports false.
                val updateSaveSearchState =
                    event.viewState.state.copy(pushNotificationEnabled = !event.viewState.state.pushNotificationEnabled)
                val updatedViewState = event.viewState.copy(state = updateSaveSearchState)
                _viewState.update { updatedViewState }
                trackTelemetryToggleInteraction(
                    NotificationChannel.MOBILE_PUSH_NOTIFICATION,
                    updateSaveSearchState.pushNotificationEnabled
                )
            }

            is SavedSearchEvents.OnEmailNotificationsToggled -> {
                val updateSaveSearchState =
                    event.viewState.state.copy(emailNotificationEnabled = !event.viewState.state.emailNotificationEnabled)
                val updatedViewState = event.viewState.copy(state = updateSaveSearchState)
                _viewState.update { updatedViewState }
                trackTelemetryToggleInteraction(
                    NotificationChannel.EMAIL,
                    updateSaveSearchState.emailNotificationEnabled
                )
            }

            is SavedSearchEvents.OnSaveSearch -> {
                // The command carries the name and both notification flags from the event's state.
                // The command is sent before the state resets to None, so the UI receives the
                // values it submitted. If the buffer is full, send suspends until the UI collects.
                _uiOneShotEvent.send(
                    SavedSearchOneShotEvents.SaveSearch(
                        SaveNewSearchEvent.SubmitSaveNewSearchEvent(
                            event.state.savedSearchName,
                            event.state.emailNotificationEnabled,
                            event.state.pushNotificationEnabled
                        )
                    )
                )
                _viewState.update { SavedSearchViewState.None }
            }

            is SavedSearchEvents.OnClose -> {
                _uiOneShotEvent.send(SavedSearchOneShotEvents.Close)
                _viewState.update { SavedSearchViewState.None }
            }

            is SavedSearchEvents.OnDismissed -> {
                _uiOneShotEvent.send(SavedSearchOneShotEvents.Dismiss)
                _viewState.update { SavedSearchViewState.None }
            }

            null -> {
                // Do nothing
            }
        }
    }

    /**
     * A coroutine is launched for each event, so the caller never suspends while the rendezvous
     * send waits for the collector.
     */
    fun onEvent(event: SavedSearchEvents) {
        viewModelScope.launch {
            _events.send(event)
        }
    }
}

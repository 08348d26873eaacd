/*
 * Runs each sheet choice in a coroutine on the injected scope and sends the screen one-shot events
 * through uiEvent. A failed OFF write goes to ErrorReporter and is not shown to the user. The
 * dismiss event is sent whether the write succeeded or not. The two track methods only forward
 * taps to the analytics tracker.
 */
package com.galvedex.android.notificationcenter.impl.optout

import androidx.lifecycle.ViewModel
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.VMInject

/**
 * Backs the sheet shown before a global channel is turned off: customizing closes the sheet and
 * leaves the channel on, confirming writes the channel OFF and then closes the sheet.
 */
class NCBeforeOptOutViewModel @VMInject constructor(
    private val ncSettingsRepository: NCSettingsRepository,
    private val errorReporter: ErrorReporter,
    private val ncBeforeOptOutAnalyticsTracker: NCBeforeOptOutAnalyticsTracker,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    /**
     * Read through the injected delegate, so the graph or a test decides which scope the launched
     * work runs on and when it is cancelled.
     */
    private val viewModelScope: CoroutineScope by viewModelScopeDelegate

    /**
     * BUFFERED lets send return without suspending while no one collects, until the buffer fills;
     * receiveAsFlow hands each event to one collector only, so two collectors would split the
     * events between them.
     */
    private val _uiEvent = Channel<NCUIEvent>(Channel.BUFFERED)
    internal val uiEvent: Flow<NCUIEvent> = _uiEvent.receiveAsFlow()

    fun onEvent(event: NCBeforeOptOutEvent) {
        viewModelScope.launch {
            when (event) {
                NCBeforeOptOutEvent.OnCustomize -> Unit

                is NCBeforeOptOutEvent.OnTurnChannelOff -> {
                    try {
                        val setting = NotificationSetting(
                            channel = event.channel,
                            state = NotificationChannelSetting.OFF,
                        )
                        // last() collects until the update flow completes, so dismissal waits for
                        // the write to finish; an update flow that emits nothing throws
                        // NoSuchElementException, which the catch below logs.
                        ncSettingsRepository.updateGlobalSetting(setting).last()
                    } catch (exception: Exception) {
                        errorReporter.logException(exception)
                    }
                }
            }
            // Reached after both branches, including after a logged failure, so the sheet is
            // dismissed even when the write failed.
            _uiEvent.send(NCUIEvent.DismissBeforeOptOut)
        }
    }

    fun trackCustomizeSubscriptionsToggleTapped() {
        ncBeforeOptOutAnalyticsTracker.trackCustomizeSubscriptionsToggleTapped()
    }

    fun trackTurnOffNotificationsTapped(isEmail: Boolean) {
        ncBeforeOptOutAnalyticsTracker.trackTurnOffNotificationsTapped(isEmail)
    }
}

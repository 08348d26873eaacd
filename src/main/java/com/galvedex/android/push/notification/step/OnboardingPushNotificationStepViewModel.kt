/*
 * Turns user actions on the push notification onboarding step into view state changes and one-shot
 * navigation signals. onEvent puts each event into a small shared flow, and a collector started in
 * init passes it to handleEvent. handleEvent then either raises the permission-dialog flag in the
 * state flow or sends OnNextStep or OnSkipThisStep through a channel for the screen to consume.
 */
package com.galvedex.android.push.notification.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.runtime.permissions.PermissionCheck
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

public class OnboardingPushNotificationStepViewModel @VMInject constructor(
    notificationLauncher: NotificationSettingsLauncher,
    private val permissionCheck: PermissionCheck
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        OnboardingPushNotificationViewState(
            notificationLauncher
        )
    )
    public val viewState: StateFlow<OnboardingPushNotificationViewState> =
        _viewState.asStateFlow()

    /**
     * The flow holds one pending event beyond what the collector has taken, and if more build up
     * the oldest is dropped, so tryEmit never fails. With no replay, any event emitted while
     * nothing collects is lost.
     */
    private val events = MutableSharedFlow<OnboardingPushNotificationUIEvents>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A channel keeps navigation events until the screen collects them, and receiveAsFlow hands
     * each one to a single collector only.
     */
    private val _oneShotEvents = Channel<OnboardingOneShotEvents>(capacity = Channel.BUFFERED)
    public val oneShotEvents: Flow<OnboardingOneShotEvents> = _oneShotEvents.receiveAsFlow()

    init {
        events.onEach { event ->
            handleEvent(event)
        }.launchIn(viewModelScope)
    }

    public fun onEvent(event: OnboardingPushNotificationUIEvents) {
        events.tryEmit(event)
    }

    private fun handleEvent(event: OnboardingPushNotificationUIEvents) {
        // The when covers every case of the sealed event type, so adding a new event breaks
        // compilation until it is handled here.
        return when (event) {
            OnboardingPushNotificationUIEvents.OnNotifyClicked -> handleNotifyClicked()
            OnboardingPushNotificationUIEvents.OnSkipClicked -> handleSkipClicked()
            is OnboardingPushNotificationUIEvents.OnPermissionGranted -> handlePermissionGranted()
        }
    }

    private fun handleNotifyClicked() {
        // Raises the dialog flag when permission is still needed, and only handlePermissionGranted
        // lowers it again; otherwise the step ends right away.
        if (permissionCheck.shouldRequestPermission) {
            _viewState.update { it.copy(requestPermissionDialog = true) }
        } else {
            _oneShotEvents.trySend(OnboardingPushNotificationOneShotEvents.OnNextStep)
        }
    }

    private fun handleSkipClicked() {
        _oneShotEvents.trySend(OnboardingPushNotificationOneShotEvents.OnSkipThisStep)
    }

    private fun handlePermissionGranted() {
        _viewState.update { it.copy(requestPermissionDialog = false) }
        _oneShotEvents.trySend(OnboardingPushNotificationOneShotEvents.OnNextStep)
    }
}

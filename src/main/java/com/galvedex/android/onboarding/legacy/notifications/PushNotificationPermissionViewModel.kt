/*
 * Holds the screen state for the notification permission prompt and routes UI events to analytics
 * and telemetry. The state starts as Loading and changes only when a
 * CheckSystemLevelPromptConfiguration event arrives. That event picks the control prompt, or the
 * system-level prompt when the checker allows it. Button and OS prompt events only record
 * interactions and never change the state. The tracker calls are exposed directly by delegating to
 * the injected tracker.
 */
package com.galvedex.android.onboarding.legacy.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptChecker
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetry
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptAnalytics
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptButton

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

class PushNotificationPermissionViewModel @VMInject constructor(
  tracker: PushNotificationPermissionTracker,
  private val systemLevelPushPromptChecker: SystemLevelPushPromptChecker,
  private val analytics: SystemLevelPromptAnalytics,
  private val telemetry: SystemLevelPushPromptTelemetry
) : ViewModel(), PushNotificationPermissionTracker by tracker {

  private val _viewState = MutableStateFlow<PushNotificationPermissionViewState>(PushNotificationPermissionViewState.Loading)
  val viewState = _viewState.asStateFlow()

  fun onEvent(event: PushNotificationPermissionEvent) {
    when (event) {
      is PushNotificationPermissionEvent.CheckSystemLevelPromptConfiguration -> handleSystemLevelPromptCheck(event.isLaunchedFromOnboarding)
      is PushNotificationPermissionEvent.TrackButtonInteraction -> trackButtonInteraction(event.button)
      is PushNotificationPermissionEvent.TrackOSPushPromptInteraction -> analytics.trackOSPushPromptInteraction(event.systemPromptInteraction)
    }
  }

  /**
   * The state is set inside a coroutine in viewModelScope, so it is published after this call
   * returns, and the job is cancelled if the view model is cleared.
   */
  private fun handleSystemLevelPromptCheck(isLaunchedFromOnboarding: Boolean) {
    viewModelScope.launch {
      _viewState.value = if (isLaunchedFromOnboarding) {
        PushNotificationPermissionViewState.ShowControlPrompt
      } else {
        // View and display are recorded only on this branch and only before ShowSystemLevelPrompt
        // is published, so onboarding launches never count a view.
        if (systemLevelPushPromptChecker.shouldShowSystemLevelPushPrompt()) {
          analytics.trackView()
          telemetry.trackPromptDisplayed()
          PushNotificationPermissionViewState.ShowSystemLevelPrompt
        } else {
          PushNotificationPermissionViewState.ShowControlPrompt
        }
      }
    }
  }

  /**
   * Each button first gets its own telemetry call, and then the same button value goes to
   * analytics.
   */
  private fun trackButtonInteraction(button: SystemLevelPromptButton) {
    when (button) {
      SystemLevelPromptButton.BUTTON_TO_ENABLE -> telemetry.trackGetNotifiedInteraction()
      SystemLevelPromptButton.BUTTON_TO_NOT_ENABLE -> telemetry.trackMaybeLaterInteraction()
    }
    analytics.trackButtonInteraction(button)
  }
}

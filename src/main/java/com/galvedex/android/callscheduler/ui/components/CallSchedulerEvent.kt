/*
 * Defines the closed set of events that the call scheduler flow passes around; because the
 * interface is sealed, a `when` over CallSchedulerEvent can be exhaustive without an else branch.
 * Every event carries a string-to-string data map, which defaults to an empty map everywhere
 * except OnScheduleYourCall, whose callers must supply one. OnSuccessLogin, OnLoginAction and
 * OnScheduleYourCall wrap another CallSchedulerEvent as flowEvent, so events can nest and a
 * follow-up step travels inside the event before it. All events are data classes, so they compare
 * by value, including any nested flowEvent and the data map. SessionCheck holds a
 * ComponentActivity, so whatever keeps that event also keeps the activity reachable.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.activity.ComponentActivity

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent

/**
 * Sealed interface for all events in the call scheduler flow.
 * Each event contains a data map that can be used to pass additional information.
 */
sealed interface CallSchedulerEvent {
  /**
   * Contains any additional data associated with the event.
   */
  val data: Map<String, String>

  /**
   * Event indicating the start of the call scheduler loading process.
   */
  data class InitialLoading(
    val isAuthenticated: Boolean,
    override val data: Map<String, String> = mapOf()
  ) : CallSchedulerEvent

  /**
   * Event requesting a session check for the given activity.
   */
  data class SessionCheck(
    val activity: ComponentActivity,
    override val data: Map<String, String> = mapOf()
  ) : CallSchedulerEvent
  /**
   * Event after a successful login, carrying the flow event to continue with
   * and an optional analytics event.
   */
  data class OnSuccessLogin(val flowEvent: CallSchedulerEvent, val analyticsEvent: CallSchedulerAnalyticsEvent?, override val data: Map<String, String> = mapOf()) : CallSchedulerEvent
  /**
   * Has the same fields as OnSuccessLogin: the flowEvent to carry forward and a nullable analytics
   * event. Unlike data, analyticsEvent has no default, so callers with nothing to report must pass
   * null explicitly.
   */
  data class OnLoginAction(val flowEvent: CallSchedulerEvent, val analyticsEvent: CallSchedulerAnalyticsEvent?, override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating the lead form should be displayed.
   */
  data class OnLeadForm(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating the home loans screen should be displayed.
   */
  data class OnHomeLoansScreen(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating a new call should be scheduled.
   */
  data class OnScheduleYourCall(val flowEvent: CallSchedulerEvent, override val data: Map<String, String>) : CallSchedulerEvent

  /**
   * Event indicating that the ABAD screen should be displayed.
   */
  data class OnShowAbadScreen(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that the lead form has been submitted.
   */
  data class OnSubmitLeadForm(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that the ABAD screen has been dismissed.
   */
  data class OnDismissAbadScreen(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that the scheduling picker should be shown.
   */
  data class OnShowSchedulingPicker(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that a link should be handled.
   */
  data class OnLink(val url: String, override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that an email action should be handled.
   */
  data class OnEmail(val email: String, override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event indicating that a phone call action should be handled.
   */
  data class OnPhone(val phone: String, override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event asking for the available call times to be loaded.
   */
  data class LoadingAvailableTimes(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event closing the call scheduler.
   */
  data class OnDismiss(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event for back navigation.
   */
  data class OnBackEvent(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent

  /**
   * Event for a default state with no specific action.
   */
  data class NoEvent(override val data: Map<String, String> = mapOf()) : CallSchedulerEvent
}

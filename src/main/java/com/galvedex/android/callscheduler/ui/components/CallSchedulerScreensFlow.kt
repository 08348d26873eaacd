/*
 * Hosts the call scheduler flow: one scaffold whose body swaps a screen per CallSchedulerState
 * inside AnimatedContent, with a footer underneath. Each new state first sends its impressionEvent
 * and, for Back, calls onBack; the rendered screen then logs its own view telemetry through
 * LogScreenViewed. User actions leave only through onEvent, onAnalyticsEvent and onTelemetryEvent,
 * so the caller owns the state and feeds the next one back in. The close button reports analytics
 * and telemetry for the current screen before it sends a dismiss event, and
 * shouldAnimateFadeInAndOut picks the transition from the incoming state.
 */
package com.galvedex.android.callscheduler.ui.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.analytics.local.LocalAnalyticsEvents
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry
import com.galvedex.android.callscheduler.ui.confirmationscreen.CallSchedulerConfirmationScreen
import com.galvedex.android.callscheduler.ui.confirmationscreen.CallSchedulerConfirmationShimmer
import com.galvedex.android.callscheduler.ui.contextscreen.CallSchedulerContextScreen
import com.galvedex.android.callscheduler.ui.errorscreen.CallSchedulerErrorScreen
import com.galvedex.android.callscheduler.ui.formscreen.CallSchedulerContactFormScreen
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.CallSchedulerInputCollectionScreen
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.CallSchedulerTimePickerShimmer
import com.galvedex.android.callscheduler.ui.loadingscreen.CallSchedulerLoadingScreen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.ui.topbar.ZhlTopAppBarState
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

/**
 * Renders whichever screen matches callSchedulerState; abadScreenContent is supplied by the caller
 * and gets a back callback that routes through onEvent, which is why lint's lambda naming check is
 * suppressed here.
 */
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun CallSchedulerScreensFlow(
    modifier: Modifier = Modifier,
    callSchedulerState: CallSchedulerState,
    ingress: CallSchedulerIngress,
    onTelemetryEvent: (ZHLEvent) -> Unit,
    onEvent: (CallSchedulerEvent) -> Unit,
    onAnalyticsEvent: (CallSchedulerAnalyticsEvent?) -> Unit,
    onBack: () -> Unit,
    abadScreenContent: @Composable (onBack: () -> Unit) -> Unit
) {
    // Keyed on the state value, so this runs once per distinct state, including a new value of the
    // same class, and is cancelled and restarted when the state changes.
    LaunchedEffect(callSchedulerState) {
        // impressionEvent may be null and is forwarded as is, because onAnalyticsEvent accepts a
        // nullable event.
        onAnalyticsEvent(callSchedulerState.impressionEvent)

        // Back has no branch in the screen when below, so the on-screen content does not change
        // for it; leaving the flow is handed to the caller, after the impression has been sent.
        if (callSchedulerState is CallSchedulerState.Back) {
            onBack()
        }
    }

    // The close handler reads callSchedulerState as of the latest composition, so it reports the
    // screen shown now, in a fixed order: analytics, then telemetry, then OnDismiss. States
    // without a close mapping still send OnDismiss but log nothing, apart from a null analytics
    // event.
    CallSchedulerScaffold(
        modifier = modifier,
        state = callSchedulerState.appBarState,
        onNavigationClick = {
            // Track screen analytics.
            onAnalyticsEvent(onCloseAnalyticsHandler(callSchedulerState))
            // Track screen telemetry.
            logScreenClose(callSchedulerState, onTelemetryEvent)

            onEvent(CallSchedulerEvent.OnDismiss())
        }
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // contentKey uses the state's class, so a transition plays only when the kind of
            // screen changes; a new value of the same class, such as updated data for
            // SelectAPreferredTime, recomposes in place without animating. The weight of 1f makes
            // this area take all height left over after the footer.
            AnimatedContent(
                targetState = callSchedulerState,
                contentKey = { it::class.java },
                label = "CallSchedulerStateAnimatedContent",
                modifier = Modifier
                    .fillMaxSize()
                    .weight(weight = 1f),
                transitionSpec = {
                    if (shouldAnimateFadeInAndOut(targetState)) {
                        // Fade in & Out.
                        fadeIn() togetherWith
                                fadeOut()
                    } else {
                        // Slide Content from right to left, and back.
                        slideInHorizontally { height -> + height } + fadeIn() togetherWith
                                // The slide offsets are the content's full width: the incoming
                                // screen enters from the right edge while the outgoing one leaves
                                // past the left edge, each also fading.
                                slideOutHorizontally { height -> - height } + fadeOut()
                    }
                }
            ) { animatedContentState: CallSchedulerState ->
                // Track screen analytics.
                LogScreenViewed(
                    state = animatedContentState,
                    onAnalyticsEvent = onAnalyticsEvent,
                    onTelemetryEvent = onTelemetryEvent
                )

                // Every screen gets the same onEvent and analytics callbacks, so its own buttons
                // report straight to the caller. States with no branch, such as Back, show nothing
                // inside the animated area.
                when (animatedContentState) {
                    is CallSchedulerState.CheckingAvailableTimes -> {
                        // navAction is nullable; without it the loader falls back to
                        // OnShowSchedulingPicker and reports a null analytics event.
                        val nexAction = animatedContentState.navAction
                        // The loading screen is given the event to emit next, so the following
                        // state is chosen here and not by the loader.
                        CallSchedulerLoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                            imageRes = R.drawable.bg_time_avalability,
                            header = stringResource(R.string.checking_for_available_times),
                            event = nexAction?.event ?: CallSchedulerEvent.OnShowSchedulingPicker(),
                            onEvent = onEvent,
                            onAnalyticsEvent = {
                                onAnalyticsEvent((nexAction?.analyticsEvent))
                            }
                        )
                    }

                    // Context Screen
                    is CallSchedulerState.ContextScreen -> {
                        // The context, contact form and error screens use loose horizontal
                        // padding, while the time picker and the shimmers use the tighter spacing.
                        CallSchedulerContextScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Constellation.size.spacing.loose),
                            state = animatedContentState,
                            onEvent = onEvent,
                            onAnalyticsEvent = onAnalyticsEvent
                        )
                    }

                    // Select Time Screen
                    is CallSchedulerState.SelectAPreferredTime -> {
                        // Renders the time picker for SelectAPreferredTime; a change to this state
                        // class fades in instead of sliding.
                        CallSchedulerInputCollectionScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = Constellation.size.spacing.tighter,
                                    end = Constellation.size.spacing.tighter,
                                ),
                            callSchedulerState = animatedContentState,
                            onEvent = onEvent,
                            onAnalyticsEvent = onAnalyticsEvent
                        )
                    }

                    // Loading Call Scheduling Screen
                    is CallSchedulerState.SchedulingYourCall -> {
                        // Unlike the availability loader, this one has a fixed next event,
                        // OnShowAbadScreen, and is given no analytics callback.
                        CallSchedulerLoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                            imageRes = R.drawable.bg_scheduling_call,
                            header = stringResource(R.string.scheduling_your_call),
                            event = CallSchedulerEvent.OnShowAbadScreen(),
                            onEvent = onEvent
                        )
                    }

                    // Confirmation Screen
                    is CallSchedulerState.AppointmentConfirmed -> {
                        // onEvent serves both as the general event sink and as the continue
                        // action, so continuing reaches the caller like any other event.
                        CallSchedulerConfirmationScreen(
                            modifier = Modifier.fillMaxSize(),
                            state = animatedContentState,
                            onEvent = onEvent,
                            onContinue = onEvent,
                            onAnalytics = onAnalyticsEvent
                        )
                    }

                    // Contact Form
                    is CallSchedulerState.CallSchedulerContactForm -> {
                        // Renders the contact form for CallSchedulerContactForm, with the same
                        // loose horizontal padding as the context screen.
                        CallSchedulerContactFormScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Constellation.size.spacing.loose),
                            state = animatedContentState,
                            onEvent = onEvent,
                            onAnalyticsEvent = onAnalyticsEvent
                        )
                    }

                    // Abad Screen
                    is CallSchedulerState.AbadScreen -> {
                        // The caller's content never receives onBack directly; its back action
                        // becomes OnDismissAbadScreen, so the caller decides the next state.
                        abadScreenContent {
                            onEvent(CallSchedulerEvent.OnDismissAbadScreen())
                        }
                    }

                    // Error
                    is CallSchedulerState.CallSchedulerError -> {
                        // Renders the error screen; the error-specific telemetry for this state is
                        // sent by LogScreenViewed, not by this screen.
                        CallSchedulerErrorScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Constellation.size.spacing.loose),
                            state = animatedContentState,
                            onEvent = onEvent,
                            onAnalytics = onAnalyticsEvent
                        )
                    }

                    // Select a Preferred Time Loading
                    is CallSchedulerState.SelectAPreferredTimeLoading -> {
                        // Placeholder shown while times load; the soft shimmer modifier goes on
                        // after the padding, so the shimmer covers only the padded area.
                        CallSchedulerTimePickerShimmer(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = Constellation.size.spacing.tighter,
                                    top = Constellation.size.spacing.tighter,
                                    end = Constellation.size.spacing.tighter,
                                )
                                .loadingShimmer(LoadingStateColorType.Soft)
                        )
                    }

                    // Appointment Confirmed Loading
                    is CallSchedulerState.AppointmentConfirmedLoading -> {
                        // Unlike the time picker shimmer, this placeholder also gets the state, so
                        // it can shape itself from the loading state's data.
                        CallSchedulerConfirmationShimmer(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = Constellation.size.spacing.tighter,
                                    top = Constellation.size.spacing.tighter,
                                    end = Constellation.size.spacing.tighter,
                                )
                                .loadingShimmer(LoadingStateColorType.Soft),
                            state = animatedContentState
                        )
                    }

                    // Possible Send User Back
                    else -> { /* Do nothing */ }
                }
            }

            // Outside AnimatedContent, so the footer stays in place during transitions; the
            // weighted content above leaves it only its natural height at the bottom.
            CallSchedulerFooter(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = Constellation.size.spacing.tighter,
                        top = Constellation.size.spacing.tighter,
                        end = Constellation.size.spacing.tighter,
                        bottom = Constellation.size.spacing.tight
                    )
            )
        }
    }
}

/**
 * Only four screens have a close analytics event; every other state maps to null, which the
 * nullable analytics callback accepts.
 */
private fun onCloseAnalyticsHandler(
    currentState: CallSchedulerState
): CallSchedulerAnalyticsEvent? {
    // Same four states as logScreenClose, so a closeable screen sends both an analytics event and
    // a telemetry event or neither.
    return when (currentState) {
        is CallSchedulerState.ContextScreen -> LocalAnalyticsEvents.interstitialCloseEvent
        is CallSchedulerState.SelectAPreferredTime -> LocalAnalyticsEvents.inputFormCloseEvent
        is CallSchedulerState.CallSchedulerContactForm -> LocalAnalyticsEvents.contactFormCloseEvent
        is CallSchedulerState.AbadScreen -> LocalAnalyticsEvents.abadCloseEvent
        else -> null
    }
}

/**
 * Telemetry counterpart of onCloseAnalyticsHandler; unlike analytics, the telemetry callback takes
 * a non-null event, so unmapped states send nothing.
 */
private fun logScreenClose(
    currentState: CallSchedulerState,
    onTelemetryEvent: (ZHLEvent) -> Unit,
) {
    // For example, closing from SelectAPreferredTime yields Close.TimePicker, while closing from
    // AppointmentConfirmed yields null and nothing is sent.
    val event = when (currentState) {
        is CallSchedulerState.ContextScreen -> CallSchedulerTelemetry.Event.UserInteraction.Close.Interstitial
        is CallSchedulerState.SelectAPreferredTime -> CallSchedulerTelemetry.Event.UserInteraction.Close.TimePicker
        is CallSchedulerState.CallSchedulerContactForm -> CallSchedulerTelemetry.Event.UserInteraction.Close.ContactInfo
        is CallSchedulerState.AbadScreen -> CallSchedulerTelemetry.Event.UserInteraction.Close.Abad
        else -> null
    }

    if (event != null) {
        onTelemetryEvent(event)
    }
}

/**
 * Called inside each AnimatedContent child with that child's state, so view telemetry belongs to
 * the screen actually composed.
 */
@Composable
private fun LogScreenViewed(
    state: CallSchedulerState,
    onAnalyticsEvent: (CallSchedulerAnalyticsEvent) -> Unit,
    onTelemetryEvent: (ZHLEvent) -> Unit,
) {
    // Keyed on the state, so the view events repeat whenever an equal-class state with a different
    // value arrives, even though no transition plays.
    LaunchedEffect(state) {
        when (state) {
            is CallSchedulerState.ContextScreen -> {
                onTelemetryEvent(
                    CallSchedulerTelemetry.Event.ScreenViewed.InterstitialScreen
                )
            }
            is CallSchedulerState.SelectAPreferredTime -> {
                onTelemetryEvent(
                    CallSchedulerTelemetry.Event.ScreenViewed.TimePickerScreen
                )
            }
            is CallSchedulerState.CallSchedulerContactForm -> {
                onTelemetryEvent(
                    CallSchedulerTelemetry.Event.ScreenViewed.ContactInfoScreen
                )
            }
            is CallSchedulerState.AppointmentConfirmed -> {
                onTelemetryEvent(
                    CallSchedulerTelemetry.Event.ScreenViewed.ConfirmationScreen
                )
            }
            is CallSchedulerState.CallSchedulerError -> {
                onTelemetryEvent(
                    CallSchedulerTelemetry.Event.ScreenViewed.ErrorScreen
                )

                // The error screen is the only case here that also sends an analytics impression,
                // in addition to the telemetry view events.
                onAnalyticsEvent(LocalAnalyticsEvents.errorScreenImpressionEvent)

                // Each error type adds a load-error event naming the step that failed:
                // AlreadyHaveACallScheduled maps to TimePicker, FormLoadFailed to ContactInfo,
                // SystemFailsToSchedule to Confirmation.
                when (state.callSchedulerErrorType) {
                    CallSchedulerErrorType.AlreadyHaveACallScheduled -> {
                        onTelemetryEvent(CallSchedulerTelemetry.Event.ScreenLoadError.TimePicker)
                    }
                    CallSchedulerErrorType.FormLoadFailed -> {
                        onTelemetryEvent(CallSchedulerTelemetry.Event.ScreenLoadError.ContactInfo)
                    }
                    CallSchedulerErrorType.SystemFailsToSchedule -> {
                        onTelemetryEvent(CallSchedulerTelemetry.Event.ScreenLoadError.Confirmation)
                    }
                }
            }
            else -> {
                // No Screens Will be shown.
                null
            }
        }
    }
}

// TODO - This should be a property of each Call Scheduler State.
private fun shouldAnimateFadeInAndOut(state: CallSchedulerState): Boolean {
    // Called from transitionSpec with the target state only, so the incoming screen decides:
    // ContextScreen to SelectAPreferredTime fades, while SelectAPreferredTime to
    // CallSchedulerContactForm slides.
    return when (state) {
        is CallSchedulerState.SelectAPreferredTime -> true
        is CallSchedulerState.AppointmentConfirmed -> true
        else -> false
    }
}

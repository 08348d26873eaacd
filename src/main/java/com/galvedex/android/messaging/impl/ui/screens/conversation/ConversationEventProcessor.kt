package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.analytics.MessagingEventTracker
import com.galvedex.android.messaging.pub.model.ConversationId
import javax.inject.Inject

/**
 * Observer class that watches [ConversationUiState] changes and coordinates
 * side effects like analytics tracking.
 *
 * handles tracking when UI state transitions occur (e.g., rendered for the first time).
 *
 * @see [MessagingEventTracker]
 * @see [ZgIlluminateTelemetryContract]
 */
class ConversationEventProcessor @Inject constructor(
    private val eventTracker: MessagingEventTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract
) {

    /**
     * Processes the UI state to trigger side effects like analytics tracking.
     *
     * @param uiState The current UI state
     *
     * For [ConversationUiState.Content]:
     * - Logs the rendered telemetry event
     * - Tracks page view analytics
     */
    fun handleRendered(uiState: ConversationUiState) {
        // Stop the screen render timer once the UI transitions to a terminal state (Content or Error)
        if (uiState is ConversationUiState.Error || uiState is ConversationUiState.Content) {
            // Only Error and Content end the render timer; any other state leaves it running, so a
            // later Content or Error call still stops it.
            telemetryContract.transactionStop(
                MessagingTelemetry.Event.MessagingConversationScreenRenderTime.name.value
            )
        }

        // Error ends the timer but logs no rendered event or page view. Nothing here remembers
        // earlier calls, so every Content state passed in fires both events again; callers must
        // call this once per render to avoid duplicate page views.
        if (uiState is ConversationUiState.Content) {
            // Log Illuminate telemetry event with the full participant config
            telemetryContract.logEvent(
                MessagingTelemetry.Event.MessagingConversationScreenRendered(
                    participantConfig = uiState.conversation.participantConfig
                )
            )

            // Page view analytics tracking
            eventTracker.trackEvent(
                MessagingAnalyticsEvents.PageView.Conversation.analytics,
                uiState.conversation.id
            )
        }
    }

    /**
     * Processes each new Content state of the conversation: content has arrived, so the screen
     * render timer ends (a timer already stopped by [handleRendered] is not started again).
     */
    fun handleConversationEvents(uiState: ConversationUiState.Content) {
        telemetryContract.transactionStop(
            MessagingTelemetry.Event.MessagingConversationScreenRenderTime.name.value
        )
    }

    /**
     * Handles a tap on the "Manage Tours" entry point.
     *
     * Fires [MessagingAnalyticsEvents.Interaction.ManageToursClick] for the given conversation.
     *
     * @param conversationId The conversation the tap belongs to.
     */
    fun handleManageToursClick(conversationId: ConversationId) {
        // One analytics event per call; repeated taps are tracked repeatedly.
        eventTracker.trackEvent(
            MessagingAnalyticsEvents.Interaction.ManageToursClick.analytics,
            conversationId
        )
    }

    /**
     * Handles a tap on a [ZgIlluminateHubNavAction].
     *
     * Forwards [ZgIlluminateHubNavAction.analytics] to the messaging event tracker,
     * tagged with [conversationId]. No-op when the action is `null` or carries no
     * analytics.
     *
     * @param action The Hub actionable that was tapped. May be `null`.
     * @param conversationId The conversation attached as context on the analytics event.
     */
    fun handleNavAction(
        action: ZgIlluminateHubNavAction?,
        conversationId: ConversationId
    ) {
        // Stops when either the action or its analytics is null, so the tracker never receives a
        // null event.
        val analytics = action?.analytics ?: return
        eventTracker.trackEvent(analytics, conversationId)
    }

}

/*
 * Defines the monitoring events of a conversation's overflow menu and maps menu UI events onto
 * them. The mapping is a when expression with no else branch over ConversationActionEvent. Adding
 * a UI event therefore forces a choice here: map it to one of the six event types, or list it
 * among those that yield null.
 */
package com.galvedex.android.messaging.conversation.actions.impl.monitoring

import com.galvedex.android.illuminate.monitoring.MonitoringEvent
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel

/**
 * The steps of a conversation's overflow menu that are monitored, each with the conversation it
 * happened in (null when the stream had no conversation data).
 */
sealed interface ConversationActionsMonitoringEvent : MonitoringEvent {
    /**
     * All six events share this property, so observers can read the conversation without matching
     * on the subtype.
     */
    val conversationId: ConversationId?

    data class MenuOpened(override val conversationId: ConversationId?) : ConversationActionsMonitoringEvent

    /**
     * Carries the chosen action. BottomSheetViewed, ActionConfirmed and ActionSucceeded have the
     * same shape and differ only in the step they mark.
     */
    data class ActionSelected(
        override val conversationId: ConversationId?,
        val action: ConversationOverflowAction,
    ) : ConversationActionsMonitoringEvent

    data class BottomSheetViewed(
        override val conversationId: ConversationId?,
        val action: ConversationOverflowAction,
    ) : ConversationActionsMonitoringEvent

    data class ActionConfirmed(
        override val conversationId: ConversationId?,
        val action: ConversationOverflowAction,
    ) : ConversationActionsMonitoringEvent

    data class ActionSucceeded(
        override val conversationId: ConversationId?,
        val action: ConversationOverflowAction,
    ) : ConversationActionsMonitoringEvent

    /**
     * The only event with an extra field: the throwable from the unsuccessful attempt, kept for
     * the observers.
     */
    data class ActionFailed(
        override val conversationId: ConversationId?,
        val action: ConversationOverflowAction,
        val exception: Throwable,
    ) : ConversationActionsMonitoringEvent
}

/**
 * The monitoring event for this menu event in [conversationModel], or null for the events that are
 * not monitored (dismissals, cancellations and the start of an action before it is confirmed).
 */
fun ConversationActionEvent.toMonitoringEvent(
    conversationModel: ConversationModel?,
): ConversationActionsMonitoringEvent? {
    // The id is read once up front so every branch records the same value. It is null when no
    // model was given.
    val conversationId = conversationModel?.id
    // Each event is matched either by identity or, for classes, with is, which smart-casts the
    // event so that action and exception can be read directly.
    return when (this) {
        // MenuButtonClicked is matched by equality because it carries no data. The branches that
        // follow read their action through the smart cast.
        ConversationActionEvent.MenuButtonClicked ->
            ConversationActionsMonitoringEvent.MenuOpened(conversationId)
        is ConversationActionEvent.MenuActionSelected ->
            ConversationActionsMonitoringEvent.ActionSelected(conversationId, action)
        is ConversationActionEvent.BottomSheetImpression ->
            ConversationActionsMonitoringEvent.BottomSheetViewed(conversationId, action)
        is ConversationActionEvent.ActionInitiationConfirmed ->
            ConversationActionsMonitoringEvent.ActionConfirmed(conversationId, action)
        is ConversationActionEvent.ActionPerformed.Successfully ->
            ConversationActionsMonitoringEvent.ActionSucceeded(conversationId, action)
        is ConversationActionEvent.ActionPerformed.Unsuccessfully ->
            ConversationActionsMonitoringEvent.ActionFailed(conversationId, action, exception)
        // These events produce no monitoring event. ActionInitiated is a class, so it needs is
        // even though its data is dropped.
        ConversationActionEvent.MenuDismissed,
        ConversationActionEvent.BottomSheetDismissed,
        is ConversationActionEvent.ActionInitiated,
        ConversationActionEvent.DialogDismissed,
        ConversationActionEvent.ActionCancelled,
        -> null
    }
}

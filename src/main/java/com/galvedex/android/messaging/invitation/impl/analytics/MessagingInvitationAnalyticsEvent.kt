/*
 * Defines the analytics vocabulary of the messaging invitation card: enums for where an event
 * fired, what fired it, its meaning and its type. Each enum value is the lowercase of the
 * constant's name. Each sealed event class sets one trigger source, semantic event, trigger type
 * and event type and takes only the location. The private invitationModel then fills in the fields
 * that never change.
 */
package com.galvedex.android.messaging.invitation.impl.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.emptyContextualData

/**
 * Where the invitation card or its modal was: a new or a pending invitation, in an inbox with or
 * without conversations.
 */
enum class MessagingInvitationTriggerLocation : TriggerLocation {
    COSHOPPING_NEW_INVITATION_MODAL,
    COSHOPPING_PENDING_INVITATION_MODAL,
    COSHOPPING_EXISTING_CONVERSATION_NEW_INVITATION_MODAL,
    COSHOPPING_EXISTING_CONVERSATION_PENDING_INVITATION_MODAL,
    /**
     * The semicolon closes the constant list so the value override can follow.
     */
    ;

    /**
     * The name lowercased, so COSHOPPING_NEW_INVITATION_MODAL reports as
     * "coshopping_new_invitation_modal".
     */
    override val value: String
        get() = name.lowercase()
}

/**
 * The control that fired the event. INVITATION_CARD is used by the impression, and each BUTTON_
 * constant by one of the three click events.
 */
enum class MessagingInvitationTriggerSource : TriggerSource {
    INVITATION_CARD,
    BUTTON_TO_INVITE_NOW,
    BUTTON_TO_RESEND_INVITE,
    BUTTON_TO_SHARE_INVITE,
    ;

    /**
     * Lowercased name, as for the trigger location.
     */
    override val value: String
        get() = name.lowercase()
}

/**
 * Used by the interaction events only; the card impression reports the common VIEW_CONTENT
 * instead.
 */
enum class MessagingInvitationSemanticEvent : SemanticEvent {
    COSHOPPING_INVITE_START,
    COSHOPPING_INVITE_RESEND,
    COSHOPPING_INVITE_SHARE,
    ;

    /**
     * Lowercased name, as for the trigger location.
     */
    override val value: String
        get() = name.lowercase()
}

/**
 * One event type per event class below, each used by exactly one of them.
 */
enum class MessagingInvitationEventType : EventType {
    INVITATION_CARD_VIEW,
    INVITE_NOW_CLICK,
    RESEND_INVITE_CLICK,
    SHARE_INVITE_CLICK,
    ;

    /**
     * Lowercased name, as for the trigger location.
     */
    override val value: String
        get() = name.lowercase()
}

/**
 * The analytics events of the messaging invitation card; each builds its model once.
 */
sealed interface MessagingInvitationAnalyticsEvent {
    /**
     * Each class below assigns this with an initializer, so the model is built once, when the
     * event is created.
     */
    val analytics: ZgIlluminateAnalyticsModel

    /**
     * Views of the card, reported with the IMPRESSION trigger type.
     */
    sealed interface Impression : MessagingInvitationAnalyticsEvent {
        /** The invitation card came into view. */
        data class InvitationCardView(
            val triggerLocation: MessagingInvitationTriggerLocation,
        ) : Impression {
            /**
             * Pairs the card source with the common view-content meaning.
             */
            override val analytics = invitationModel(
                triggerLocation = triggerLocation,
                triggerSource = MessagingInvitationTriggerSource.INVITATION_CARD,
                semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                triggerType = CommonTriggerType.IMPRESSION,
                eventType = MessagingInvitationEventType.INVITATION_CARD_VIEW,
            )
        }
    }

    /**
     * Taps on the card's buttons, reported with the INTERACTION trigger type.
     */
    sealed interface Interaction : MessagingInvitationAnalyticsEvent {
        /** "Invite now" was tapped: no invite is out yet. */
        data class InviteNowClick(
            val triggerLocation: MessagingInvitationTriggerLocation,
        ) : Interaction {
            /**
             * Starts an invite: the invite-now button with the start semantic event.
             */
            override val analytics = invitationModel(
                triggerLocation = triggerLocation,
                triggerSource = MessagingInvitationTriggerSource.BUTTON_TO_INVITE_NOW,
                semanticEvent = MessagingInvitationSemanticEvent.COSHOPPING_INVITE_START,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingInvitationEventType.INVITE_NOW_CLICK,
            )
        }

        /** "Resend invitation" was tapped: an invite is already pending. */
        data class ResendInviteClick(
            val triggerLocation: MessagingInvitationTriggerLocation,
        ) : Interaction {
            /**
             * The resend button with the resend semantic event.
             */
            override val analytics = invitationModel(
                triggerLocation = triggerLocation,
                triggerSource = MessagingInvitationTriggerSource.BUTTON_TO_RESEND_INVITE,
                semanticEvent = MessagingInvitationSemanticEvent.COSHOPPING_INVITE_RESEND,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingInvitationEventType.RESEND_INVITE_CLICK,
            )
        }

        /** "Share" was tapped in the invitation modal. */
        data class ShareInviteClick(
            val triggerLocation: MessagingInvitationTriggerLocation,
        ) : Interaction {
            /**
             * The share button with the share semantic event.
             */
            override val analytics = invitationModel(
                triggerLocation = triggerLocation,
                triggerSource = MessagingInvitationTriggerSource.BUTTON_TO_SHARE_INVITE,
                semanticEvent = MessagingInvitationSemanticEvent.COSHOPPING_INVITE_SHARE,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingInvitationEventType.SHARE_INVITE_CLICK,
            )
        }
    }
}

/**
 * Fills the fields every invitation event shares: no tag, no trigger object, no topic tags,
 * version 1, template ID_337 and empty contextual data. Only the five parameters differ between
 * events.
 */
private fun invitationModel(
    triggerLocation: MessagingInvitationTriggerLocation,
    triggerSource: TriggerSource,
    semanticEvent: SemanticEvent,
    triggerType: CommonTriggerType,
    eventType: EventType,
) = ZgIlluminateAnalyticsModel(
    analyticsTag = null,
    triggerLocation = triggerLocation,
    triggerSource = triggerSource,
    triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
    semanticEvent = semanticEvent,
    topicTags = emptyList(),
    triggerType = triggerType,
    eventType = eventType,
    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
    templateId = CommonTemplateId.ID_337,
    contextualData = emptyContextualData,
)

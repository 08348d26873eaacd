/*
 * Five enums give the messaging values of the trigger location, source, object, semantic event and
 * event type. The string sent comes from the constant's name, so renaming a constant changes what
 * analytics receives; for example, MESSAGING_INBOX becomes messaging_inbox.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Messaging values of the clickstream fields; each sends its constant name in lower case, as the
 * common values do.
 */
enum class MessagingTriggerLocation : TriggerLocation {
    FIRST_CONVERSATION_ONBOARDING,
    ACCOUNT_HUB,
    TOUR_DETAILS,
    MESSAGING_INBOX,
    MESSAGING_CONVERSATION,
    /**
     * The semicolon closes the constant list before the member below.
     */
    ;

    /**
     * Kotlin's lowercase() ignores the device locale, so the same string is sent on every device.
     */
    override val value: String
        get() = name.lowercase()
}

enum class MessagingTriggerSource : TriggerSource {
    GOT_IT_BUTTON,
    MESSAGING_FILTER_TOGGLE_ACTIVE,
    MESSAGING_FILTER_TOGGLE_ARCHIVED,
    MESSAGING_ENTRY_POINT,
    CONVERSATION_LIST_ITEM,
    VIEW_PROFILE_BUTTON,
    MANAGE_TOURS_BUTTON,
    SEND_BUTTON,
    INBOX_FILTER_TOGGLE,
    ARCHIVE_CONFIRMATION_SNACKBAR,
    /**
     * Shares its name with MessagingTriggerLocation.MESSAGING_CONVERSATION, so both fields send
     * messaging_conversation.
     */
    MESSAGING_CONVERSATION,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MessagingTriggerObject : TriggerObject {
    ONBOARDING_COMPONENT,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MessagingSemanticEvent : SemanticEvent {
    MESSAGING_ONBOARDING,
    MESSAGING_INTERACTION,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MessagingEventType : EventType {
    YOUR_ZILLOW_MESSAGING_TOOLTIP_DISMISS,
    ACCOUNT_HUB_ENTRY_POINT_CLICK,
    TMP_ENTRY_POINT_CLICK,
    INBOX_CONVERSATION_CLICK,
    INBOX_TOGGLE_CLICK,
    VIEW_PROFILE_CLICK,
    MANAGE_TOURS_CLICK,
    SEND_MESSAGE,
    ENTRY_POINT_VIEW,
    INBOX_FILTER_TOGGLE_VIEW,
    ARCHIVE_CONFIRMATION_SNACKBAR_VIEW,
    CONVERSATION_PAGE_VIEW,
    ;

    override val value: String
        get() = name.lowercase()
}

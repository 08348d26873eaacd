/*
 * Defines the inbox tab's analytics vocabulary as enums implementing the illuminate clickstream
 * interfaces for trigger location, source, object, semantic event and event type.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Inbox tab values of the clickstream fields; each sends its constant name in lower case, as the
 * common values do.
 */
enum class InboxTabTriggerLocation : TriggerLocation {
    INBOX_TAB,
    /**
     * The semicolon ends the entry list so that the member below can follow it.
     */
    ;

    /**
     * The value is derived from the constant name, so renaming a constant changes the string sent;
     * for example, INBOX_TAB sends "inbox_tab".
     */
    override val value: String
        get() = name.lowercase()
}

/**
 * Where a click came from; INBOX_TAB here and in the location enum send the same string.
 */
enum class InboxTabTriggerSource : TriggerSource {
    PROFILE_ICON,
    BUTTON_TO_SIGN_IN,
    INBOX_TAB,
    BUTTON_TO_SELECT_RENTING_MESSAGES,
    BUTTON_TO_SELECT_BUYING_MESSAGES,
    BUTTON_TO_SELECT_MESSAGES,
    BUTTON_TO_SELECT_RESOURCES,
    RACHEL_INBOX,
    BETH_INBOX,
    BUTTON_TO_DISMISS_MESSAGE,
    BUTTON_TO_GO_TO_SAVED_HOMES,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * Which part of the inbox UI was touched, such as the message type selector or the onboarding
 * banner.
 */
enum class InboxTabTriggerObject : TriggerObject {
    SIGNED_OUT_INBOX_TAB_UPSELL,
    INBOX_TAB_MESSAGE_TYPE_SELECTOR,
    INBOX_TAB_TOP_NAV,
    INBOX_TAB_ONBOARDING_BANNER,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * The higher-level meaning of an interaction; for example, CLICK_PROFILE_ICON sends
 * "click_profile_icon".
 */
enum class InboxTabSemanticEvent : SemanticEvent {
    CLICK_PROFILE_ICON,
    ACCOUNT_LOGIN_OPEN,
    MESSAGING_CONVERSATION_ENTRY_POINT,
    INBOX_TAB_NAV_INTERACTION,
    INBOX_TAB_ONBOARDING_INTERACTION,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * The specific user actions, such as opening the tab, picking a renting or buying pill, or
 * dismissing the location banner.
 */
enum class InboxTabEventType : EventType {
    USER_CLICKS_PROFILE_ICON,
    SIGNED_OUT_CLICKS_SIGN_IN,
    USER_OPENS_INBOX_TAB,
    CLICK_RENTING_PILL,
    CLICK_BUYING_PILL,
    MESSAGES_RESOURCES_TAB_SELECT_MESSAGES,
    MESSAGES_RESOURCES_TAB_SELECT_RESOURCES,
    SUB_SUB_TAB_IMPRESSION,
    NEW_LOCATION_CONTENT_BANNER_DISMISS,
    NEW_LOCATION_CONTENT_BANNER_GO_TO_SAVED_HOMES,
    ;

    override val value: String
        get() = name.lowercase()
}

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
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MessagingTriggerSource : TriggerSource {
    GOT_IT_BUTTON,
    MESSAGING_FILTER_TOGGLE_ACTIVE,
    MESSAGING_FILTER_TOGGLE_ARCHIVED,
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
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MessagingEventType : EventType {
    YOUR_ZILLOW_MESSAGING_TOOLTIP_DISMISS,
    ;

    override val value: String
        get() = name.lowercase()
}

package com.galvedex.android.illuminate.analytics

import java.util.UUID

/**
 * Common values of the clickstream fields; each sends its constant name in lower case.
 */
enum class CommonTriggerType : TriggerType {
    IMPRESSION,
    INTERACTION,
    VIEW,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class CommonTriggerObject : TriggerObject {
    NO_TRIGGER_OBJECT,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class CommonSemanticEvent : SemanticEvent {
    VIEW_CONTENT,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class CommonInputSelector {
    TOUCH,
    ;

    val value: String
        get() = name.lowercase()
}

/**
 * Event type versions: VERSION_1 sends "1".
 */
enum class CommonEventTypeVersion : EventTypeVersion {
    VERSION_1,
    VERSION_2,
    VERSION_3,
    ;

    override val value: String
        get() = name.removePrefix("VERSION_")

    companion object {
        /** The common version of that value, or a version carrying the value as it is. */
        fun fromStringValue(value: String): EventTypeVersion =
            entries.firstOrNull { it.value == value } ?: object : EventTypeVersion {
                override val value: String = value
            }
    }
}

/**
 * Clickstream template ids: ID_337 sends "337".
 */
enum class CommonTemplateId : TemplateId {
    ID_171,
    ID_211,
    ID_237,
    ID_337,
    ;

    override val value: String
        get() = name.removePrefix("ID_")
}

/** Contextual data for events that carry none. */
val emptyContextualData: ZgIlluminateContextualData = object : ZgIlluminateContextualData {}

/**
 * The key an impression tracker follows a model by: its id, or a fresh random UUID when there is
 * no model.
 */
fun ZgIlluminateAnalyticsModel?.getKey(): UUID = this?.id ?: UUID.randomUUID()

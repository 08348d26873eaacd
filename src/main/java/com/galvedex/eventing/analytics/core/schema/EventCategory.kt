package com.galvedex.eventing.analytics.core.schema

/**
 * What kind of user activity an event records.
 */
enum class EventCategory {
    SCROLL,
    INTERACTION,
    VIEW,
    IMPRESSION
}

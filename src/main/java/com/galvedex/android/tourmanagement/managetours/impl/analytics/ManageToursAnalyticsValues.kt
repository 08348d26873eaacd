/*
 * Declares the manage-tours values for the analytics location, source, object, semantic event,
 * topic tag and event type fields. Every enum derives its value from its constant name in lower
 * case, so renaming a constant changes what is sent.
 */
package com.galvedex.android.tourmanagement.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Manage-tours values of the clickstream fields; each sends its constant name in lower case, as
 * the common values do.
 */
enum class ManageToursTriggerLocation : TriggerLocation {
    /**
     * Sent as "manage_tours".
     */
    MANAGE_TOURS,
    ;

    /**
     * Kotlin's lowercase() uses the invariant locale, so the value does not vary with the device
     * language.
     */
    override val value: String
        get() = name.lowercase()
}

enum class ManageToursTriggerSource : TriggerSource {
    CONTACTED_RENTALS_CROSSSELL_BANNER,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class ManageToursTriggerObject : TriggerObject {
    RENTALS_CROSSSELL_BANNER,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class ManageToursSemanticEvent : SemanticEvent {
    RENTALS_CROSSSELL_BANNER_ON_TOURING,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * Implements no analytics interface, so value here is a plain property rather than an override.
 */
enum class ManageToursTopicTags {
    RENTAL_GROWTH,
    ;

    val value: String
        get() = name.lowercase()
}

enum class ManageToursEventType : EventType {
    MANAGE_TOURS_BANNER_ALERT_IMPRESSION,
    /**
     * Sent as "manage_tours_banner_alert_contacted_rentals_click".
     */
    MANAGE_TOURS_BANNER_ALERT_CONTACTED_RENTALS_CLICK,
    ;

    override val value: String
        get() = name.lowercase()
}

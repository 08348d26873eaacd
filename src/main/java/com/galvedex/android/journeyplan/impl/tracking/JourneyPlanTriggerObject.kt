package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

/**
 * The journey plan element that was shown or acted on; each sends its constant name in lower case.
 */
enum class JourneyPlanTriggerObject : TriggerObject {
    HOME_JOURNEY_MODULE,
    ;

    override val value: String
        get() = name.lowercase()
}

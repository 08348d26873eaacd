package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerLocation

/**
 * Where the journey plan is shown; each sends its constant name in lower case.
 */
enum class JourneyPlanTriggerLocation : TriggerLocation {
    UPDATES,
    ;

    override val value: String
        get() = name.lowercase()
}

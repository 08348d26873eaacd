package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent

/**
 * What happened in the journey plan; each sends its constant name in lower case.
 */
enum class JourneyPlanSemanticEvent : SemanticEvent {
    GOAL_SELECTED,
    GOAL_SELECTION_CLEARED,
    STEP_SELECTED,
    RESOURCE_SELECTED,
    ;

    override val value: String
        get() = name.lowercase()
}

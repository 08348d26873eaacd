package com.galvedex.android.journeyplan.impl.model.data

/**
 * The kind of a journey plan stage, stored and parcelled by name (the server's stage type); it
 * has a constant for each HubStageType constant.
 */
enum class ZgIlluminateJourneyPlanStageType {
    UNKNOWN__,
}

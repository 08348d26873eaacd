package com.galvedex.android.journeyplan.impl.model.data

/**
 * The kind of a journey plan stage, stored and parcelled by name (the server's stage type).
 */
enum class ZgIlluminateJourneyPlanStageType {
    ;
}

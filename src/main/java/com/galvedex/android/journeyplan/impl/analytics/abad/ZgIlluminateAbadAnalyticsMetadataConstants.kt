package com.galvedex.android.journeyplan.impl.analytics.abad

import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerLocation
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerObject

/**
 * Abad Analytics constants.
 */
val updatesHomeJourneyModuleAbadAnalytics = AbadMetadata(
    JourneyPlanTriggerLocation.UPDATES.value,
    JourneyPlanTriggerObject.HOME_JOURNEY_MODULE.value,
    ZgIlluminateJourneyPlanTelemetry.featureType,
)

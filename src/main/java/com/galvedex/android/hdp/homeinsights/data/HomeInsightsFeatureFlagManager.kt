package com.galvedex.android.hdp.homeinsights.data

/**
 * Tells which home-insights treatment the user is in.
 */
interface HomeInsightsFeatureFlagManager {
    /**
     * True when treatmentId names the treatment the home-insights flag assigns; a null id never matches.
     */
    suspend fun matchesTreatmentId(treatmentId: String?): Boolean
}

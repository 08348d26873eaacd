package com.galvedex.android.bdp.experimentation

/**
 * Every check suspends, so callers must be in a coroutine. There is one method per rollout flag.
 */
interface BdpExperiments {
    suspend fun isBdpCaptionsEnabled(): Boolean
    suspend fun isBdpInsightsEnabled(): Boolean
    suspend fun getUnitPickerRefreshTreatment(): BdpUnitPickerRefreshTreatment
    suspend fun areRentalLinksEnabled(): Boolean
    suspend fun isEliseAiEnabled(): Boolean
    suspend fun isFullScreenNativeContactFormEnabled(): Boolean
    suspend fun isWebsiteLeadEnabled(): Boolean
    suspend fun isPetAmenitiesEnabled(): Boolean
    suspend fun isNearbyEnhancedEnabled(): Boolean

    /** The native treatment trial's value, read at once (the web page's URL is built outside a coroutine). */
    fun getNativeTreatment(): String
}

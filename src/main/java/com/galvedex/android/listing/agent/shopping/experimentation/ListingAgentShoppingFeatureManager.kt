/*
 * Declares the suspend checks that callers use to ask whether each listing agent shopping surface
 * or experiment is turned on.
 */
package com.galvedex.android.listing.agent.shopping.experimentation

interface ListingAgentShoppingFeatureManager {
    suspend fun isOmhdpListingAgentShoppingEnabled(): Boolean
    suspend fun isOdashListingAgentShoppingEnabled(): Boolean
    suspend fun isMsp2IterationExperimentEnabled(): Boolean
    suspend fun isMatchTooltipExperimentEnabled(): Boolean
}

/*
 * Answers the shopping feature checks by reading boolean flags from the injected
 * FeatureFlagManager and keeps no state of its own. The two surface checks need both their own
 * flag and the shared MSP_2 experiment flag. The iteration and tooltip checks each read one flag
 * alone. Every call asks the flag manager again, so each result reflects what the manager returns
 * at that moment.
 */
package com.galvedex.android.listing.agent.shopping.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags.ANDROID_SELLER_LISTING_SHOPPER_MATCH_TOOLTIP_EXP
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags.ANDROID_SELLER_LISTING_SHOPPER_MSP_2_EXP
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags.ANDROID_SELLER_LISTING_SHOPPER_MSP_2_ITERATION_EXP
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags.ANDROID_SELLER_ODASH_LISTING_SHOPPER
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags.ANDROID_SELLER_OMHDP_LISTING_SHOPPER
import javax.inject.Inject

/**
 * Anvil binds this class as the ListingAgentShoppingFeatureManager implementation in AppScope, so
 * injecting the interface yields this class.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingFeatureManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : ListingAgentShoppingFeatureManager {

    override suspend fun isOmhdpListingAgentShoppingEnabled(): Boolean {
        // The && short-circuits: when the OMHDP flag is false, the MSP_2 flag is never read and
        // the result is false.
        return featureFlagManager.getFeatureFlag(ANDROID_SELLER_OMHDP_LISTING_SHOPPER) &&
            featureFlagManager.getFeatureFlag(ANDROID_SELLER_LISTING_SHOPPER_MSP_2_EXP)
    }

    override suspend fun isOdashListingAgentShoppingEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_SELLER_ODASH_LISTING_SHOPPER) &&
            featureFlagManager.getFeatureFlag(ANDROID_SELLER_LISTING_SHOPPER_MSP_2_EXP)
    }

    /**
     * Unlike the two surface checks, this check is not gated on the MSP_2 flag.
     */
    override suspend fun isMsp2IterationExperimentEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_SELLER_LISTING_SHOPPER_MSP_2_ITERATION_EXP)
    }

    override suspend fun isMatchTooltipExperimentEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_SELLER_LISTING_SHOPPER_MATCH_TOOLTIP_EXP)
    }
}

package com.galvedex.android.rentals.enhanced.plus.flag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.rentals.experimentation.RentalsBooleanFeatureFlag
import javax.inject.Inject

/** Feature level class for feature flag check. */
@ContributesBinding(scope = AppScope::class)
class EnhancedPlusFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : EnhancedPlusFeature {

    /**
     * Returns whether or not the user should see MapCardV2 feature,
     * based on the ZILLOW_ANDROID_MAP_CARD_V2 flag.
     */
    override suspend fun isMapCardV2Enabled(): Boolean {
        // Nothing is cached here, so each call asks the manager and repeated calls see whatever
        // value it returns at that moment.
        return featureFlagManager.getFeatureFlag(RentalsBooleanFeatureFlag.ZILLOW_ANDROID_MAP_CARD_V2)
    }
}

/*
 * Answers the building page's experiment questions by reading feature flags from the injected
 * FeatureFlagManager, and Anvil binds it as the BdpExperiments implementation in the app scope.
 * Each suspend method maps one flag to one answer through getFeatureFlag, so callers must be in a
 * coroutine. Only the native treatment goes through a read that does not suspend.
 */
package com.galvedex.android.bdp.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.experimentation.BdpBooleanFeatureFlag
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.experimentation.BdpStringFeatureFlag
import com.galvedex.android.bdp.experimentation.BdpUnitPickerRefreshTreatment
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BdpExperimentsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : BdpExperiments {
    override suspend fun isBdpCaptionsEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_BDP_CAPTIONS)

    override suspend fun isBdpInsightsEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_BDP_INSIGHTS)

    /**
     * Wraps the string flag in EnumFeatureFlag with OFF passed as its default, so the result comes
     * back typed as a BdpUnitPickerRefreshTreatment rather than a raw string.
     */
    override suspend fun getUnitPickerRefreshTreatment(): BdpUnitPickerRefreshTreatment =
        featureFlagManager.getFeatureFlag(
            EnumFeatureFlag(BdpStringFeatureFlag.ANDROID_BDP_UNIT_PICKER_REFRESH, BdpUnitPickerRefreshTreatment.OFF),
        )

    override suspend fun areRentalLinksEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_RENTAL_LINKS)

    override suspend fun isEliseAiEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_BDP_ELISE_AI)

    override suspend fun isFullScreenNativeContactFormEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_BDP_FULLSCREEN_CONTACT_FORM)

    override suspend fun isWebsiteLeadEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_RC_WEBSITE_LEAD)

    override suspend fun isPetAmenitiesEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_BDP_PET_AMENITIES)

    override suspend fun isNearbyEnhancedEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_NEARBY_ENHANCED)

    /**
     * Calls getFeatureFlagUnsafe instead of the suspending getter, so code that builds URLs
     * outside a coroutine can call it directly.
     */
    override fun getNativeTreatment(): String =
        featureFlagManager.getFeatureFlagUnsafe(BdpStringFeatureFlag.ANDROID_BDP_NATIVE_TREATMENT)
}

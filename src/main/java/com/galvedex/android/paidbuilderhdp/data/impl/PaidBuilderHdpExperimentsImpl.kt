/*
 * Answers the paid-builder details-page experiment checks by reading feature flags from the
 * injected FeatureFlagManager. Each public check hands one PaidBuilderHdpBooleanFeatureFlag entry
 * to a shared suspend helper, which fetches that flag's value and applies a predicate that by
 * default counts only a Boolean true as enabled.
 */
package com.galvedex.android.paidbuilderhdp.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class PaidBuilderHdpExperimentsImpl @Inject constructor (
    private val featureFlagManager: FeatureFlagManager,
): PaidBuilderHdpExperiments {

    /**
     * Under the default predicate, any non-Boolean value casts to null and so yields false; other
     * flag types need their own predicate.
     */
    private suspend fun <T : Any> isFeatureEnabled(
        featureFlag: FeatureFlag<T>,
        featureFlagValuePredicate: T.() -> Boolean = { this as? Boolean == true }
    ): Boolean {
        val featureFlagValue = featureFlagManager.getFeatureFlag(featureFlag)
        return featureFlagValuePredicate(featureFlagValue)
    }

    override suspend fun isPaidBuilderHdpNativeEnabled(): Boolean {
        return isFeatureEnabled(PaidBuilderHdpBooleanFeatureFlag.ANDROID_NCHDP_HUB_AND_SPOKE)
    }

    override suspend fun isEnrichLeadsPilotDisclaimerEnabled(): Boolean =
        isFeatureEnabled(PaidBuilderHdpBooleanFeatureFlag.ANDROID_NCHDP_ENRICH_LEADS_PILOT_DISCLAIMER)

    override suspend fun isNcNativeTourFormsEnabled(): Boolean =
        isFeatureEnabled(PaidBuilderHdpBooleanFeatureFlag.ANDROID_NCHDP_NATIVE_TOUR_FORMS)
}

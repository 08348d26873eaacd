/*
 * Answers each question in ForSaleHdpExperiments by reading one feature flag from
 * featureFlagManager. The suspending answers go through isFshdpFeatureEnabled, which calls
 * getFeatureFlag. The two non-suspending answers go through isFshdpFeatureEnabledUnsafe, which
 * calls getFeatureFlagUnsafe. Both helpers then apply the same default predicate, so an answer is
 * true only when the flag's value is the Boolean true.
 */
package com.galvedex.android.forsalehdp.experiments.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpBooleanFeatureFlag
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ForSaleHdpExperimentsImpl
@Inject
constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ForSaleHdpExperiments {
    override suspend fun isPersonalizedPathwaysEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA)
    }

    // This reads the same flag as isPersonalizedPathwaysEnabled, but without suspending.
    override fun isPersonalizedPathwaysEnabledUnsafe(): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA,
        )
    }

    // The kill-switch flag's value is returned as is, with no inversion, so true here means the
    // flag itself is true.
    override suspend fun isGDPMigrationTokenConversionEnabled(): Boolean {
        return isFshdpFeatureEnabled(
            ForSaleHdpBooleanFeatureFlag.ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH,
        )
    }

    // The default predicate first tries a safe cast to Boolean. A value of any other type becomes
    // null, and null == true is false, so a String "true" gives false. No caller here passes its
    // own predicate.
    private suspend fun <T : Any> isFshdpFeatureEnabled(
        featureFlag: FeatureFlag<out T>,
        featureFlagValuePredicate: T.() -> Boolean = { (this as? Boolean) == true },
    ): Boolean {
        val featureFlagValue = featureFlagManager.getFeatureFlag(featureFlag)
        return featureFlagValuePredicate(featureFlagValue)
    }

    // This mirrors isFshdpFeatureEnabled but does not suspend, so it can be called outside a
    // coroutine.
    private fun <T : Any> isFshdpFeatureEnabledUnsafe(
        featureFlag: FeatureFlag<out T>,
        featureFlagValuePredicate: T.() -> Boolean = { (this as? Boolean) == true },
    ): Boolean {
        val featureFlagValue = featureFlagManager.getFeatureFlagUnsafe(featureFlag)
        return featureFlagValuePredicate(featureFlagValue)
    }

    // The query answer reads the kill-switch flag, while isPersonalizedMortgageCtaUseEnabled reads
    // the experiment flag. Because these are two separate flags, the two answers can differ.
    override suspend fun isPersonalizedMortgageCtaQueryEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_KILL_SWITCH)
    }

    override fun isPersonalizedMortgageCtaUseEnabled(): Boolean {
        return isFshdpFeatureEnabledUnsafe(ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_EXPERIMENT)
    }

    override suspend fun isCallSchedulerEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_HDP_CALL_SCHEDULER_BUYABILITY)
    }

    override suspend fun isClimateRiskV3Enabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_CLIMATE_RISK_V3)
    }

    override suspend fun isBuyAbilityInlineEnrollmentEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_BUYABILITY_INLINE_ENROLLMENT)
    }

    override suspend fun isBuyAbilityToLeadFormEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ZHL_BUYABILITY_TO_QUICKAPP_ANDROID)
    }
}

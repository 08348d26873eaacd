/*
 * Reads showcase hub-and-spoke feature toggles through the injected FeatureFlagManager and is
 * bound into AppScope as the ShowcaseHubAndSpokeTreatmentUseCase implementation. The companion
 * holds the flag definitions. Each public suspend method reads one of those flags, except the
 * personalized-payment treatment, which needs a boolean flag and an enum-typed experiment flag to
 * agree. No state is kept between calls, so every call queries the manager again and calls may
 * come in any order.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.experimentation.type.StringFeatureFlag
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class ShowcaseHubAndSpokeTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ShowcaseHubAndSpokeTreatmentUseCase {
    /**
     * Flag definitions are static fields through JvmField, so every instance and any Java caller
     * sees the same flag objects.
     */
    companion object {
        @JvmField
        val ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH = BooleanFeatureFlag(
            flagKey = "ANDROID_ZALI_PERSONAL_PAYMENT_SPOKE",
        )

        /**
         * Never read as a plain string here: isPersonalizedPaymentSpokeEnabled wraps it in an
         * EnumFeatureFlag with OFF as the declared default.
         */
        @JvmField
        val ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT = StringFeatureFlag(
            trialName = "zhl_personalized_payment_android_mvp",
        )

        @JvmField
        val ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH = BooleanFeatureFlag(
            flagKey = "ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION",
        )

        @JvmField
        val ANDROID_SHOWCASE_BUYABILITY_FLAG = BooleanFeatureFlag(
            flagKey = "zillow_android_showcase_buyability",
        )
    }

    override suspend fun isGDPMigrationTokenConversionEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH)
    }

    /**
     * Yields "on_pp" only when both personalized-payment checks pass; every other case, including
     * a false boolean flag, gives an empty string.
     */
    override suspend fun getPersonalizedPaymentSpokeTreatment(): String {
        return if (isPersonalizedPaymentSpokeEnabled()) {
            "on_pp"
        } else {
            ""
        }
    }

    override suspend fun isBuyAbilityEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(ANDROID_SHOWCASE_BUYABILITY_FLAG)

    /**
     * Both flags are always read, even when the boolean is false, because both reads happen before
     * the && check.
     */
    private suspend fun isPersonalizedPaymentSpokeEnabled(): Boolean {
        val isKillSwitchEnabled = featureFlagManager.getFeatureFlag(ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH)

        val currentTreatment = featureFlagManager.getFeatureFlag(
            EnumFeatureFlag(
                ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT,
                defaultValue = ForSaleHdpExperiments.PersonalizedPaymentTreatment.OFF,
            ),
        )

        // Example: boolean true with treatment OFF gives false, and boolean false with ON_PP gives
        // false; only true together with ON_PP gives true.
        return isKillSwitchEnabled && currentTreatment == ForSaleHdpExperiments.PersonalizedPaymentTreatment.ON_PP
    }
}

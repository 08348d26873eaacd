/*
 * Answers the for-sale HDP's feature questions by reading flags through the injected
 * FeatureFlagManager. Almost every check goes through one of two helpers. The suspend helper reads
 * with getFeatureFlag, and the non-suspend one reads with getFeatureFlagUnsafe. Both apply a
 * predicate to the flag's value, and the default predicate accepts only a Boolean true.
 * Enum-valued experiments pass their own predicate that names the enabling treatments.
 * Personalized payment also needs its kill switch on before the experiment is consulted.
 */
package com.galvedex.android.forsalehdp.data.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ForSaleHdpExperimentsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ForSaleHdpExperiments {

    override suspend fun isPersonalizedPaymentEnabled(): Boolean {
        // The kill switch short-circuits the check: when it is false the experiment flag is never
        // read and the result is false.
        if (!featureFlagManager.getFeatureFlag(ForSaleHdpBooleanFeatureFlag.ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH)) return false
        // The enum flag defaults to OFF, and only ON_PP enables the feature; OFF or any other
        // treatment gives false.
        return isFshdpFeatureEnabled(
            featureFlag = EnumFeatureFlag<ForSaleHdpExperiments.PersonalizedPaymentTreatment>(
                ForSaleHdpStringFeatureFlag.ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT,
                ForSaleHdpExperiments.PersonalizedPaymentTreatment.OFF,
            ),
            featureFlagValuePredicate = {
                this == ForSaleHdpExperiments.PersonalizedPaymentTreatment.ON_PP
            },
        )
    }

    override suspend fun isPersonalizedPathwaysEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA)
    }

    /**
     * Reads the same flag as isPersonalizedPathwaysEnabled, but without suspending, so callers
     * outside a coroutine can ask.
     */
    override fun isPersonalizedPathwaysEnabledUnsafe(): Boolean {
        return isFshdpFeatureEnabledUnsafe(ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA)
    }

    override suspend fun isGDPMigrationTokenConversionEnabled(): Boolean {
        return isFshdpFeatureEnabled(
            featureFlag = ForSaleHdpBooleanFeatureFlag.ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH,
        )
    }

    /**
     * A Boolean flag needs no predicate, but a non-Boolean flag must pass one, because the default
     * would always return false for it.
     */
    private suspend fun <T : Any> isFshdpFeatureEnabled(
        featureFlag: FeatureFlag<T>,
        featureFlagValuePredicate: T.() -> Boolean = { (this as? Boolean) == true },
    ): Boolean {
        return featureFlagValuePredicate(featureFlagManager.getFeatureFlag(featureFlag))
    }

    /**
     * Mirrors isFshdpFeatureEnabled with the same default predicate, but reads through
     * getFeatureFlagUnsafe so it can run without suspending.
     */
    private fun <T : Any> isFshdpFeatureEnabledUnsafe(
        featureFlag: FeatureFlag<T>,
        featureFlagValuePredicate: T.() -> Boolean = { (this as? Boolean) == true },
    ): Boolean {
        return featureFlagValuePredicate(featureFlagManager.getFeatureFlagUnsafe(featureFlag))
    }

    override suspend fun isPersonalizedMortgageCtaQueryEnabled(): Boolean {
        return isFshdpFeatureEnabled(
            featureFlag = ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_KILL_SWITCH,
        )
    }
    /**
     * Reads the experiment flag, not the kill switch that isPersonalizedMortgageCtaQueryEnabled
     * reads, so the two results can differ.
     */
    override fun isPersonalizedMortgageCtaUseEnabled(): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            featureFlag = ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_EXPERIMENT,
        )
    }

    override suspend fun isComposeNonImxGalleryEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY)
    }

    override suspend fun isComposeNonImxGalleryRichMediaOptionalEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY_RICHMEDIA_OPTIONAL)
    }

    /**
     * Non-suspend check built on the Unsafe helper, like the other Unsafe-suffixed and non-suspend
     * members.
     */
    override fun isMppNonImxGalleryEnabledUnsafe(): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            featureFlag = ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_MPP_NON_IMX_GALLERY,
        )
    }

    override suspend fun isBuyAbility2Enabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_BUYABILITY_2)
    }

    override suspend fun isTealBannerEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_TEAL_BANNER)
    }

    override suspend fun isOfferAdvisorEnabled(): Boolean {
        // Both ON and ON_ALT_COPY enable the feature, and the default is OFF.
        return isFshdpFeatureEnabled(
            EnumFeatureFlag<ForSaleHdpExperiments.OfferInsightsTreatment>(
                ForSaleHdpStringFeatureFlag.ANDROID_FSHDP_OFFER_INSIGHTS_V2,
                defaultValue = ForSaleHdpExperiments.OfferInsightsTreatment.OFF,
            ),
            featureFlagValuePredicate = { this == ForSaleHdpExperiments.OfferInsightsTreatment.ON || this == ForSaleHdpExperiments.OfferInsightsTreatment.ON_ALT_COPY },
        )
    }

    override suspend fun getOfferAdvisorVariant(): String {
        // Reads the same string flag as isOfferAdvisorEnabled but returns its raw value, without
        // mapping it to OfferInsightsTreatment.
        return featureFlagManager.getFeatureFlag(ForSaleHdpStringFeatureFlag.ANDROID_FSHDP_OFFER_INSIGHTS_V2)
    }

    override suspend fun isVisualRefreshEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_VISUAL_REFRESH)
    }

    override suspend fun isCallSchedulerEnabled(): Boolean {
        return isFshdpFeatureEnabled(
            ForSaleHdpBooleanFeatureFlag.ANDROID_HDP_CALL_SCHEDULER_BUYABILITY
        )
    }

    /**
     * Uses the default Boolean predicate, like the other single-flag checks above.
     */
    override suspend fun isBuyAbilityCtaOnChipEnabled(): Boolean {
        return isFshdpFeatureEnabled(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CHIP_TO_BA_SPOKE)
    }
}

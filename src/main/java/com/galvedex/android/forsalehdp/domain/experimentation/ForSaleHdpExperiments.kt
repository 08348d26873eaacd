package com.galvedex.android.forsalehdp.domain.experimentation

/**
 * Feature flags specific to the For Sale HDP.
 */
interface ForSaleHdpExperiments {
    /**
     * Treatments of the personalized payment experiment; only ON_PP enables it.
     */
    enum class PersonalizedPaymentTreatment {
        OFF,
        ON_PP,
    }

    /**
     * Treatments of the offer insights experiment; ON and ON_ALT_COPY enable it.
     */
    enum class OfferInsightsTreatment {
        OFF,
        ON,
        ON_ALT_COPY,
    }

    suspend fun isPersonalizedPaymentEnabled(): Boolean

    suspend fun isPersonalizedPathwaysEnabled(): Boolean

    // Reads the same flag as isPersonalizedPathwaysEnabled without suspending.
    fun isPersonalizedPathwaysEnabledUnsafe(): Boolean

    suspend fun isGDPMigrationTokenConversionEnabled(): Boolean

    suspend fun isPersonalizedMortgageCtaQueryEnabled(): Boolean

    // Reads the flag without suspending.
    fun isPersonalizedMortgageCtaUseEnabled(): Boolean

    suspend fun isComposeNonImxGalleryEnabled(): Boolean

    suspend fun isComposeNonImxGalleryRichMediaOptionalEnabled(): Boolean

    fun isMppNonImxGalleryEnabledUnsafe(): Boolean

    suspend fun isBuyAbility2Enabled(): Boolean

    suspend fun isTealBannerEnabled(): Boolean

    suspend fun isOfferAdvisorEnabled(): Boolean

    suspend fun getOfferAdvisorVariant(): String

    suspend fun isVisualRefreshEnabled(): Boolean

    suspend fun isCallSchedulerEnabled(): Boolean

    suspend fun isBuyAbilityCtaOnChipEnabled(): Boolean
}

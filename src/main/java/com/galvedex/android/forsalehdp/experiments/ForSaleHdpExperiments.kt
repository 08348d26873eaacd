package com.galvedex.android.forsalehdp.experiments

/**
 * Feature flags specific to the For Sale HDP.
 */
interface ForSaleHdpExperiments {
    /**
     * Suspending read. isPersonalizedPathwaysEnabledUnsafe reads the same flag.
     */
    suspend fun isPersonalizedPathwaysEnabled(): Boolean

    // Prefer isPersonalizedPathwaysEnabled when possible; this reads the flag without suspending.
    fun isPersonalizedPathwaysEnabledUnsafe(): Boolean

    suspend fun isGDPMigrationTokenConversionEnabled(): Boolean

    /**
     * Reads a different flag from isPersonalizedMortgageCtaUseEnabled, so the two can disagree.
     */
    suspend fun isPersonalizedMortgageCtaQueryEnabled(): Boolean

    // Reads the flag without suspending.
    fun isPersonalizedMortgageCtaUseEnabled(): Boolean

    suspend fun isCallSchedulerEnabled(): Boolean

    suspend fun isClimateRiskV3Enabled(): Boolean

    suspend fun isBuyAbilityInlineEnrollmentEnabled(): Boolean

    suspend fun isBuyAbilityToLeadFormEnabled(): Boolean
}

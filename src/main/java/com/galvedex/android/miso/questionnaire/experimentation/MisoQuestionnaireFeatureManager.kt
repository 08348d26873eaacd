package com.galvedex.android.miso.questionnaire.experimentation

/**
 * A feature manager for getting treatments for an experiment.
 */
interface MisoQuestionnaireFeatureManager {
    /**
     * Clears the configs cache.
     */
    suspend fun clearCache()

    /**
     * Checks if ABAD is enabled.
     * @return True if ABAD is enabled; otherwise, false.
     */
    suspend fun isAbadEnabled(): Boolean

    /**
     * Checks if the auto claims for homes are enabled.
     * @return `true` if auto claims for homes are enabled, otherwise `false`.
     */
    suspend fun isAutoClaimHomeEnabled(): Boolean

    /**
     * Checks if the QXN improvements are enabled.
     * @return `true` if the QXN improvements are enabled, otherwise `false`.
     */
    suspend fun isQxnImprovementsEnabled(): Boolean

    /**
     * Gets which variant of the contact info experience to show questionnaire for.
     * @return variant of the contact info experience to show questionnaire for.
     */
    suspend fun getContactInfoExperimentTreatment(): NativeQuestionnaireContactInfoVariant
}

package com.galvedex.android.experimentation

/**
 * Stores per-flag override values. Every member suspends, so callers need a coroutine.
 */
interface FeatureFlagOverride {
    /**
     * Client key of the experimentation platform.
     */
    val clientKey: String

    /**
     * The latest treatment the platform served for each flag name.
     */
    val observedTreatments: Map<String, String>

    suspend fun getOverrideValue(featureFlag: FeatureFlag<*>): Pair<String, String?>?

    suspend fun getAllKeys(): Set<FeatureFlag<String>>

    suspend fun overrideFeatureFlag(featureFlag: FeatureFlag<*>, value: String)

    suspend fun overrideFeatureFlagWithConfig(
        featureFlag: FeatureFlag<*>,
        value: String,
        configValue: String?,
    )

    suspend fun clearFeatureFlagOverride(featureFlag: FeatureFlag<*>)

    suspend fun clearAllOverrides()
}

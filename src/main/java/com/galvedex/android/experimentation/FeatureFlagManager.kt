package com.galvedex.android.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Reads feature flag values from the experimentation platform.
 */
interface FeatureFlagManager {
    /**
     * The environment flags are currently read from.
     */
    val environment: FeatureFlagEnvironment

    /**
     * Switches to [environment], rebuilding the platform client.
     */
    fun updateEnvironment(environment: FeatureFlagEnvironment)

    /**
     * Reads the value right away, without waiting for the platform to be ready.
     */
    fun <T> getFeatureFlagUnsafe(featureFlag: FeatureFlag<T>): T

    /**
     * Waits for the platform to be ready, then reads the value.
     */
    suspend fun <T> getFeatureFlag(featureFlag: FeatureFlag<T>): T

    /**
     * Waits for the platform to be ready, then reads the treatment and its config.
     */
    suspend fun <T, V> getFeatureFlagWithConfig(featureFlagConfig: FeatureFlagConfig<T, V>): Pair<T?, V?>

    /**
     * Whether Google sign-in asks for an ID token, under the remote config key of that sign-in.
     */
    suspend fun isGoogleIdTokenEnabled(): Boolean =
        getFeatureFlag(BooleanFeatureFlag("android_google_id_token_signin"))
}

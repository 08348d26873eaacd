package com.galvedex.android.pushoptin.experimentation

/**
 * Which push opt-in variants are on.
 */
interface PushOptInFeatureFlagProvider {
    suspend fun isUsingDwellTime(): Boolean

    suspend fun isUsingVRShareSave(): Boolean
}

package com.galvedex.android.homecomparison.experimentation

/**
 * Feature checks for home comparison; suspending, so callers check from a coroutine.
 */
interface HomeCompareFeatureManager {
    suspend fun isHomeCompareEnabled(): Boolean
}

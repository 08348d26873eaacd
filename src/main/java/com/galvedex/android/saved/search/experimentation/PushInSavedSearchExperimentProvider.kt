package com.galvedex.android.saved.search.experimentation

/**
 * provides feature flag for push-in saved search feature
 */
interface PushInSavedSearchExperimentProvider {
    /**
     * @param fromCache: should we look at the cached feature flag value only?
     * @return true if the push-in saved search feature flag is on
     */
    suspend fun isEnabled(fromCache: Boolean = false): Boolean
}

/*
 * Gives the OMP feature flags.
 */
package com.galvedex.android.omp.flags

import kotlinx.coroutines.Deferred

interface OmpFeatureFlagProvider {
    /**
     * Resolves asynchronously, so callers must await the result to read the flag.
     */
    fun isUsingOmpInboxIA(): Deferred<Boolean>
}

package com.galvedex.android.experimentation

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.future.future

/**
 * Uses CoroutineScope.future() to return a CompletableFuture that asynchronously queries a feature flag's value.
 */
object FeatureFlagAsyncAdapter {
    @Deprecated(
        message = "Should migrate to using Deferred instead. Please use getFeatureFlagDeferred",
        replaceWith = ReplaceWith("getFeatureFlagDeferred"),
    )
    /**
     * The future starts at once and runs in coroutineScope, so cancelling that scope cancels the
     * query. The Deferred below waits until awaited or started.
     */
    @JvmStatic
    fun <T : Any> getFeatureFlagAsync(
        featureFlagManager: FeatureFlagManager,
        coroutineScope: CoroutineScope,
        featureFlag: FeatureFlag<T>,
    ): CompletableFuture<T> = coroutineScope.future { featureFlagManager.getFeatureFlag(featureFlag) }

    /**
     * Returns a lazily started Deferred that queries a feature flag's value once awaited or started.
     */
    @JvmStatic
    fun <T : Any> getFeatureFlagDeferred(
        featureFlagManager: FeatureFlagManager,
        coroutineScope: CoroutineScope,
        featureFlag: FeatureFlag<T>,
    ): Deferred<T> = coroutineScope.async(start = CoroutineStart.LAZY) { featureFlagManager.getFeatureFlag(featureFlag) }
}

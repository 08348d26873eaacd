/*
 * Reports whether the UFO flag is on by reading it from FeatureFlagManager inside a SuspendLazy
 * created on a private scope; isEnabled invokes that lazy value.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.imx.SuspendLazy
import com.galvedex.android.imx.suspendLazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Determines whether the UFO feature is enabled
 */
class UfoFeatureFlag @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    dispatcher: CoroutineDispatcherProvider
) {
    private val featureFlagManager = featureFlagManager
    /**
     * Built per instance from the default dispatcher rather than injected, and nothing in this
     * class cancels it.
     */
    private val scope = CoroutineScope(dispatcher.default)

    private val lazyEnabled: SuspendLazy<Boolean> = scope.suspendLazy {
        // The qualifier picks the property over the same-named constructor parameter; both hold
        // the same manager.
        this@UfoFeatureFlag.featureFlagManager.getFeatureFlag(ANDROID_NATIVE_IMX_UFO)
    }

    suspend fun isEnabled() = lazyEnabled.invoke()

    companion object {
        val ANDROID_NATIVE_IMX_UFO =
            BooleanFeatureFlag(
                flagKey = "zillow_android_native_imx_ufo",
                defaultValue = false
            )
    }
}

/*
 * Looks up the inbox feature flag once, in the background, when the object is built, and gives
 * every caller of isEnabled the same pending result.
 */
package com.galvedex.android.illuminate.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(AppScope::class)
class DefaultInboxFeature @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    private val appCoroutineScope: CoroutineScope
) : InboxFeature {

    /**
     * async starts at once in the app scope, so callers await this Deferred instead of blocking,
     * and later awaits return the cached value.
     */
    private val enabled: Deferred<Boolean> = appCoroutineScope.async {
        // If the lookup takes more than 1500 ms or yields null, the flag's default value, false,
        // is used instead.
        withTimeoutOrNull(MillisecondsUntilTimeout) {
            featureFlagManager.getFeatureFlag(InboxFeature.featureFlag)
        } ?: InboxFeature.featureFlag.defaultValue
    }

    override fun isEnabled() = enabled

    private companion object {
        const val MillisecondsUntilTimeout = 1500L
    }
}

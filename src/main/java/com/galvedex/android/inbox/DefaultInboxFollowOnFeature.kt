/*
 * Binds the inbox follow-on feature check into the app scope and starts the flag lookup eagerly in
 * the app coroutine scope.
 */
package com.galvedex.android.inbox

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import javax.inject.Inject

/**
 * Reads the inbox IA follow-on flag once, from construction on; every caller shares that result.
 */
@ContributesBinding(scope = AppScope::class)
class DefaultInboxFollowOnFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    appCoroutineScope: CoroutineScope,
) : InboxFollowOnFeature {

    /**
     * The lookup starts at construction rather than on demand, so the flag is read once and every
     * isEnabled call returns this same Deferred, which may already be completed.
     */
    private val isEnabledDeferred = appCoroutineScope.async {
        featureFlagManager.getFeatureFlag(InboxFollowOnFeature.featureFlag)
    }

    override fun isEnabled(): Deferred<Boolean> = isEnabledDeferred
}

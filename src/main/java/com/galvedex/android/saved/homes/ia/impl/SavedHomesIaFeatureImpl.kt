/*
 * Resolves the saved-homes IA flag once per instance on the app coroutine scope and hands every
 * caller the same Deferred. The async starts as soon as the instance is constructed, so the lookup
 * runs before anyone asks for it. Later awaits reuse the finished result instead of querying
 * again.
 */
package com.galvedex.android.saved.homes.ia.impl

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.saved.homes.ia.SavedHomesIaFeature

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(scope = AppScope::class)
class SavedHomesIaFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val appCoroutineScope: CoroutineScope,
) : SavedHomesIaFeature {
    companion object {
        init {
            ReaperInternal.logMethodEntry(-7054096425360247207L)
        }
    }

    init {
        ReaperInternal.logMethodEntry(-7054096425360247207L)
    }

    // Falls back to false when the flag lookup times out
    private val isEnabledDeferred = appCoroutineScope.async {
        // The limit is 1,500 milliseconds. An exception thrown by getFeatureFlag is not caught
        // here, so await would rethrow it instead of returning false.
        withTimeoutOrNull(1_500) {
            featureFlagManager.getFeatureFlag(SavedHomesIaFeature.featureFlag)
        } ?: false
    }

    /**
     * If the app scope is cancelled before the lookup finishes, the Deferred is cancelled too, and
     * await throws CancellationException.
     */
    override fun isEnabled(): Deferred<Boolean> = isEnabledDeferred
}

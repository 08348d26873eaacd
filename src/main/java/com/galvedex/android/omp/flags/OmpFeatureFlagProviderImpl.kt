/*
 * Reads the OMP feature flags through the FeatureFlagManager; each flag is looked up once per
 * provider instance.
 */
package com.galvedex.android.omp.flags

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

@ContributesBinding(scope = AppScope::class)
class OmpFeatureFlagProviderImpl @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    coroutineScope: CoroutineScope
) : OmpFeatureFlagProvider {

    /**
     * Created once, when the provider is constructed, using the injected coroutineScope. Every
     * isUsingOmpInboxIA call returns this same Deferred, so repeated awaits share one lookup
     * result.
     */
    private val isUsingOmpInboxIA: Deferred<Boolean> =
        FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
            featureFlagManager,
            coroutineScope,
            isUsingOmpInboxIAFeatureFlag
        )

    /**
     * Callers share one Deferred, so its value, or its failure, is the same for all of them.
     */
    override fun isUsingOmpInboxIA(): Deferred<Boolean> = isUsingOmpInboxIA
}

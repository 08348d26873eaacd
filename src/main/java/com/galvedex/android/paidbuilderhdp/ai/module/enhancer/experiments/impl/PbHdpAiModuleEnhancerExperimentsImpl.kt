/*
 * Supplies the app-scoped answer to the ask-AI rollout check. Through the Anvil binding, anything
 * that injects the interface gets this class, and the class passes the question on to the feature
 * flag manager.
 */
package com.galvedex.android.paidbuilderhdp.ai.module.enhancer.experiments.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.paidbuilderhdp.ai.module.enhancer.experiments.PbHdpAiModuleEnhancerExperiments
import com.galvedex.android.paidbuilderhdp.data.impl.PaidBuilderHdpBooleanFeatureFlag
import javax.inject.Inject

/**
 * Reads the page's ask-AI rollout from its feature flag at each call.
 */
@ContributesBinding(AppScope::class)
class PbHdpAiModuleEnhancerExperimentsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : PbHdpAiModuleEnhancerExperiments {
    /**
     * Suspends only because the flag lookup is a suspend call. The flag is named by its enum
     * constant, whose trial name is that constant's own name.
     */
    override suspend fun isPbHdpContextualIngressEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(PaidBuilderHdpBooleanFeatureFlag.ANDROID_PBHDP_AI_CONTEXTUAL_INGRESS)
}

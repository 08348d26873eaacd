package com.galvedex.android.paidbuilderhdp.ai.module.enhancer.experiments

/**
 * Rollout check of the paid builder page's ask-AI module. Suspends, so callers check it from a
 * coroutine.
 */
interface PbHdpAiModuleEnhancerExperiments {
    suspend fun isPbHdpContextualIngressEnabled(): Boolean
}

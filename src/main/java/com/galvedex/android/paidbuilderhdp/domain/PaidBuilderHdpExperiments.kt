package com.galvedex.android.paidbuilderhdp.domain

public interface PaidBuilderHdpExperiments {
    /**
     * Suspends, so callers must check this from a coroutine.
     */
    public suspend fun isPaidBuilderHdpNativeEnabled(): Boolean
}

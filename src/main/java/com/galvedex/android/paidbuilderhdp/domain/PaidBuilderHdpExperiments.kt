package com.galvedex.android.paidbuilderhdp.domain

public interface PaidBuilderHdpExperiments {
    /**
     * Suspends, so callers must check this from a coroutine.
     */
    public suspend fun isPaidBuilderHdpNativeEnabled(): Boolean

    /** Whether the tour form shows the enriched-leads disclaimer to the pilot builders. */
    public suspend fun isEnrichLeadsPilotDisclaimerEnabled(): Boolean

    /** Whether the paid builder page shows the native new-construction tour form. */
    public suspend fun isNcNativeTourFormsEnabled(): Boolean
}

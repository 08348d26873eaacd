package com.galvedex.android.owner.dashboard.experimentation

/**
 * Experimentation manager, allowing the Owner Dashboard feature to interact with
 * the experimentation system.
 */
public interface OwnerDashboardFeatureManager {

    /**
     * Indicates whether the visual refresh should be utilized.
     *
     * @return a [Boolean] indicating whether the visual refresh is enabled.
     */
    public suspend fun isVisualRefreshEnabled(): Boolean

    /**
     * Indicates whether the second version of the seller market insights should be shown.
     *
     * @return a [Boolean] indicating whether the market insights V2 is enabled.
     */
    public suspend fun isSellerMarketInsightsV2Enabled(): Boolean
}

package com.galvedex.android.owner.dashboard.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.owner.dashboard.experimentation.OwnerDashboardFeatureManager
import javax.inject.Inject

/**
 * Implementation of the [OwnerDashboardFeatureManager] interface.
 *
 * @property featureFlagManager the manager to obtain experimentation based feature flags.
 */
@ContributesBinding(scope = AppScope::class)
public class OwnerDashboardFeatureManagerImpl
/**
 * Injected constructor that lets the dependency graph build this class as the AppScope binding for
 * OwnerDashboardFeatureManager. The flag is read on every call rather than kept here, so no value
 * is stored between calls.
 */
@Inject
constructor(private val featureFlagManager: FeatureFlagManager) : OwnerDashboardFeatureManager {

    /**
     * Indicates whether the visual refresh should be utilized.
     *
     * @return a [Boolean] indicating whether the visual refresh is enabled.
     */
    override suspend fun isVisualRefreshEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(
            OwnerDashboardBooleanFeatureFlags.ANDROID_OWNER_DASHBOARD_VISUAL_REFRESH,
        )

    override suspend fun isSellerMarketInsightsV2Enabled(): Boolean =
        featureFlagManager.getFeatureFlag(
            OwnerDashboardBooleanFeatureFlags.SELLER_MARKET_INSIGHTS_V2,
        )
}

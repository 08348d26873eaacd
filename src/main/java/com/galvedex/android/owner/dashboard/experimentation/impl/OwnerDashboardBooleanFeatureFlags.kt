package com.galvedex.android.owner.dashboard.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the owner dashboard, each known to the platform by its constant name.
 */
enum class OwnerDashboardBooleanFeatureFlags : BooleanFeatureFlag {
    ANDROID_OWNER_DASHBOARD_VISUAL_REFRESH,
    SELLER_MARKET_INSIGHTS_V2,
    ;

    override val trialName: String
        get() = name
}

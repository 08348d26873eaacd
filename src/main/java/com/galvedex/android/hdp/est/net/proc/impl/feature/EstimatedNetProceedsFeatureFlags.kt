package com.galvedex.android.hdp.est.net.proc.impl.feature

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the estimated net proceeds feature, each known to the platform by its constant
 * name.
 */
enum class EstimatedNetProceedsFeatureFlags : BooleanFeatureFlag {
    ANDROID_NATIVE_ESTIMATED_NET_PROCEEDS,
    ;

    override val trialName: String
        get() = name
}

package com.galvedex.android.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the home-loans features. Each is known to the platform by its constant name.
 */
enum class ZHLFeatureFlags : BooleanFeatureFlag {
    ANDROID_BUYABILITY_ACTIONABLE_NEGATIVE_OUTCOME,
    ANDROID_BUYABILITY_BOLTRON,
    ANDROID_BUYABILITY_CORE_REFRESH,
    ANDROID_BUYABILITY_SIMPLIFIED_CORE,
    ANDROID_CALL_SCHEDULER_SHOW_INTERSTITIAL,
    ANDROID_EXPERIAN_ENROLLMENT,
    ANDROID_HOME_LOANS_TAB_OAUTH,
    ;

    override val trialName: String
        get() = name
}

package com.galvedex.android.shopping.experimentation.featureflags

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued flags of the shopping features, each known to the platform by its constant name.
 */
enum class ShoppingStringFeatureFlags : StringFeatureFlag {
    ANDROID_SRP_MO_MAP_DOTS,
    ;

    override val trialName: String
        get() = name
}

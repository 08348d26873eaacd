package com.galvedex.android.shopping.experimentation.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the shopping features. As with [ShoppingFeatureFlags], each is known to the
 * platform by its constant name.
 */
enum class ShoppingBooleanFeatureFlags : BooleanFeatureFlag {
    ANDROID_DYNAMIC_COMMINGLING,
    ANDROID_JBI_RECENT_SEARCHES,
    ANDROID_NLS_FILTER_COHESION_V2,
    ANDROID_SAVED_SEARCH_VISUAL_REFRESH,
    ANDROID_SELLER_LISTING_SHOPPER_MATCH_TOOLTIP_EXP,
    ANDROID_SELLER_LISTING_SHOPPER_MSP_2_EXP,
    ANDROID_SELLER_LISTING_SHOPPER_MSP_2_ITERATION_EXP,
    ANDROID_SELLER_ODASH_LISTING_SHOPPER,
    ANDROID_SELLER_OMHDP_LISTING_SHOPPER,
    ANDROID_UNBOUND_SEARCH,
    ANDROID_VOW_SRP_HDP,
    ANDROID_ZESS_INTEGRATION,
    ;

    override val trialName: String
        get() = name
}

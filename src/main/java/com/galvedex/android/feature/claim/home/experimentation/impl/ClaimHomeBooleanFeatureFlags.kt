package com.galvedex.android.feature.claim.home.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the claim-home features, each known to the platform by its constant name.
 */
enum class ClaimHomeBooleanFeatureFlags : BooleanFeatureFlag {
    SELLER_NATIVE_VERIFY_OWNERSHIP_FEAT,
    ;

    override val trialName: String
        get() = name
}

package com.galvedex.android.buyingpower.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the buying-power screens. Each is known to the platform by its constant name.
 */
enum class BuyingPowerFeatureFlag : BooleanFeatureFlag {
    ANDROID_BUYABILITY_USER_INTENT_QUESTIONS,
    ;

    override val trialName: String
        get() = name
}

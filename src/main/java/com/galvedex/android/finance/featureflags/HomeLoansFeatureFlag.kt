package com.galvedex.android.finance.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the home-loans tab, each known to the platform by its constant name.
 */
enum class HomeLoansFeatureFlag : BooleanFeatureFlag {
    ANDROID_BUYING_POWER_IN_HOME_LOANS_TAB,
    ANDROID_DIGITAL_PREAPPROVAL_L1,
    ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1,
    ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH,
    ANDROID_NEXT_STEPS_IN_HOME_LOANS_TAB,
    ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS,
    ;

    override val trialName: String
        get() = name
}

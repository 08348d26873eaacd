package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the illuminate features (messaging, touring, your team), each known to the
 * platform by its constant name.
 */
enum class IlluminateBooleanFeatureFlag : BooleanFeatureFlag {
    ANDROID_CSAT_SURVEY_GQL,
    ANDROID_INBOX_IA_ONBOARDING_BANNER,
    ANDROID_TMP_SNACKBAR_FIX,
    ANDROID_TOUR_LIST_PAGE_ON_SAVED_HOMES,
    ANDROID_YOUR_TEAM_HOME_LOANS,
    ANDROID_ZIM_MESSAGING,
    ;

    override val trialName: String
        get() = name
}

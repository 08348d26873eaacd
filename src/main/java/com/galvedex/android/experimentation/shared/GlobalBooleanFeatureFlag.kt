package com.galvedex.android.experimentation.shared

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read across features. Each is known to the platform by its constant name.
 */
enum class GlobalBooleanFeatureFlag : BooleanFeatureFlag {
    ANDROID_CONTACT_AGENT_FORM_UNIFICATION,
    ANDROID_ENABLE_HIGH_VALUE_FLOW_AFTER_PX_BLOCK,
    ANDROID_HOME_LOANS_TAB_OAUTH,
    ANDROID_NATIVE_HOME_VALUE_HISTORY,
    ANDROID_NATIVE_TOUR_FORM_ENABLED,
    ANDROID_PROPERTY_SAVE_V2,
    ANDROID_PROPERTY_TAGS_TO_PSG,
    ANDROID_TOUR_INLINE_UNIFICATION_ENABLED,
    ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS,
    ;

    override val trialName: String
        get() = name
}

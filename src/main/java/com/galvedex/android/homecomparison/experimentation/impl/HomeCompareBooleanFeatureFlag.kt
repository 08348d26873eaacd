package com.galvedex.android.homecomparison.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by home comparison, each known to the platform by its constant name.
 */
enum class HomeCompareBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_HOME_COMPARE("ANDROID_HOME_COMPARE"),
}

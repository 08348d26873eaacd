package com.galvedex.android.rachel.application.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags the rental application screens read. Each flag is known to the platform by its
 * constant name.
 */
enum class RachelApplicationFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS("ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS"),
}

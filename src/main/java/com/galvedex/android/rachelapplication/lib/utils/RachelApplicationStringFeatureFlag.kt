package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued flags read for the rental application, each known to the platform by its
 * constant name. Treatments are read as enums through EnumFeatureFlag.
 */
enum class RachelApplicationStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS("ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS"),
    ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT("ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT"),
    ZILLOW_RACHEL_APPLICATIONS_IDV_COMMS_IMPROVEMENT("ZILLOW_RACHEL_APPLICATIONS_IDV_COMMS_IMPROVEMENT"),
    ZILLOW_ANDROID_ZDOCS_ML_KIT("ZILLOW_ANDROID_ZDOCS_ML_KIT"),
}

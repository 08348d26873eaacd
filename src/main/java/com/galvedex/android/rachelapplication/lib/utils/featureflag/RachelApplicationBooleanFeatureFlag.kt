package com.galvedex.android.rachelapplication.lib.utils.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read for the rental application. Each flag is known to the platform by its
 * constant name.
 */
enum class RachelApplicationBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    PORTABLE_APPLICATIONS("PORTABLE_APPLICATIONS"),
}

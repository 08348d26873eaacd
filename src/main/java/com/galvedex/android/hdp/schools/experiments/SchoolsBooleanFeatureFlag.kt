package com.galvedex.android.hdp.schools.experiments

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read for the schools data, each known to the platform by its constant name.
 */
enum class SchoolsBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_SCHOOLS_DATA("ANDROID_SCHOOLS_DATA"),
}

package com.galvedex.android.hdp.eventhandler

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the help center, each known to the platform by its constant name.
 */
enum class HelpCenterBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    MIGRATION_V1("ANDROID_HELP_CENTER_MIGRATION_V1"),
}

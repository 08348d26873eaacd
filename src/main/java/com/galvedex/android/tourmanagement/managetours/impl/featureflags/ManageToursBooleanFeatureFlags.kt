package com.galvedex.android.tourmanagement.managetours.impl.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * The manage-tours feature's boolean flags.
 */
object ManageToursBooleanFeatureFlags {
    /** Shows the banner alert on the tour list when the viewer has raw scheduled tours. */
    val ANDROID_MANAGE_TOURS_BANNER_ALERT: BooleanFeatureFlag = BooleanFeatureFlag("ZILLOW_ANDROID_MANAGE_TOURS_BANNER_ALERT")
}

package com.galvedex.android.tourmanagement.touragreement.pub.config

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Flags of the touring-agreement feature.
 */
object TourAgreementFeatureFlags {
    /** Whether agreements are signed in the app's own screens. */
    val ANDROID_NATIVE_TA_SIGN: BooleanFeatureFlag = BooleanFeatureFlag("android_native_ta_sign")
}

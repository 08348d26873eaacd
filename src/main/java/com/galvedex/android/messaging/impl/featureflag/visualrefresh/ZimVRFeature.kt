/*
 * Declares a suspend check for one boolean feature flag, defined once here with a default of
 * false.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

interface ZimVRFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zillow_android_vr_zim",
            false,
        )
    }
}

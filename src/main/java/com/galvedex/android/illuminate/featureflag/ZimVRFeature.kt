/*
 * Contract for checking whether the VR experience is enabled, with the flag key and a timeout
 * value shared through the companion.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Feature flag gate for the ZIM VR experience.
 */
interface ZimVRFeature {

    companion object {
        val TIMEOUT = 1.5.toDuration(DurationUnit.SECONDS)
        val featureFlag = BooleanFeatureFlag("zillow_android_vr_zim", false)
    }

    suspend fun isEnabled(): Boolean
}

/*
 * Declares one string feature flag, keyed by trial name, that the open houses feature
 * implementation reads for its treatment and JSON config.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.config

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.type.StringFeatureFlag

@StabilityInferred(parameters = 0)
object OpenHousesMVPFeatureFlags {
    val ANDROID_OPEN_HOUSES_MVP_LOCAL_PUSH_NOTIFICATION = object : StringFeatureFlag {
        override val trialName: String = "ZILLOW_ANDROID_NATIVE_OPEN_HOUSES_MVP_LOCAL_PUSH_NOTIFICATIONS"
    }
}

package com.galvedex.android.messaging.richobject.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Daylight listings feature flag: whether a property rich object shows a listing's marketing
 * treatment in place of its home status.
 */
interface DaylightListingsFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag("android_messaging_daylight_listings")
    }
}

package com.galvedex.android.inbox.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Feature flag gate for the inbox visual refresh.
 */
interface InboxVRFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag("android_vr_inbox", false)
    }
}

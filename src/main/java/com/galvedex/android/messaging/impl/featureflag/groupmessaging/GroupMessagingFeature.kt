package com.galvedex.android.messaging.impl.featureflag.groupmessaging

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Controls whether conversations with three or more participants are read as group conversations
 * (the enhanced participant configuration) instead of the legacy one.
 */
interface GroupMessagingFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zillow_android_zim_group_messaging",
            false,
        )
    }
}

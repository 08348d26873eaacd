package com.galvedex.android.messaging.impl.featureflag.zimReplies

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Controls the presence and display of conversation replies.
 */
interface ZimRepliesFeature {

    /**
     * Held in the companion so the flag is reachable without an instance of this interface.
     */
    companion object {
        /**
         * The feature flag for zim replies, disabled by default.
         */
        val featureFlag: BooleanFeatureFlag = BooleanFeatureFlag("zim_android_replies", false)
    }

    /**
     * Determines whether the conversation replies feature is enabled for display.
     */
    suspend fun isEnabled(): Boolean
}

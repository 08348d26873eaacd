package com.galvedex.android.messaging.impl.featureflag.useronlymedia

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Whether media input is hidden in conversations between two users (no agent or loan officer).
 */
interface UserOnlyMediaFeature {
    suspend fun isHiddenForUserToUser(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zim_android_hide_media_user_to_user",
            true,
        )
    }
}

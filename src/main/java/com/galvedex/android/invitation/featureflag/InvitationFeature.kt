/*
 * Declares a suspend check for the invitation feature and a separate killswitch-only check, while
 * the companion defines two BooleanFeatureFlag keys, each with defaultValue false.
 */
package com.galvedex.android.invitation.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

interface InvitationFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag =
            BooleanFeatureFlag(
                flagKey = "zillow_android_messaging_invite_flow",
                defaultValue = false,
            )

        val brandonInviteZuidFlag =
            BooleanFeatureFlag(
                flagKey = "ZIM_HAS_BRANDON_INVITE_EXPERIENCE",
                defaultValue = false,
            )
    }

    suspend fun isOnlyKillswitchEnabled(): Boolean
}

package com.galvedex.android.invitation.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Whether invitation links open the CYOL invite flow in the app.
 */
interface CYOLFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        /**
         * Defaults to false, so the flow reads as off when no value is supplied.
         */
        val featureFlag =
            BooleanFeatureFlag(
                flagKey = "android_cyol_invite_flow",
                defaultValue = false,
            )
    }
}

package com.galvedex.android.messaging.pub.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Gates whether a consumer should see the intro card.
 */
interface ZimIntroCardFeature {
    /**
     * Check whether intro should be shown
     */
    suspend fun isEnabled(): Boolean

    /**
     * Max age, as days before today, for a conversation to be eligible to show intro card
     */
    suspend fun maxConversationAgeDays(): Int

    /**
     * The string keys select which flag is read, so editing one points the code at a different
     * flag. Both flags pass false as their second argument.
     */
    companion object {
        val featureFlag: BooleanFeatureFlag =
            BooleanFeatureFlag(
                "zillow_android_zim_intro_card",
                false,
            )

        val zimWelcomeExperienceZuidFlag: BooleanFeatureFlag =
            BooleanFeatureFlag(
                "ZIM_WELCOME_EXPERIENCE",
                false,
            )
    }
}

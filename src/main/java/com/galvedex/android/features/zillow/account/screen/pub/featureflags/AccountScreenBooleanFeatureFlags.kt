package com.galvedex.android.features.zillow.account.screen.pub.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the account screen, known to the platform by their constant names.
 */
enum class AccountScreenBooleanFeatureFlags(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY("ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY"),
}

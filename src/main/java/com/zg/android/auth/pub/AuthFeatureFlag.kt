package com.zg.android.auth.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Feature flags of the auth library. Each is known to the platform by its constant name.
 */
enum class AuthFeatureFlag : BooleanFeatureFlag {
    ANDROID_DIGITAL_PREAPPROVAL_MFA,
    ANDROID_OAUTH_ENTRYPOINT_CONFIG,
    ANDROID_OAUTH_LOGIN,
    ANDROID_SKIP_COOKIE_DOWNGRADE,
    OAUTH_IDP_ANDROID_SPLIT,
    OAUTH_STEP_UP_AUTH_ANDROID_SPLIT,
    ;

    override val trialName: String
        get() = name
}

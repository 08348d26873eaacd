package com.galvedex.android.experimentation

/**
 * A [FeatureFlagManager] keyed by the signed-in user's zuid. Only usable while a user is signed in.
 */
interface ZuidFeatureFlagManager : FeatureFlagManager {
    /**
     * The user key of the client, the zuid.
     */
    val clientKey: String
}

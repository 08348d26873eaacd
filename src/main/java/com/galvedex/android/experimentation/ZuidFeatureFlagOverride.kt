package com.galvedex.android.experimentation

/**
 * The [FeatureFlagOverride] of the zuid-keyed client. Only usable while a user is signed in.
 */
interface ZuidFeatureFlagOverride : FeatureFlagOverride

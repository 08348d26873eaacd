package com.galvedex.android.search.experimentation.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the search features. As with the shopping flags, each is known to the platform
 * by its constant name.
 */
enum class SearchBooleanFeatureFlags : BooleanFeatureFlag {
    ANDROID_VISUAL_REFRESH_PICASSO,
    ;

    override val trialName: String
        get() = name
}

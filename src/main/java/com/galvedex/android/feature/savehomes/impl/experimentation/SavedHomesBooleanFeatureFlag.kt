package com.galvedex.android.feature.savehomes.impl.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by the saved-homes screens, each known to the platform by its constant name.
 */
enum class SavedHomesBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_MULTIPLAYER_COLLECTIONS("ANDROID_MULTIPLAYER_COLLECTIONS"),
    ANDROID_SAVEDHOMES_COLLECTIONS("ANDROID_SAVEDHOMES_COLLECTIONS"),
    ANDROID_SAVEDHOMES_REFACTOR("ANDROID_SAVEDHOMES_REFACTOR"),
}

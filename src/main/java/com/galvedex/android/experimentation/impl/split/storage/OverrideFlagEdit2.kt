/*
 * Stores a config string for a flag under a key built from its trial name.
 */
package com.galvedex.android.experimentation.impl.split.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.experimentation.FeatureFlag

internal suspend fun overrideFlagEdit2(preferences: MutablePreferences, featureFlag: FeatureFlag<*>, config: String) {
    // Trimmed first, so leading and trailing whitespace is never saved; an existing entry for this
    // flag is replaced.
    preferences[stringPreferencesKey(featureFlag.trialName)] = config.trim()
}

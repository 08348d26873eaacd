/*
 * Stores a string for a flag under a key built from its trial name.
 */
package com.galvedex.android.experimentation.impl.split.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.experimentation.FeatureFlag

internal suspend fun overrideFlagEdit1(preferences: MutablePreferences, featureFlag: FeatureFlag<*>, value: String) {
    // Trimmed first, so leading and trailing whitespace is never saved; an existing entry for this
    // flag is replaced.
    preferences[stringPreferencesKey(featureFlag.trialName)] = value.trim()
}

/*
 * Removes the string entry keyed by a flag's trial name, undoing that flag's stored value.
 */
package com.galvedex.android.experimentation.impl.split.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.experimentation.FeatureFlag

internal suspend fun clearFlagOverrideEdit1(preferences: MutablePreferences, featureFlag: FeatureFlag<*>) {
    // A missing key leaves the preferences unchanged, and other flags' entries stay untouched.
    preferences.remove(stringPreferencesKey(featureFlag.trialName))
}

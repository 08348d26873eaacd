package com.galvedex.android.experimentation.impl.split.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.experimentation.FeatureFlag

internal suspend fun clearFlagOverrideEdit2(preferences: MutablePreferences, featureFlag: FeatureFlag<*>) {
    preferences.remove(stringPreferencesKey(featureFlag.trialName))
}

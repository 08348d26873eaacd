/*
 * Empties the given preferences, removing every stored key, not only one flag's entry.
 */
package com.galvedex.android.experimentation.impl.split.storage

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearAllOverridesEdit2(preferences: MutablePreferences) {
    preferences.clear()
}

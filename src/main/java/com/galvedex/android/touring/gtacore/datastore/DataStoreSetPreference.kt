/*
 * Turns a nullable value into either a stored preference or a removal of its key, so passing null
 * clears a stored entry.
 */
package com.galvedex.android.touring.gtacore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Sets value if not null, otherwise removes value
 */
internal fun <T> MutablePreferences.applyPreference(key: Preferences.Key<T>, value: T?) {
    if (value == null) {
        remove(key)
    } else {
        set(key, value)
    }
}

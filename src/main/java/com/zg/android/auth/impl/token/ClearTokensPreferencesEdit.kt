/*
 * Removes the access, refresh and ID tokens, the token URL and the web finger base URL entries
 * from a MutablePreferences, so it is meant to run inside a datastore edit block; keys that are
 * absent are simply skipped.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.preferences.core.MutablePreferences

import com.zg.android.auth.impl.PREF_KEY_ACCESS_TOKEN
import com.zg.android.auth.impl.PREF_KEY_ID_TOKEN
import com.zg.android.auth.impl.PREF_KEY_REFRESH_TOKEN
import com.zg.android.auth.impl.PREF_KEY_TOKEN_URL
import com.zg.android.auth.impl.PREF_KEY_WEB_FINGER_BASE_URL

internal class ClearTokensPreferencesEdit {
    fun invoke(prefs: MutablePreferences) {
        prefs.remove(PREF_KEY_ACCESS_TOKEN)
        prefs.remove(PREF_KEY_REFRESH_TOKEN)
        prefs.remove(PREF_KEY_ID_TOKEN)
        prefs.remove(PREF_KEY_TOKEN_URL)
        prefs.remove(PREF_KEY_WEB_FINGER_BASE_URL)
    }
}

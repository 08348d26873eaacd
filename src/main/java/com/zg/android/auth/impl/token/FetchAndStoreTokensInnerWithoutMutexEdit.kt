/*
 * Writes the access, refresh and ID tokens from a TokenResponse into a MutablePreferences, meant
 * to run inside a datastore edit block.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.preferences.core.MutablePreferences

import com.zg.android.auth.impl.PREF_KEY_ACCESS_TOKEN
import com.zg.android.auth.impl.PREF_KEY_ID_TOKEN
import com.zg.android.auth.impl.PREF_KEY_REFRESH_TOKEN

internal class FetchAndStoreTokensInnerWithoutMutexEdit(
    private val tokenResponse: TokenResponse,
) {
    fun invoke(prefs: MutablePreferences) {
        // Each !! throws NullPointerException when the response lacks that token, so all three
        // must be present.
        prefs[PREF_KEY_ACCESS_TOKEN] = tokenResponse.accessToken!!
        prefs[PREF_KEY_REFRESH_TOKEN] = tokenResponse.refreshToken!!
        prefs[PREF_KEY_ID_TOKEN] = tokenResponse.idToken!!
    }
}

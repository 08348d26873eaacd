package com.galvedex.android.webservices

import android.content.SharedPreferences

/**
 * Reads the URI from the shared preferences under the given key on each call, so a host changed
 * in the debug settings takes effect at once; the default applies while the key is unset.
 */
class PreferencesUriProvider(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
    private val defaultUri: String
) : UriProvider {
    override fun getUri(): String =
        sharedPreferences.getString(preferenceKey, defaultUri) ?: defaultUri
}

/*
 * Declares the DataStore string preference keys for the stored tokens, token URL, last fetch time,
 * last fetched discovery and WebFinger base URL.
 */
package com.zg.android.auth.impl

import androidx.datastore.preferences.core.stringPreferencesKey

val PREF_KEY_ACCESS_TOKEN =
    stringPreferencesKey("PREF_KEY_ACCESS_TOKEN")

val PREF_KEY_REFRESH_TOKEN =
    stringPreferencesKey("PREF_KEY_REFRESH_TOKEN")

val PREF_KEY_ID_TOKEN =
    stringPreferencesKey("PREF_KEY_ID_TOKEN")

val PREF_KEY_TOKEN_URL =
    stringPreferencesKey("PREF_KEY_TOKEN_URL")

val PREF_KEY_LAST_FETCH_DATETIME =
    stringPreferencesKey("PREF_KEY_LAST_FETCH_DATETIME")

val PREF_KEY_LAST_FETCHED_DISCOVERY =
    stringPreferencesKey("PREF_KEY_LAST_FETCHED_DISCOVERY")

val PREF_KEY_WEB_FINGER_BASE_URL =
    stringPreferencesKey("PREF_KEY_WEB_FINGER_BASE_URL")

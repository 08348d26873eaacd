package com.galvedex.android.auth.google

/**
 * Gives the key the app asks Google sign-in for an ID token with.
 */
interface GoogleApiKeyProvider {
    fun getApiKey(): String
}

package com.zg.android.auth.pub

/**
 * Interface for handling actions necessary after authentication.
 */
interface PostAuthenticationHandler {
    /**
     * Runs after a user has successfully authenticated from [entryPoint] (the entry point sent
     * with the authentication request).
     */
    suspend fun handleSuccessfulAuthentication(entryPoint: String)
}

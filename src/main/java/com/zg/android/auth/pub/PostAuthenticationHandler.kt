package com.zg.android.auth.pub

/**
 * Interface for handling actions necessary after authentication.
 */
interface PostAuthenticationHandler {
    /**
     * Runs after a user has successfully authenticated.
     */
    suspend fun handleSuccessfulAuthentication()
}

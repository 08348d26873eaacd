package com.galvedex.android.vow.impl.auth

/**
 * Interface for VOW authentication validation
 */
interface VowAuthChecker {
    /**
     * Checks if the user is authenticated and has valid credentials
     */
    suspend fun isUserAuthenticated(): Boolean

    /**
     * Gets the session headers needed for authenticated API calls
     */
    suspend fun getSessionHeaders(): Map<String, String>?
}

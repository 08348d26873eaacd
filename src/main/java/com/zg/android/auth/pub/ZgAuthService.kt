package com.zg.android.auth.pub

import kotlinx.coroutines.flow.SharedFlow

/**
 * The public interface to authenticate.
 * See [ZgAuthJVMClient] for the reference to tokens and user data
 * See [AuthResultState] for possible authentication states. Use [authStatusFlow] to
 * observe auth states that occur in this [ZgAuthService].
 *
 * See the [AuthError] structure for more information about errors that occurred.
 */
interface ZgAuthService {

    /**
     * A flow of auth states of this service.
     */
    val authStatusFlow: SharedFlow<AuthResultState>

    /**
     * Entry point to log out.
     */
    suspend fun logOut()

    /**
     * Call to perform authentication
     *
     * @param overrideScopes - a list of new app-level scopes that override the previous associated account scopes
     * @param acrValues - The space-delimited acr_values used to request authentication levels.
     * @param loginHint value to add or override login_hint
     * @param additionalParams a map of additional query params to be added or overridden in authorization request
     * @param forceLogin whether the user must log in again even with a session
     * @param isNewAccount whether the flow is for a new account, when known
     * @return Successful or AuthError result state
     */
    suspend fun performAuth(
        overrideScopes: List<String>? = null,
        acrValues: String? = null,
        loginHint: String? = null,
        additionalParams: Map<String, String> = emptyMap(),
        forceLogin: Boolean = false,
        isNewAccount: Boolean? = null,
    ): AuthResultState

    /**
     * Resets the service's in-memory authentication state, so the next authentication starts afresh.
     */
    suspend fun clearAuthCache()

    /**
     * Reference to the client that is created for this service.
     */
    val zgAuthClient: ZgAuthJVMClient
}

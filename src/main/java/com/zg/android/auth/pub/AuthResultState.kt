package com.zg.android.auth.pub

/**
 * Represents the possible outcomes of a [ZgAuthService.performAuth] call.
 */
sealed class AuthResultState {

    /**
     * No authentication has ended yet since the service started or was reset.
     */
    data object Initial : AuthResultState()

    /**
     * Indicates that a user successfully authenticated and received tokens
     */
    open class AuthTokensReceived : AuthResultState()

    /**
     * Indicates that the tokens were updated in another coroutine.
     */
    data object AuthTokensUpdatedInAnotherCoroutine : AuthTokensReceived()

    /**
     *  Indicates that a problem occurred during [ZgAuthService.performAuth]
     */
    class AuthErrorOccurred(
        val authError: AuthError,
    ) : AuthResultState()
}

package com.zg.android.auth.impl.logout

/**
 * Ends the session at the identity provider (OIDC logout).
 */
internal interface ZgAuthLogoutRepository {
    suspend fun performOidcLogout(): LogoutResult
}

/**
 * How an OIDC logout ended.
 */
internal sealed class LogoutResult {
    data object Success : LogoutResult()
    data object NoIdToken : LogoutResult()
    data class Failed(val exception: Throwable) : LogoutResult()
}

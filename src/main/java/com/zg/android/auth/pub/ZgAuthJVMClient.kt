/*
 * Declares an auth client contract. It has suspend calls to get or check an access token, read
 * token claims and user info, and log out. It also exposes handlers that plug auth into Apollo and
 * OkHttp, and it extends ZgAuthTokenErrorFlowSource.
 */
package com.zg.android.auth.pub

import okhttp3.Authenticator
import okhttp3.Interceptor

interface ZgAuthJVMClient : ZgAuthTokenErrorFlowSource {
    suspend fun acquireValidAccessToken(shouldReplayPerformAuthOnRefreshFail: Boolean): Boolean
    suspend fun isAccessTokenValid(): Boolean

    suspend fun getIdTokenClaims(): Map<String, Claim>
    suspend fun getAccessTokenClaims(): Map<String, Claim>
    suspend fun getZgAuthUserInfoFromToken(): ZgAuthUserInfo?
    suspend fun getStoredIdTokenUserId(): String?
    suspend fun logOut()

    val apolloAuthenticationHandler: ApolloAuthenticationHandler
    val zgAuthOkHttpInterceptor: Interceptor
    val zgAuthOkHttpAuthenticator: Authenticator
}

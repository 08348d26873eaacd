package com.zg.android.auth.impl.cookie

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Trades an OAuth access token for the web session cookies, which come back as Set-Cookie headers
 * of the response.
 */
interface OAuthCookieDowngradeApi {
    @POST(COOKIE_DOWNGRADE_PATH)
    suspend fun downgradeAccessTokenToCookies(
        @Header("Authorization") authorizationToken: String,
        @Header("X-Id-Token") idToken: String?,
        @Query("platform") platformKey: String,
    ): Response<Unit>

    companion object {
        const val COOKIE_DOWNGRADE_PATH = "auth/v1/cookie-downgrade"
    }
}

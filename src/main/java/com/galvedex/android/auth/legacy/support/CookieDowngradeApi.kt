package com.galvedex.android.auth.legacy.support

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Trades the signed-in user's access token (added by the app client's auth interceptor) for the
 * legacy web session cookies, which the client's cookie jar keeps.
 */
interface CookieDowngradeApi {
    @POST("auth/v1/cookie-downgrade")
    suspend fun downgradeAccessTokenToCookies(@Query("platform") platformKey: String): Response<Unit>
}

/*
 * A single Retrofit GET to the end-session URL, which is passed whole, with client_id and
 * logout_hint added as query parameters.
 */
package com.zg.android.auth.impl.logout

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The identity provider's end-session endpoint (OIDC logout).
 */
internal interface ZgAuthLogoutApi {
    @GET
    suspend fun performLogout(
        @Url endSessionEndpoint: String,
        @Query("client_id") clientId: String,
        @Query("logout_hint") logoutHint: String,
    ): Response<Unit>
}

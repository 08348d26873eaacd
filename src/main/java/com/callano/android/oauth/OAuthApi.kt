package com.callano.android.oauth

import com.callano.android.oauth.models.OauthFetchRequest
import com.callano.android.oauth.models.OauthRefreshRequest
import com.callano.android.oauth.models.OauthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The token endpoints the OAuth authenticator calls: a new token pair for the session's
 * credentials, or for a refresh token. The headers carry the app identity and the session values.
 */
interface OAuthApi {
    @POST("oauth/token")
    fun fetchToken(
        @HeaderMap headers: Map<String, String>,
        @Body request: OauthFetchRequest = OauthFetchRequest(),
    ): Call<OauthResponse>

    @POST("oauth/refresh")
    fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body request: OauthRefreshRequest,
    ): Call<OauthResponse>
}

/*
 * Retrofit interface for form-encoded POST calls to a token endpoint, where every method takes the
 * full endpoint through @Url and returns a Moshi-parsed TokenResponse. getTokens is a general call
 * whose optional fields select the grant. exchangeAuthCodeForTokens and refreshTokens each cover
 * one grant. newInstance builds the service through the shared networking factory.
 */
package com.zg.android.auth.impl.token

import com.zg.android.auth.impl.network.ZgAuthInternalNetworkingFactory
import net.openid.appauth.GrantTypeValues
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ZgAuthTokenApi {
    @FormUrlEncoded
    @POST
    suspend fun getTokens(
        @Url fullEndpoint: String,
        @Header("Authorization") authorization: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String? = null,
        @Field("code_verifier") codeVerifier: String? = null,
        @Field("code") authorizationCode: String? = null,
        @Field("refresh_token") refreshToken: String? = null
    ): TokenResponse

    /**
     * The authorization-code grant: exchanges [code] for tokens.
     */
    @FormUrlEncoded
    @POST
    suspend fun exchangeAuthCodeForTokens(
        @Url tokenUrl: String,
        @Header("Authorization") clientAuthHeader: String,
        @Field("client_id") clientId: String,
        @Field("code_verifier") codeVerifier: String?,
        @Field("grant_type") grantType: String,
        @Field("code") code: String?,
        @Field("redirect_uri") redirectUri: String?
    ): TokenResponse

    /**
     * The refresh-token grant: trades [refreshToken] for new tokens.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshTokens(
        @Url tokenUrl: String,
        @Header("Authorization") clientAuthHeader: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String?,
        @Field("grant_type") grantType: String = GrantTypeValues.REFRESH_TOKEN
    ): TokenResponse

    companion object {
        fun newInstance(userAgent: String): ZgAuthTokenApi {
            // The OkHttp client built here sends userAgent with its requests.
            return ZgAuthInternalNetworkingFactory.createMoshiService(
                "http://localhost/", // Not used
                ZgAuthInternalNetworkingFactory.createOkHttpClient(userAgent),
                ZgAuthTokenApi::class.java
            )
        }
    }
}

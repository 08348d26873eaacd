package com.zg.android.auth.impl.token

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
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

    companion object {
        fun newInstance(): ZgAuthTokenApi {
            // Retrofit demands a base URL, but every call supplies an absolute @Url that replaces
            // it.
            return Retrofit.Builder()
                .baseUrl("http://localhost/") // Not used
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(ZgAuthTokenApi::class.java)
        }
    }
}

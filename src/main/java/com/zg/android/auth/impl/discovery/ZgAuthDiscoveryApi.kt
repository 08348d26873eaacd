package com.zg.android.auth.impl.discovery

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The identity provider's discovery endpoints.
 */
internal interface ZgAuthDiscoveryApi {
    @GET(".well-known/openid-configuration")
    suspend fun getDiscoveryEndpoint(): DiscoveryResponse

    /**
     * The WebFinger lookup of the issuer for [resource].
     */
    @GET(".well-known/webfinger")
    suspend fun getIdpEndpoint(
        @Query("resource") resource: String,
        @Query("rel") rel: String,
    ): ResponseBody

    @GET
    suspend fun getOIDCDiscoveryEndpoint(@Url fullEndpoint: String): DiscoveryResponse
}

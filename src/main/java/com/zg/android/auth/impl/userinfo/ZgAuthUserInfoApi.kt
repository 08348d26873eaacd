/*
 * Declares the Retrofit service that fetches user info with a GET to a caller-given endpoint,
 * passing an Authorization header, and parses the reply into UserInfoResponse.
 */
package com.zg.android.auth.impl.userinfo

import com.zg.android.auth.impl.network.ZgAuthInternalNetworkingFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

internal interface ZgAuthUserInfoApi {
    @GET
    suspend fun getUserInfo(
        @Url fullEndpoint: String,
        @Header("Authorization") authorization: String
    ): UserInfoResponse

    companion object {
        fun newInstance(userAgent: String) = ZgAuthInternalNetworkingFactory.createMoshiService(
            "http://localhost/",
            ZgAuthInternalNetworkingFactory.createOkHttpClient(userAgent),
            ZgAuthUserInfoApi::class.java
        )
    }
}

/*
 * Retrofit endpoints for reading and updating a user's e-consent statuses, keyed by zuid in the
 * path. The read exists both as a suspend call and as a blocking Call for callers outside
 * coroutines. Path parameters bind by name, so argument order need not match the URL.
 */
package com.galvedex.android.feature.econsent.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface EconsentApi {
    @GET("/api/v1/econsent/consentAll/{zuid}")
    suspend fun getAllEconsentStatuses(@Path("zuid") uid: String): EConsentData

    @GET("/api/v1/econsent/consentAll/{zuid}")
    fun getAllEconsentStatusesSync(@Path("zuid") uid: String): Call<EConsentData>

    @PUT("/api/v1/econsent/consent/{zuid}")
    suspend fun putAllEconsentStatuses(@Path("zuid") uid: String, @Body request: EConsentAllRequest): EConsentDataSettings

    @PUT("/api/v1/econsent/consent/{productId}/{zuid}")
    suspend fun putEconsentStatusToProduct(@Path("zuid") uid: String, @Path("productId") productId: String, @Body body: EConsentToRequest): EConsentDataSettings

    @PUT("/api/v1/abad/user/{zuid}")
    suspend fun putAbadSeenForProductForZuid(@Path("zuid") zuid: String, @Body body: AbadSeenRequestBodyData): AbadPutData
}

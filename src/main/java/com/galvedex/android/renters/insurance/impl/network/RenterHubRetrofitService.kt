/*
 * Declares three suspending POST calls whose arguments travel only as query parameters, with no
 * request body. Each returns Retrofit's Response wrapper, so the caller sees the HTTP status and
 * decides what counts as a failure.
 */
package com.galvedex.android.renters.insurance.impl.network

import com.galvedex.android.renters.insurance.impl.model.CreateUpsellResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The renter hub service's upsell endpoints (under renter-hub-api/, RentersInsuranceModule).
 */
interface RenterHubRetrofitService {
    @POST("upsell/create")
    suspend fun createUpsell(
        @Query("upsellType") type: String?,
        @Query("trackingIdType") trackingIdType: String?,
        @Query("trackingIdValue") trackingId: String?,
    ): Response<CreateUpsellResponse>

    @POST("upsell/click")
    suspend fun clickUpsell(@Query("upsellId") upsellId: String?): Response<Unit>

    @POST("upsell/opt-out")
    suspend fun optOutFromUpsell(
        @Query("upsellId") upsellId: String?,
        @Query("reason") reason: String?,
        @Query("shouldHide") shouldHide: Boolean,
    ): Response<Unit>
}

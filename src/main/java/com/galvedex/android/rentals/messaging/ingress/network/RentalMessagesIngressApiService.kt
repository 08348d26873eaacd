package com.galvedex.android.rentals.messaging.ingress.network

import com.galvedex.android.rentals.messaging.ingress.model.CachedConversationCountsResponse
import com.galvedex.android.rentals.messaging.ingress.model.GetRenterStatusResponse
import retrofit2.http.GET

/**
 * The renter-hub messaging ingress service: whether the renter's messages entry shows, and the
 * renter's cached conversation counts.
 */
interface RentalMessagesIngressApiService {
    @GET("renter/status")
    suspend fun getRenterStatus(): GetRenterStatusResponse

    @GET("conversations/counts")
    suspend fun getCachedConversationCounts(): CachedConversationCountsResponse
}

/*
 * Creates Retrofit proxies for two service interfaces from one shared Retrofit instance and keeps
 * them private. MessageService declares no endpoints, so its proxy exposes none.
 */
package com.galvedex.satellite.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.satellite.SatelliteApiService
import retrofit2.Retrofit

// Groups the message services into one single entry point.
@StabilityInferred(parameters = 1)
class MessageAPI(
    retrofit: Retrofit
) {
    interface MessageService

    private val messageService : MessageService = retrofit.create(MessageService::class.java)
    private val satelliteApiService : SatelliteApiService = retrofit.create(SatelliteApiService::class.java)
}

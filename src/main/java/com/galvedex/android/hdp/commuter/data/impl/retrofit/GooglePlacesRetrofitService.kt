/*
 * Retrofit declarations for the Places details and autocomplete endpoints. Each path is relative
 * to the Retrofit base URL, and each argument is sent as a query parameter. Both calls suspend and
 * return decoded response models.
 */
package com.galvedex.android.hdp.commuter.data.impl.retrofit

import com.galvedex.android.hdp.commuter.data.impl.model.AutocompletePredictionResponse
import com.galvedex.android.hdp.commuter.data.impl.model.GooglePlaceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GooglePlacesRetrofitService {
    @GET("maps/api/place/details/json")
    suspend fun getGooglePlaceDetails(
        @Query("place_id") placeId: String,
        @Query("key") apiKey: String,
        @Query("fields") fields: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("inputtype") inputType: String = "textquery"
    ): GooglePlaceResponse

    @GET("maps/api/place/autocomplete/json")
    suspend fun googleMapsAutocomplete(
        @Query("input") input: String,
        @Query("key") apiKey: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("locationbias") locationBias: String
    ): AutocompletePredictionResponse
}

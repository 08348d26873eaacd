/*
 * Declares the suspending commute and Places calls that the commuter feature relies on. Creating,
 * updating and removing a destination report failure as CommuterApiResponse.Error. The commute
 * query, autocomplete and place lookup return nullable values instead, so a caller handles null
 * itself.
 */
package com.galvedex.android.hdp.commuter.domain.repository

import com.galvedex.android.hdp.commuter.domain.CommuterApiResponse
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.domain.QueryLocationDomain

/**
 * Queries, saves and removes the user's commute destinations, and looks addresses up through
 * Google Places.
 */
interface CommuterOperationsRepository {
    /**
     * Both the returned list and each of its entries may be null.
     */
    suspend fun queryCommute(
        startLatitude: Double?,
        startLongitude: Double?,
        destinations: List<CommuterModel>?,
    ): List<CommuterModel?>?

    suspend fun updateCommute(
        startLatitude: Double?,
        startLongitude: Double?,
        originalLocationId: Int?,
        updatedCommuterModel: CommuterModel?,
    ): CommuterApiResponse<CommuterModel>

    suspend fun googlePlacesAutocompleteQuery(
        query: String,
        googlePlacesSessionID: String,
        latitude: Double?,
        longitude: Double?,
    ): List<QueryLocationDomain>?

    suspend fun createCommuteDestination(
        startLatitude: Double?,
        startLongitude: Double?,
        commuterModel: CommuterModel?,
    ): CommuterApiResponse<CommuterModel>

    /**
     * Maps a Places place id, such as QueryLocationDomain.placeId from autocomplete, to a
     * CommuterModel, or to null.
     */
    suspend fun fetchGooglePlace(id: String, sessionToken: String): CommuterModel?

    suspend fun removeCommuteDestination(locationId: Int?): CommuterApiResponse<Unit>
}

/*
 * Builds the JSON request bodies for the home tracker POST endpoints. Each method copies the
 * input's map flag and satellite size and zoom into HomeDetailsUriParameters and
 * SatelliteViewFilters, wraps them in a HomeTrackerRequestParameters, and serializes that with
 * Gson. RetrofitHomeTrackerApiV2 turns the returned string into the HTTP body. The class keeps no
 * state, so a new instance for every request behaves the same as a shared one.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.google.gson.GsonBuilder
import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters
import com.galvedex.android.webservices.retrofit.propertysearch.SatelliteViewFilters

/**
 * This class contains methods for any custom conversion work that needs to be done before
 * passing api data into other functions.
 */
class HomeTrackerApiConverter {

    /**
     * The list variant also sends the sort direction and server sort key, both taken from
     * input.sortOrder, plus the justMine flag.
     */
    fun convertHomeTrackerList(input: HomeTrackerApi.HomeTrackerApiInput): String {
        // The first and last booleans are fixed to false and the platform string is fixed to
        // "android", so only the map flag comes from the input.
        val zddParams = HomeDetailsUriParameters(
            false,
            "android",
            input.canUseGoogleMaps,
            false
        )

        // setting sat params
        val mSatParams = SatelliteViewFilters(
            input.satSize,
            input.satZoom,
            "390x260"
        )

        val params = HomeTrackerRequestParameters(
            zddParams,
            mSatParams,
            input.sortOrder.isAscendingForFlashMobApi,
            input.justMine,
            input.sortOrder.serverParameterForFlashMobApi
        )

        // Gson reads the private fields by reflection and writes them under their field names, and
        // a new Gson instance is built on every call.
        return GsonBuilder().setPrettyPrinting().create().toJson(params)
    }

    /**
     * The single-home variant uses a different fixed string for the third SatelliteViewFilters
     * argument and sends no sort or ownership filters.
     */
    fun convertHomeTrackerProperty(input: HomeTrackerApi.HomeTrackerPropertyApiInput): String {


        val zddParams = HomeDetailsUriParameters(
            false,
            "android",
            input.canUseGoogleMaps,
            false
        )

        // setting sat params
        val mSatParams = SatelliteViewFilters(
            input.satSize,
            input.satZoom,
            "1366x1007"
        )

        // This Gson instance is not set up with serializeNulls, so the three null fields are left
        // out and the body holds only the two nested objects.
        val params = HomeTrackerRequestParameters(
            zddParams,
            mSatParams,
            null,
            null,
            null
        )

        return GsonBuilder().setPrettyPrinting().create().toJson(params)
    }
}

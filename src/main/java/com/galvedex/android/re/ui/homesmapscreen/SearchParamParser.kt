/*
 * Rebuilds a HomeSearchFilter's region list from a JSON search object. setRegion clears the
 * filter's regions first. It then takes each entry of the regionSelection array, looks up its
 * region id through ZGGraphRegionApi, and adds a labelled region with its numeric and named type.
 * Parse and lookup failures are logged per entry, so one bad element does not stop the rest.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.region.ZGGraphRegionApi
import com.galvedex.android.webservices.api.region.toLabel
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.mobile.webservices.LocationLookup

import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

class SearchParamParserKt {

    companion object {

        fun setRegion(zgGraphRegionApi: ZGGraphRegionApi, homeSearchFilter: HomeSearchFilter, jsonObject: JSONObject) {
            try {
                // optJSONArray returns null instead of throwing when the key is missing or does
                // not hold an array.
                val jsonArray = jsonObject.optJSONArray("regionSelection")
                // Regions are cleared before the array is checked, so a missing or non-array
                // regionSelection leaves the filter with no regions.
                homeSearchFilter.clearRegions()
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        // Each entry has its own catch, so a non-object element or a missing or
                        // non-integer regionId skips only that entry.
                        try {
                            val region = jsonArray.getJSONObject(i)
                            // 255 is used when the region type is absent
                            val regionType = if (region.has("regionType")) region.getInt("regionType") else 255
                            val regionId = region.getInt("regionId")

                            // Ids of zero or below are skipped without a lookup.
                            if (regionId <= 0) continue

                            try {
                                // runBlocking holds the calling thread until the lookup completes,
                                // so regions are added in array order before setRegion returns.
                                runBlocking {
                                    val call = zgGraphRegionApi.getApiCall(regionId.toString())
                                    when (val apiResponse = call.execute()) {
                                        is ZillowApolloResponse.NetworkFailure -> {
                                            ZLog.error("InterruptedException when attempting to look up region from URL")
                                        }
                                        is ZillowApolloResponse.Response -> {
                                            val response = apiResponse.response
                                            val data = response.data
                                            // A region is added only when the response carries
                                            // data with a region that toLabel turns into a
                                            // non-null label. Otherwise the entry is dropped
                                            // without a log.
                                            val label = data?.region?.toLabel()
                                            label?.let {
                                                // The type keeps the raw number together with the
                                                // name of the matching LocationLookup.RegionType.
                                                // forNumber gives null for an unknown number, and
                                                // the name is then null.
                                                val type = RegionType(regionType, LocationLookup.RegionType.forNumber(regionType)?.name)
                                                homeSearchFilter.addRegion(it, regionId, type)
                                            }
                                        }
                                    }
                                }
                            } catch (e: InterruptedException) {
                                ZLog.error("InterruptedException when attempting to look up region from URL")
                            }
                        } catch (e: JSONException) {
                            ZLog.debug("Type mismatch or exception while setting region $i : $e")
                        }
                    }
                }
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting region : $e")
            }
        }
    }
}

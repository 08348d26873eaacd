/*
 * Declares one suspending call that sends a query id and up to five listing ids, and returns an
 * ApiResponse holding either comparison data or a typed error. Callers build the variables from a
 * list of ints through the companion invoke, wrap them in the input class, and Moshi's generated
 * adapters turn both into JSON.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ApiResponse

interface HomeComparisonApi {

    suspend fun getHomeComparisonData(
        input: HomeComparisonApiInput
    ): ApiResponse<HomeComparisonData, HomeComparisonApiError>

    @JsonClass(generateAdapter = true)
    data class HomeComparisonApiInput(
        val queryId: String = "edd57e9300d9055463c235e08723db44",
        val variables: HomeComparisonQueryParams
    )

    @JsonClass(generateAdapter = true)
    data class HomeComparisonQueryParams(
        var zpid1: String? = null,
        var zpid2: String? = null,
        var zpid3: String? = null,
        var zpid4: String? = null,
        var zpid5: String? = null
    ) {
        companion object {
            // Maps up to the first five ids to zpid1..zpid5; missing positions stay null.
            operator fun invoke(zpids: List<Int>) =
                HomeComparisonQueryParams(
                    zpid1 = zpids.getOrNull(0)?.toString(),
                    zpid2 = zpids.getOrNull(1)?.toString(),
                    zpid3 = zpids.getOrNull(2)?.toString(),
                    zpid4 = zpids.getOrNull(3)?.toString(),
                    zpid5 = zpids.getOrNull(4)?.toString()
                )
        }
    }
}

/*
 * The request body of the market-eligibility query: a query id with the zip code to check, written
 * to JSON by the generated Moshi adapters beside this file (the variables go under "variables").
 */
package com.galvedex.android.webservices.api.zomarketeligibility

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface ZoMarketEligibilityApi {

    /**
     * The query id defaults to the query's name.
     */
    @JsonClass(generateAdapter = true)
    data class ZoMarketEligibilityApiInput(
        val queryId: String = "ZoMarketEligibilityQuery",
        @Json(name = "variables") val query: QueryVariables
    )

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zipcode: String,
        val includeInactiveZipcode: Boolean
    )
}

/*
 * Variables for the offer query: an encoded request id and an access key.
 */
package com.galvedex.android.webservices.api.offers

data class QueryVariables(
    private val encodedOfferRequestId: String,
    private val accessKey: String
)

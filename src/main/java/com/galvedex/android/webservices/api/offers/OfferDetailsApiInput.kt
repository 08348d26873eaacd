/*
 * Request body that pairs a fixed default query id with its variables.
 */
package com.galvedex.android.webservices.api.offers

data class OfferDetailsApiInput(
    private val queryId: String = "bdd0b03e6d15ce6b41e18b519efb2637",
    private val variables: QueryVariables
)

/*
 * Holds an optional OfferRequestProperty, which appears in JSON under the name "property", and an
 * optional isPermanentlyClosed flag.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.OfferRequestProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerOfferRequest (
        @Json(name = "property")
        val requestProperty: OfferRequestProperty?,
        val isPermanentlyClosed: Boolean?
)

/*
 * Reads the JSON key property into requestProperty, next to a nullable flag for a permanently
 * closed offer.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerOfferRequest(
    @Json(name = "property")
    val requestProperty: OfferRequestProperty?,
    val isPermanentlyClosed: Boolean?
)

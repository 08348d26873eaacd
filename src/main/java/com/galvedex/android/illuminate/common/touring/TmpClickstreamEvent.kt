/*
 * Moshi model of one clickstream event: the trigger, envelope and semantic objects must be
 * present, while the contact request form and property info blocks may be null.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmpClickstreamEvent(
    @Json(name = "clickstream_trigger") val clickstreamTrigger: TmpClickstreamTrigger,
    @Json(name = "envelope") val envelope: TmpClickstreamEnvelope,
    @Json(name = "semantic") val semantic: TmpClickstreamSemantic,
    @Json(name = "contact_request_form") val contactRequestForm: TmpClickstreamContactRequestForm?,
    @Json(name = "property_info") val propertyInfo: TmpClickstreamPropertyInfo?
)

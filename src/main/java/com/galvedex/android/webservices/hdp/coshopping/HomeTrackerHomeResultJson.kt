/*
 * Holds one tracked-home response: optional response metadata plus the tracked home, each null
 * when absent from the JSON.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson

@JsonClass(generateAdapter = true)
data class HomeTrackerHomeResultJson(
    val responseMetadata: ApiResponseMetadataJson?,
    val trackedHome: HomeTrackerPropertyJson?
)

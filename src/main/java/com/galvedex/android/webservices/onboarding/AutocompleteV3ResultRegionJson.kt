/*
 * One region-kind autocomplete result with required display text and optional metadata; resultType
 * is fixed to REGION, and unlike the address result this class is public.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteV3ResultRegionJson(
    @Json(name = "display") val display: String,
    @Json(name = "metaData") val metaData: RegionMetadataJson?
) : AutocompleteV3ResultJson(ResultMetaDataTypeJson.REGION)

package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json

/**
 * The type of region an autocomplete V3 region result names, as its metadata's regionType.
 */
enum class RegionMetadataTypeJson {
    @Json(name = "neighborhood") NEIGHBORHOOD,
    @Json(name = "zipCode") ZIPCODE,
    @Json(name = "state") STATE,
    @Json(name = "city") CITY,
    @Json(name = "county") COUNTRY,
    @Json(name = "flexRegion") FLEX_REGION,
    @Json(name = "borough") BOROUGH
}

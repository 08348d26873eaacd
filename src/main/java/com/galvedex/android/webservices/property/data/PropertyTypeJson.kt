package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Home type of a property. The constants read the service's camel-case names.
 */
enum class PropertyTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "singleFamily")
    SINGLE_FAMILY,

    @Json(name = "condo")
    CONDO,

    @Json(name = "townhome")
    TOWNHOME,

    @Json(name = "multiFamily")
    MULTI_FAMILY,

    @Json(name = "apartment")
    APARTMENT,

    @Json(name = "manufactured")
    MANUFACTURED,

    @Json(name = "land")
    LAND
}

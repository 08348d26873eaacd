package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Kind of property group (apartment complex or builder community). The constants read the service's camel-case names.
 */
enum class GroupTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "apartmentComplex")
    APARTMENT_COMPLEX,

    @Json(name = "builderCommunity")
    BUILDER_COMMUNITY
}

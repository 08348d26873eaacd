package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Unit of a lot size. The constants read the service's camel-case names.
 */
enum class LotSizeUnitJson {
    @Json(name = "squareFeet")
    SQUARE_FEET,

    @Json(name = "acres")
    ACRES,

    @Json(name = "squareMeters")
    SQUARE_METERS
}

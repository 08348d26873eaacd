package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Country of a property. The constants read the service's camel-case names.
 */
enum class CountryJson {
    @Json(name = "usa")
    USA,

    @Json(name = "can")
    CAN
}

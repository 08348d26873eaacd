package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Currency of a price. The constants read the service's camel-case names.
 */
enum class CurrencyJson {
    @Json(name = "usd")
    USD,

    @Json(name = "cad")
    CAD
}

package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Listing category of a search-result count: MLS listings or the others. The constants read the service's camel-case names.
 */
enum class ListingCategoryJson {
    @Json(name = "mls")
    MLS,

    @Json(name = "nonmls")
    NONMLS
}

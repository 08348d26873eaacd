package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Contingency of a pending listing. The constants read the service's camel-case names.
 */
enum class ContingentListingTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "underContract")
    UNDER_CONTRACT,

    @Json(name = "contingent")
    CONTINGENT,

    @Json(name = "acceptingBackups")
    ACCEPTING_BACKUPS
}

package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Type of a recommended call to action; an unknown value reads as [UNKNOWN].
 */
enum class CtaTypeJson(val serverValue: String) {
    @Json(name = "unknown")
    UNKNOWN("unknown"),

    @Json(name = "requestATour")
    REQUEST_A_TOUR("requestATour"),

    @Json(name = "scheduleTour")
    SCHEDULE_TOUR("scheduleTour");
}

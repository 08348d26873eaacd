package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json

/** A report participant's role; backendValue is the API's filterUserRoleBy value. */
enum class PropertyConditionUserRole(val backendValue: String) {
    @Json(name = "LANDLORD")
    Landlord("LANDLORD"),

    @Json(name = "TENANT")
    Tenant("TENANT"),
}

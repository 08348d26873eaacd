package com.galvedex.android.property.condition.impl.ui.summary.state

/** A signing party's role as the summary names it: the tenant, the (first) landlord, or a co-landlord. */
enum class PropertyConditionUserType {
    Tenant,
    Landlord,
    CoLandlord,
}

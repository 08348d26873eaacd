package com.galvedex.android.property.condition.impl.ui.host

/**
 * What the renter hub's dashboard asked to do with a report (the link's action): edit it (the
 * flow's start), view it or sign it (both open the summary).
 */
enum class DashboardAction(val backendValue: String) {
    Edit("edit"),
    View("view"),
    Sign("sign"),
    ;

    companion object {
        /** Null for no action or one the app does not know. */
        fun fromBackendValue(value: String?): DashboardAction? =
            entries.firstOrNull { it.backendValue.equals(value, ignoreCase = true) }
    }
}

package com.galvedex.android.bdp.tabnavigation.ui.tab

/** The tabs of the building page's tab row, in the order the row shows them. */
enum class BdpTabNavigationType {
    OVERVIEW,
    UNITS,
    AMENITIES,
}

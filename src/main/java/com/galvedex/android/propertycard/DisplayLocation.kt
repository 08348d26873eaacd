package com.galvedex.android.propertycard

/**
 * Where a property card is shown: the search results map or the search results list.
 */
enum class DisplayLocation {
    SRP_MAP,
    SRP_LIST,
}

package com.galvedex.android.home.search.filter.pills.analytics

/**
 * The collection type of a filter pill's analytics item: a pill still applied, or one the user
 * just removed.
 */
enum class FilterPillsGenericCollectionItemTypes(val value: String) {
    ACTIVE("active"),
    REMOVED("removed"),
}

package com.galvedex.android.home.search.refinement

/**
 * The custom search filters the server knows by id: [id] is sent as a custom filter's id and read
 * back from an active refinement's custom filter.
 */
enum class CustomFilters(val id: String) {
    VIEWS("views"),
    SHOW_SCHOOLS("show_schools"),
}

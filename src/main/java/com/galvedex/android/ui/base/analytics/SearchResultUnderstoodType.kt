package com.galvedex.android.ui.base.analytics

/**
 * How much of a typed search query was resolved; analytics sends the constant's name as the query
 * resolution status.
 */
enum class SearchResultUnderstoodType {
    FULLY_UNDERSTOOD,
    PARTIALLY_UNDERSTOOD
}

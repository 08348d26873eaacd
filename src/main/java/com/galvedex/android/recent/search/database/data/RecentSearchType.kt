package com.galvedex.android.recent.search.database.data

/**
 * What a recent search was made for; stored by name.
 */
enum class RecentSearchType {
    TEXT,
    SCHOOL,
    SCHOOL_DISTRICT,
    POINT_OF_INTEREST,
}

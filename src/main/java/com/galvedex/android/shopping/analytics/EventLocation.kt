package com.galvedex.android.shopping.analytics

/**
 * The screen surface a shopping event came from; the analytics use cases pick their trigger
 * from it.
 */
enum class EventLocation {
    HOME_RECS_LIST,
    SAVED_HOMES_MAP,
    SAVED_SEARCH_LIST,
    SAVED_SEARCH_MAP,
    SRP_LIST,
    SRP_MAP,
    VOW_SUCCESS_MODAL,
    ;

    fun isSrp(): Boolean = this == SRP_LIST || this == SRP_MAP
}

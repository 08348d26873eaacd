package com.galvedex.android.ui.base.analytics

/**
 * The state the search list drawer moved to, as analytics reports it.
 */
enum class SearchNavListDrawerTransitionType {
    COLLAPSED,
    EXPANDED,
    OVERLAID
}

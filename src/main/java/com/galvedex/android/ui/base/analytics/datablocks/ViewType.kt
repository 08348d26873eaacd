package com.galvedex.android.ui.base.analytics.datablocks

/**
 * The search view an event comes from: the map or the list of results.
 */
enum class ViewType {
    MAP,
    LIST
}

package com.galvedex.android.updatestab

/**
 * The kind of a collection on the Updates tab: one saved search's new homes, or home
 * recommendations.
 */
enum class UpdatesTabCollectionType(val typeName: String) {
    SAVED_SEARCH("SavedSearchCollection"),
    HOME_REC("HomeRecCollection"),
}

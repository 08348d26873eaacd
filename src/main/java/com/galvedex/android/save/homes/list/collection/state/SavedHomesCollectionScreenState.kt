package com.galvedex.android.save.homes.list.collection.state

/**
 * Which saved homes collection the collection screen shows: its name and whether it is shared.
 */
data class SavedHomesCollectionScreenState(
    val name: String,
    val isShared: Boolean,
)

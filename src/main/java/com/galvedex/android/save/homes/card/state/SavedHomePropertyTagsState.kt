package com.galvedex.android.save.homes.card.state

/**
 * The tags the user put on one saved home, as their tag strings.
 */
data class SavedHomePropertyTagsState(
    val propertyTags: List<String>,
)

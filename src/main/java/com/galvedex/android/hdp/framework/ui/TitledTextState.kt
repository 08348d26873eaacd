package com.galvedex.android.hdp.framework.ui

/**
 * A piece of text under its title, such as one line of a room-for-rent listing's housemate details.
 */
data class TitledTextState(
    val title: String,
    val description: String,
)

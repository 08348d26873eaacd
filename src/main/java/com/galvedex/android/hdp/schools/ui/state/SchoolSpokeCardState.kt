package com.galvedex.android.hdp.schools.ui.state

/**
 * The tile of one school: its rating out of ten (null when unrated), grades, distance from the
 * home and the link to its page.
 */
data class SchoolSpokeCardState(
    val name: String,
    val rating: Int?,
    val grades: String?,
    val distance: String?,
    val link: String?,
)

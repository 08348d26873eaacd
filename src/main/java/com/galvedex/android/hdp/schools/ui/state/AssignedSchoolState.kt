package com.galvedex.android.hdp.schools.ui.state

/**
 * One school assigned to the home, by name, with the tile that shows it.
 */
data class AssignedSchoolState(
    val schoolName: String,
    val spokeCardState: SchoolSpokeCardState,
)

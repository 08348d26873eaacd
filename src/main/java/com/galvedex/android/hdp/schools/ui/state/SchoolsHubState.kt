package com.galvedex.android.hdp.schools.ui.state

/**
 * The schools hub of a listing: its title, the schools assigned to the home and the schools the
 * listing's agent gives, when it gives any.
 */
data class SchoolsHubState(
    val title: String,
    val assignedSchools: List<AssignedSchoolState>,
    val providedSchoolsCardState: ProvidedSchoolsCardState?,
)

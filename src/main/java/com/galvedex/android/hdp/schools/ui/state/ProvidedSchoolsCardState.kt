package com.galvedex.android.hdp.schools.ui.state

/**
 * The schools the listing names for the home, each null when the listing leaves it out.
 */
data class ProvidedSchoolsCardState(
    val elementarySchool: String?,
    val middleSchool: String?,
    val highSchool: String?,
    val schoolDistrict: String?,
)

package com.galvedex.android.hdp.neighborhood.domain

/**
 * One school assigned to the home: its name, rating, grades, distance from the home and link.
 */
data class NearbySchoolDomain(
    val name: String?,
    val rating: Int?,
    val grades: String?,
    val distance: Double?,
    val link: String?,
)

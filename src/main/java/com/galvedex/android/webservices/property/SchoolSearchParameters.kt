/*
 * Holds optional school filters for a property search; every field is nullable, so any may be
 * absent or null.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolSearchParameters(
        val minimumSchoolRating: Int?,
        val regionBoundaries: RegionBoundaries?,
        val schoolLevels: List<String>?,
        val schoolTypes: List<String>?,
        val showUnratedSchools: Boolean?
)

/*
 * Carries one home's neighborhood values, each nullable, with walk score and legal protection as
 * integers and the rest as text.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonNeighborhoodData(
    val region: String?,
    val commuteTime: String?,
    val walkScore: Int?,
    val transitScore: String?,
    val elementarySchoolRating: String?,
    val middleSchoolRating: String?,
    val highSchoolRating: String?,
    val subDivision: String?,
    val legalProtection: Int?,
)

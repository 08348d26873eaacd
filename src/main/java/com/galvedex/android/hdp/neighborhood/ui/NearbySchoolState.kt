package com.galvedex.android.hdp.neighborhood.ui

import androidx.annotation.ColorRes

/**
 * One nearby school row: rating (null when not rated) on a color that follows the rating band.
 */
data class NearbySchoolState(
    val name: String,
    val rating: Int?,
    val grades: String,
    val distanceFromHome: String,
    @ColorRes val ratingBackgroundColor: Int,
    val link: String?,
)

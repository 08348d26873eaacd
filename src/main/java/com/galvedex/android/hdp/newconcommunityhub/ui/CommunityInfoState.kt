/*
 * Display-ready community info, with home count, living area and price already formatted as
 * strings.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui

data class CommunityInfoState(
    val name: String?,
    val description: String?,
    val firstPhotoUrl: String?,
    val amenities: List<String>,
    val numHomesAvailable: String?,
    val livingAreaRange: String?,
    val minPrice: String?
)

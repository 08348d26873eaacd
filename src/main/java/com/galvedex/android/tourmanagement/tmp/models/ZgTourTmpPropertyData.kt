package com.galvedex.android.tourmanagement.tmp.models

/**
 * The toured property: its zpid (-1 when unknown), address and coordinates (as text, empty when
 * unknown).
 */
data class ZgTourTmpPropertyData(
    val zpid: Int,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipcode: String,
    val longitude: String,
    val latitude: String,
)

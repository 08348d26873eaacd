package com.callano.android.touring.network

/**
 * One header the touring clients add to every request; a null value leaves the header out.
 */
data class ZgTourHeaderData(
    val name: String,
    val value: String?,
)

package com.galvedex.android.hdp.localexperts.domain

/**
 * A local lender: photo, name and NMLS license number.
 */
data class LocalLenderDomain(
    val imageUrl: String,
    val name: String?,
    val nmlsLicenseNumber: Int?,
)

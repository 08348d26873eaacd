package com.galvedex.android.professionalprofile.profilesheet.domain

/**
 * The professional's office as the profile sheet's office section shows it; any field may be
 * missing.
 */
data class OfficeDetails(
    val streetAddress1: String? = null,
    val streetAddress2: String? = null,
    val cityStateZip: String? = null,
    val phoneNumber: String? = null,
    val officeHours: String? = null,
)

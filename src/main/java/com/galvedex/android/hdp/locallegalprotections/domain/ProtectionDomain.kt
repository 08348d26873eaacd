package com.galvedex.android.hdp.locallegalprotections.domain

/**
 * One area of protection (e.g. "Housing") and which groups it covers.
 */
data class ProtectionDomain(
    val coversGenderIdentity: Boolean,
    val coversSexualOrientation: Boolean,
    val coversHousingChoiceVoucher: Boolean,
    val coversSourceOfIncome: Boolean,
    val description: String?,
    val type: String?,
)

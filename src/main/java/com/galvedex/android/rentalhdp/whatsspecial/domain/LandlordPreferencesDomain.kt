/*
 * Carries a rental's landlord preferences, from income and credit rules to pet terms, as one
 * DomainPart.
 */
package com.galvedex.android.rentalhdp.whatsspecial.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Each text field defaults to null and each paired Mandatory flag defaults to true, so a
 * requirement counts as mandatory unless it is set otherwise. The nullable allowed flags keep
 * "unknown" separate from false.
 */
data class LandlordPreferencesDomain(
    val incomeToRent: String? = null,
    val incomeToRentMandatory: Boolean = true,
    val creditScore: String? = null,
    val creditScoreMandatory: Boolean = true,
    val catCount: String? = null,
    val catCountMandatory: Boolean = true,
    val dogCount: String? = null,
    val dogCountMandatory: Boolean = true,
    val otherPets: String? = null,
    val otherPetsMandatory: Boolean = true,
    val areCatsAllowed: Boolean? = null,
    val areDogsAllowed: Boolean? = null,
    val dogSize: String? = null,
    val petDeposit: String?=null,
    val petRent: String? = null
) : DomainPart

package com.galvedex.android.rentalhdp.whatsspecial.ui

/**
 * The landlord's requirements as shown: income and credit score with their negotiable flags, the
 * pets-allowed summary and the per-kind pet policy lines (each null when not given).
 */
data class LandlordPreferencesState(
    val incomeToRent: String,
    val isIncomeToRentNegotiable: Boolean,
    val creditScore: String,
    val isCreditScoreNegotiable: Boolean,
    val areAnyPetsAllowed: String,
    val arePetsNegotiable: Boolean,
    val catPolicy: String?,
    val dogPolicy: String?,
    val otherPets: String?,
    val petDeposit: String?,
    val petRent: String?,
    val canExpandModule: Boolean,
)

/*
 * Holds the listing details the contact form uses, including identifiers, building name and
 * income-restriction data. Only zpid is a required id.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class PropertyData(
        val maxLowIncomeList: List<LowIncomeRequirements>,
        val incomeRestrictedDisclaimer: IrDisclaimer?,
        val isIncomeRestricted: Boolean,
        val providerListingId: String?,
        val zpid: Int,
        val buildingName: String?,
        val palsId: String?,
)

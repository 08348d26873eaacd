/*
 * Immutable UI state for the rental contact form. It holds the user's contact fields and sign-in
 * status, the recipient's details, listing identifiers and form type, plus optional building,
 * income-restricted and nearby-property data. As a data class it compares by value, and copy
 * produces a new instance that differs only in the fields passed to it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

/**
 * Callers must pass the first twelve fields, including the nullable ones, because only fields from
 * isWaitlisted onward have defaults. The collections default to empty rather than null.
 */
data class RentalContactFormState(
    val zpid: Int,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val isUserSignedIn: Boolean,
    val sentToName: String,
    val sentToTitle: String?,
    val sentToPhoneNumber: String?,
    val isListingAgentVerified: Boolean,
    val incomeRestrictedState: IncomeRestrictedState?,
    val providerListingId: String,
    val formType: RentalContactFormType,
    val isWaitlisted: Boolean = false,
    val seniorOrStudentHousingDisclaimer: String? = null,
    val buildingName: String? = null,
    val multiContactProperties: List<NearbyPropertyState> = emptyList(),
    val isEliseAiProperty: Boolean = false,
    val palsId: String? = null,
    val isPaid: Boolean = false,
    val buildingLotId: Long? = null,
    val marketingTreatment: Set<String> = emptySet(),
)

package com.galvedex.android.zhl.mortgage.impl.boltron.data

/**
 * What the assigned loan officer's card shows: photo, name, NMLS id and the URIs of the contact
 * ways (call, text, email, booking page); a blank value hides its part.
 */
data class LoanOfficerCardData(
    val profileImageUrl: String,
    val name: String,
    val nmlsId: String,
    val phoneUri: String,
    val phoneSmsUri: String,
    val emailUri: String,
    val zohoBookingUrl: String,
)

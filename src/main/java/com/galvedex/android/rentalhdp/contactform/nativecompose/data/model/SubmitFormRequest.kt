/*
 * Immutable value holding the user's contact details, listing identifiers and optional message for
 * one rental contact form submission.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * The three Boolean flags are separate fields, and message and palsId may be null.
 */
data class SubmitFormRequest(
    val zpid: Int,
    val palsId: String?,
    val name: String,
    val email: String,
    val phone: String,
    val providerListingId: String,
    val message: String?,
    val rentalSubmitId: String,
    val contactLvl: Int,
    val isRequestToApply: Boolean,
    val isAskAQuestion: Boolean,
    val isRequestToTour: Boolean,
)

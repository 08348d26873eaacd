package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user tapped a recipient's phone number.
 */
data class RecipientPhoneClickIntent(val phoneNumber: String) : ContactFormScreenIntent

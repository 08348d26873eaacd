/*
 * Holds the values sent in one waitlist contact form submission: zpid, name, phone, email,
 * expiration and rentalSubmitId, all required and non-null.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SubmitWaitlistContactFormRequest(
    val zpid: Int,
    val name: String,
    val phone: String,
    val email: String,
    val expiration: String,
    val rentalSubmitId: String
)

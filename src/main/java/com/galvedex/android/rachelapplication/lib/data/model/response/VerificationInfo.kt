package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** What the applicant gives to have their identity checked; [dob] is formatted MM/dd/yyyy. */
@Keep
data class VerificationInfo(
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val ssn: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val email: String?,
    val dob: String?,
)

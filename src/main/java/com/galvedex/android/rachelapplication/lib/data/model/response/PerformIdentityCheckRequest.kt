package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * Body of the passive identity check (v2): the applicant's identity details with the client's
 * name and the device token the collector gave.
 */
@Keep
data class PerformIdentityCheckRequest(
    val appId: String?,
    val appDiToken: String?,
    val appDeviceId: String?,
    val email: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val ssn: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val dob: String?,
    val phone: String?,
)

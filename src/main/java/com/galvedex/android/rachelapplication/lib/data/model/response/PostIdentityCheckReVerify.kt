package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * Body of the re-authentication identity check: a known user re-verifies with SSN and date of
 * birth only.
 */
@Keep
data class PostIdentityCheckReVerify(
    val ssn: String,
    val dateOfBirth: String,
)

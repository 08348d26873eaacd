package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Which identity detail the edit screen changes. */
enum class EditIdentityVerificationInfoType {
    FirstName,
    MiddleName,
    LastName,
    PhoneNumber,
    Address,
    DOB,
    SSN,
}

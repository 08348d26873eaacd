package com.galvedex.android.rachelapplication.lib.ui.screens.verification

/** The identity detail screen the review opens to edit one value. */
enum class IdentityVerificationInfoScreen {
    FirstName,
    MiddleName,
    LastName,
    PhoneNumber,
    CurrentAddress,
}

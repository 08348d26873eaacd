package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * Represents the data class for the user.
 */
data class UserData(
    val email: String?,
    val name: String?,
    val phoneNumber: String?,
)

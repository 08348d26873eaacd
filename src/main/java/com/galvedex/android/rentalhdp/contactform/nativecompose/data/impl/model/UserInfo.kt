/*
 * Holds a user's name, email and phone number, each possibly null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
)

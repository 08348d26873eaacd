/*
 * Describes one edit to a user's identity details, with each variant carrying the replacement
 * value. The name and phone variants take a single string, while Address groups four required
 * location strings with residence details that stay null when not supplied.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.Manager
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import java.util.Date

sealed class EditIdentityInfoType {
    data class FirstName(
        val value: String,
    ) : EditIdentityInfoType()

    data class MiddleName(
        val value: String,
    ) : EditIdentityInfoType()

    data class LastName(
        val value: String,
    ) : EditIdentityInfoType()

    data class PhoneNumber(
        val value: String,
    ) : EditIdentityInfoType()

    data class Address(
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String,
        val residenceType: ResidenceType?,
        val payment: String?,
        val startDate: Date?,
        val description: String?,
        val manager: Manager?,
    ) : EditIdentityInfoType()
}

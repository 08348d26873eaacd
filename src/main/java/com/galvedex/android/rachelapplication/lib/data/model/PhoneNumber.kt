package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the value of the field is a valid US phone number
 */
open class PhoneNumber(
    isPhoneNumberOptional: Boolean = false,
    val message: String = "Please enter a valid US phone number",
) : Validator {
    /** An optional phone number passes when the field is left empty. */
    val isOptional: Boolean = isPhoneNumberOptional
}

package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the value of the field is a valid US phone number
 */
open class PhoneNumber(val message: String = "Please enter a valid US phone number") : Validator

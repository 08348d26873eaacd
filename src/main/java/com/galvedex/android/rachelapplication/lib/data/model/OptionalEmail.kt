package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator for an optional field that will check that a string is a valid email
 */
open class OptionalEmail(val message: String = "Enter valid email address") : Validator

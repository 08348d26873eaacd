package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that a string is a valid email
 */
open class Email(val message: String = "Enter valid email address") : Validator

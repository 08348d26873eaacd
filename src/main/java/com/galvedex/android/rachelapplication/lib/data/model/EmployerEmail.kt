package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that a string is below max character limit 76
 */
open class EmployerEmail(val message: String = "Enter less than 76 characters") : Validator

package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that a string is below max character limit 32
 */
open class MaxCharacterCount(val message: String = "Enter less than 32 characters") : Validator

package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the value of the field is a valid zip code
 */
open class ZipCode(val message: String = "Enter a valid 5 or 9 digit zip code") : Validator

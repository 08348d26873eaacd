package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will require the field
 *
 * @property message custom message explaining the rules
 */
open class Required(val message: String = "This field is required") : Validator

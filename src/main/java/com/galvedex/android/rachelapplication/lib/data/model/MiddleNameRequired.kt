package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will require the field
 *
 * @property message custom message explaining the rules
 */
open class MiddleNameRequired(val message: String = "This field is used to match to your identity. If you have a legal middle name, enter it to ensure that an accurate credit & background report is returned.") :
    Validator

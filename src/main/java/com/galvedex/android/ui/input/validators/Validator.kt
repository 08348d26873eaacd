package com.galvedex.android.ui.input.validators

/**
 * Checks one input value.
 */
interface Validator {
    fun isValid(value: String?): ValidationResult
}

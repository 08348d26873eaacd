package com.galvedex.android.ui.input.validators

/**
 * The outcome of a [Validator]: valid, or invalid with the kind of check that failed and the
 * message to show for it.
 */
sealed class ValidationResult {
    object Valid : ValidationResult()

    data class Invalid(val type: ValidationType, val errorMessage: String?) : ValidationResult()
}

package com.galvedex.android.ui.input.validators

/**
 * The kinds of check a [Validator] makes.
 */
enum class ValidationType {
    MIN_LENGTH,
    MAX_LENGTH,
    REGEX
}

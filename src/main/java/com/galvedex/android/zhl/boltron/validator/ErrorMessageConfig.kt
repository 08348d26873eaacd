package com.galvedex.android.zhl.boltron.validator

/**
 * The messages a form sets for one field's validation errors: one per failed keyword, and a
 * general one (message) for the rest. A null message keeps the validator's own.
 */
data class ErrorMessageConfig(
    val message: String? = null,
    val minLength: String? = null,
    val maxLength: String? = null,
    val minimum: String? = null,
    val maximum: String? = null,
    val pattern: String? = null,
)

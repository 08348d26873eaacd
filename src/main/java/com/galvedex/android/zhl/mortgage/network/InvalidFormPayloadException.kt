package com.galvedex.android.zhl.mortgage.network

/**
 * The service refused a submitted form section because some of its fields are invalid; each field
 * error names the field and the message to show under it.
 */
class InvalidFormPayloadException(
    val fieldErrors: List<FieldError>,
) : Exception("Invalid form payload: ${fieldErrors.joinToString { it.field }}") {
    data class FieldError(
        val field: String,
        val message: String,
    )
}

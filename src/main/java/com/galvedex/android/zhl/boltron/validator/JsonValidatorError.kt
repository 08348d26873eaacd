package com.galvedex.android.zhl.boltron.validator

/**
 * A validation error for the field at [id] (a dotted path such as "root.address.city").
 */
data class JsonValidatorError(
    val id: String,
    val errorMessage: String,
)

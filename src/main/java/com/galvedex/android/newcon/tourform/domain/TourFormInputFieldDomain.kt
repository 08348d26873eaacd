/*
 * Holds one tour form field's entered value, validation rules and current error state.
 */
package com.galvedex.android.newcon.tourform.domain

data class TourFormInputFieldDomain(
    val inputName: String,
    val value: String?,
    val validationRegex: String?,
    val isRequired: Boolean,
    val hasError: Boolean = false,
    val errorMessage: String? = null
)

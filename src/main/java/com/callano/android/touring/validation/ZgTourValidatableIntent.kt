package com.callano.android.touring.validation

/**
 * An intent that carries the form components' values for validation.
 */
interface ZgTourValidatableIntent {
    val validationData: List<ZgTourValidationData<*>>
}

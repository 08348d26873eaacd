/*
 * Contract for turning a name field value into an error message, or null when valid.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

interface NameValidatorErrorBuilder {
    fun buildError(name: String): String?
}

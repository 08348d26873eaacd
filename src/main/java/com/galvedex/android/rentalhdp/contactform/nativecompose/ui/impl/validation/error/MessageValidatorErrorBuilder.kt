/*
 * Contract for turning a message field value into an error message, or null when valid.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

interface MessageValidatorErrorBuilder {
    fun buildError(message: String): String?
}

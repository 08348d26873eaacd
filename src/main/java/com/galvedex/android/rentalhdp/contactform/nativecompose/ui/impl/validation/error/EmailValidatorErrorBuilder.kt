/*
 * Contract for turning an email field value into an error message, or null when valid.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

interface EmailValidatorErrorBuilder {
    fun buildError(email: String): String?
}

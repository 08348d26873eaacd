/*
 * Contract for turning a phone field value into an error message, or null when valid.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

interface PhoneValidatorErrorBuilder {
    fun buildError(phoneNumber: String): String?
}

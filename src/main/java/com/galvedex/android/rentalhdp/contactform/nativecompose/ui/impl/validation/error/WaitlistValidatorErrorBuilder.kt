/*
 * Contract for checking a waitlist expiration value, returning an error message or null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error

interface WaitlistValidatorErrorBuilder {
    fun buildError(expiration: Long?): String?
}

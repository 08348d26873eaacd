package com.galvedex.android.rentalhdp.contactform.nativecompose.data

/**
 * The form field a submit error belongs to.
 */
enum class SubmitFormErrorType {
    NAME,
    EMAIL,
    PHONE,
    MESSAGE,
}

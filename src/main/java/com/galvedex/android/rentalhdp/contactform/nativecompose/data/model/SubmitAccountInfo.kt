/*
 * Holds the account details for a submission: an email plus two optional tokens.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class SubmitAccountInfo(
        val email: String,
        val freepassToken: String?,
        val rToken: String?,
)

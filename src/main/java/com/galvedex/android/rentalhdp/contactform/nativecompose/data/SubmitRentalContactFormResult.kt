/*
 * Models a form submission outcome: Success carries the account info and listing identifiers,
 * while Failure carries an optional error type and message, both null by default.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo

sealed interface SubmitRentalContactFormResult {
    data class Success(
        val accountInfo: SubmitAccountInfo,
        val zpid: Int,
        val rentalsQueueId: Int?,
    ) : SubmitRentalContactFormResult

    data class Failure(
        val errorType: SubmitFormErrorType? = null,
        val errorMessage: String? = null,
    ) : SubmitRentalContactFormResult
}

/*
 * Outcome of a personalized payment request: either success data or the caught exception.
 */
package com.galvedex.android.re.ui.compose.personalizedpayment

sealed interface PersonalizedPaymentResult<out R> {
    data class Success<out T>(val data: T) : PersonalizedPaymentResult<T>
    data class Error(val exception: Exception) : PersonalizedPaymentResult<Nothing>
}

/*
 * Models a waitlist submission outcome as a closed set: Success carries account info and a
 * nullable expiration, Failure carries nothing, so a when over it needs no else branch.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo

sealed interface SubmitWaitlistContactFormResult {
    @StabilityInferred(parameters = 0)
    data class Success(val expiration: String?, val accountInfo: SubmitAccountInfo) :
        SubmitWaitlistContactFormResult

    @StabilityInferred(parameters = 1)
    data object Failure : SubmitWaitlistContactFormResult
}

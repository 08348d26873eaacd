/*
 * The user's screening statuses: credit, background, identity verification, payment and terms,
 * each null when the server reported none.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class UserStatusResponse(
    val creditInfo: CreditInfo?,
    val backgroundInfo: BackgroundInfo?,
    val idVerificationInfo: IdVerificationInfo?,
    val applicationPaymentInfo: ApplicationPaymentInfo?,
    val termSetStatus: TermSetStatus?,
)

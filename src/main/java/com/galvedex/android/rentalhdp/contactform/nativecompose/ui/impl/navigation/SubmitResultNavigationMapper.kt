/*
 * Declares the contract for choosing which RentalContactFormNavigationEvent follows a contact form
 * submit, from the account info, zpid, pageType, waitlist flag, rentalsQueueId and
 * closeRenterProfileOnSubmit.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent

interface SubmitResultNavigationMapper {
    /**
     * Maps submit result data to the appropriate navigation event.
     */
    fun mapToNavigationEvent(
        accountInfo: SubmitAccountInfo,
        zpid: Int,
        pageType: String,
        isWaitlisted: Boolean,
        rentalsQueueId: Int?,
        closeRenterProfileOnSubmit: Boolean,
    ): RentalContactFormNavigationEvent
}

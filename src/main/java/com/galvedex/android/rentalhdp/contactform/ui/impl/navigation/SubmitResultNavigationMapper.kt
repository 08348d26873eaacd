package com.galvedex.android.rentalhdp.contactform.ui.impl.navigation

import com.galvedex.android.rentalhdp.contactform.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.ui.impl.event.RentalContactFormNavigationEvent

/**
 * Converts a submit result into a single navigation event for the handler to perform.
 * rentalsQueueId may be null.
 */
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

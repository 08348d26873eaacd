/*
 * Holds one rental application as a response model: its answers, applicant and application
 * statuses, lifecycle timestamps, owner and listing. Every field except id is nullable, and only
 * applicationShareInformation defaults to null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
@Keep
data class RentalApplication(
    val answers: Answers?,
    val id: String,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val submittedDateTime: Date?,
    val withdrawnDateTime: Date?,
    val applicationShareInformation: ApplicationShareInformation? = null,
    val startedDateTime: Date?,
    val invitedToMoveInDateTime: Date?,
    val isPrimaryApplicant: Boolean?,
    val listingOwner: ListingOwner?,
    val rentalListing: RentalListing?
) {
    /**
     * True for PARTIALLY_SUBMITTED as well as SUBMITTED; a null status or any other value gives
     * false.
     */
    val isSubmitted: Boolean
        get() = applicationStatus == ApplicationStatus.PARTIALLY_SUBMITTED ||
            applicationStatus == ApplicationStatus.SUBMITTED
}

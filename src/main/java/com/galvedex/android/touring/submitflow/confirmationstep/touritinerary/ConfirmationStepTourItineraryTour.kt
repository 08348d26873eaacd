package com.galvedex.android.touring.submitflow.confirmationstep.touritinerary

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowTag
import kotlinx.parcelize.Parcelize

/**
 * One toured home of a confirmation-step itinerary, with an optional tag and photo url.
 */
@Parcelize
data class ConfirmationStepTourItineraryTour(
    val heading: String,
    val subheading: String,
    val tag: SubmitFlowTag?,
    val photoUrl: String?,
) : Parcelable

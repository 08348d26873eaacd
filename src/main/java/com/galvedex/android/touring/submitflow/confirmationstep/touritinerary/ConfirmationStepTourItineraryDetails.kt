package com.galvedex.android.touring.submitflow.confirmationstep.touritinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Header texts of a confirmation-step tour itinerary.
 */
@Parcelize
data class ConfirmationStepTourItineraryDetails(
    val eyebrow: String,
    val heading: String,
    val subheading: String,
    val location: String,
) : Parcelable

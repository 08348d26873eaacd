package com.galvedex.android.touring.submitflow.confirmationstep.touritinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tour itinerary shown on the confirmation step: optional header [details] and the toured
 * homes, one row each.
 */
@Parcelize
data class ConfirmationStepTourItinerary(
    val details: ConfirmationStepTourItineraryDetails?,
    val tours: List<ConfirmationStepTourItineraryTour>,
) : Parcelable

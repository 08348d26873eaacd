package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts and photos describing one tour itinerary; [propertyPhotoStack] holds photo urls.
 */
@Parcelize
data class SubmitFlowTourItineraryDetails(
    val eyebrow: String?,
    val heading: String?,
    val subheading: String?,
    val location: String?,
    val propertyPhotoStack: List<String>,
) : Parcelable

/*
 * Immutable, parcelable data holder for one tour itinerary card in the submit flow, carrying date
 * and time strings, selection state, tags, itinerary details and clickstream metadata.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitFlowTourItineraryCard(
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata,
    val date: String,
    val dateTime: String,
    val isSelected: Boolean,
    val selectionDisclaimer: String?,
    val startTime: String,
    val tags: List<SubmitFlowTag>,
    val tourItineraryDetails: SubmitFlowTourItineraryDetails
) : Parcelable

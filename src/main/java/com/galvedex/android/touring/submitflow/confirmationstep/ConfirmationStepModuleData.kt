/*
 * Parcelable confirmation-step module data. The title, icon, confirmation title, attributed text
 * and clickstream metadata must be present. The tour itinerary and agent card may be null.
 * Implementing SubmitFlowModuleData lets it be handled wherever the submit flow expects module
 * data.
 */
package com.galvedex.android.touring.submitflow.confirmationstep

import com.galvedex.android.submitflow.repo.models.SubmitFlowAgentCardData
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.touritinerary.ConfirmationStepTourItinerary

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationStepModuleData(
    val title: String,
    val confirmationIcon: SubmitFlowIcon,
    val confirmationTitle: String,
    val confirmationText: ConfirmationStepModuleText,
    val tourItinerary: ConfirmationStepTourItinerary?,
    val agentCard: SubmitFlowAgentCardData?,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata
): SubmitFlowModuleData

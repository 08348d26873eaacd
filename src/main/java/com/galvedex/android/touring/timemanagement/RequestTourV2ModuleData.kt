package com.galvedex.android.touring.timemanagement

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourPropertyData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraries
import kotlinx.parcelize.Parcelize

/**
 * Data of the agent request-tour module (time management, version 2).
 *
 * @property title Module's title.
 * @property propertyData The toured property.
 * @property timeSelectionData Information for time selection.
 * @property primaryCTA [SubmitFlowCtaButtonData]
 * @property tourItineraries Tour itineraries to choose from; null when the module offers only time selection.
 */
@Parcelize
data class RequestTourV2ModuleData(
    val title: String,
    val propertyData: SubmitFlowRequestTourPropertyData,
    val timeSelectionData: SubmitFlowRequestTourTimeSelectionData,
    val primaryCTA: SubmitFlowCtaButtonData,
    val tourItineraries: SubmitFlowTourItineraries?,
) : SubmitFlowModuleData, Parcelable

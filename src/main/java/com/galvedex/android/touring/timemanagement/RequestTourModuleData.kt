package com.galvedex.android.touring.timemanagement

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInlineValueProp
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowTip
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import kotlinx.parcelize.Parcelize

/**
 * @property title Module's title.
 * @property propertyData Property Data.
 * @property timeSelectionData Information for time selection.
 * @property primaryCTA [SubmitFlowCtaButtonData]
 * @property tip Tip to show in the module.
 * @property clickstreamMetadata Optional clickstream metadata to be used to submit the component's clickstream event.
 * @property error Error on obtaining data specific for this module.
 * @property inlineValueProp Value proposition the inline module shows, if any.
 */
@Parcelize
data class RequestTourModuleData(
    val title: String,
    val propertyData: RequestTourPropertyData,
    val timeSelectionData: SubmitFlowRequestTourTimeSelectionData,
    val primaryCTA: SubmitFlowCtaButtonData,
    val tip: SubmitFlowTip,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
    val error: SubmitFlowModuleError?,
    val inlineValueProp: SubmitFlowInlineValueProp? = null,
) : SubmitFlowModuleData, Parcelable

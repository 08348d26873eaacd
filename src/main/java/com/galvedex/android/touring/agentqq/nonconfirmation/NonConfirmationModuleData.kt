package com.galvedex.android.touring.agentqq.nonconfirmation

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import kotlinx.parcelize.Parcelize

/**
 * Data of the non-confirmation upsell page: a card to contact the agent, a transition text and
 * the financing upsell.
 */
@Parcelize
data class NonConfirmationModuleData(
    val title: String,
    val contactAgent: NonConfirmationContactAgentData,
    val pageTransitionText: String,
    val financing: NonConfirmationFinancingData,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
) : SubmitFlowModuleData, Parcelable

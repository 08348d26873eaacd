/*
 * Holds the parcelable copy and CTA data for the reconnection step of a submit flow, so the step
 * can be passed around as a bundle.
 */
package com.galvedex.android.touring.myagent.reconnections

import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import kotlinx.parcelize.Parcelize

/**
 * Carries its own clickstream metadata and one CTA object per button, so each action can be
 * tracked separately.
 */
@Parcelize
data class MyAgentReconnectionsModuleData(
    val title: String,
    val heading: String,
    val supportingText: String,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata,
    val continueCta: SubmitFlowCtaButtonData,
    val requestNewAgentCta: SubmitFlowCtaButtonData,
) : SubmitFlowModuleData

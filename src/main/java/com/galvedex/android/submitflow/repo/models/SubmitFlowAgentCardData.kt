package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card showing the user's agent, with optional phone and message buttons.
 */
@Parcelize
data class SubmitFlowAgentCardData(
    val heading: String,
    val agent: SubmitFlowAgentData,
    val phoneCTA: SubmitFlowCtaButtonData?,
    val messageCTA: SubmitFlowCtaButtonData?,
) : Parcelable

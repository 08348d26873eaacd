package com.galvedex.android.touring.agentqq.nonconfirmation

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import kotlinx.parcelize.Parcelize

/**
 * Financing part of the non-confirmation page; [financeLogo] is null when there is no logo.
 */
@Parcelize
data class NonConfirmationFinancingData(
    val affordabilityTitle: String,
    val financeLogo: SubmitFlowPhoto?,
    val affordabilitySteps: List<NonConfirmationAffordabilityStepData>,
    val primaryCta: SubmitFlowCtaButtonData,
    val finePrint: String,
) : Parcelable

package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the listing is eligible for a direct connection with an agent, for tours and for
 * contacting the agent.
 */
@Parcelize
data class SubmitFlowDirectConnectData(
    val isTourEligible: Boolean,
    val isContactAgentEligible: Boolean,
) : Parcelable

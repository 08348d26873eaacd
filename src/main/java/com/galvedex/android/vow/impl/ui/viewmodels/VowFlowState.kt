package com.galvedex.android.vow.impl.ui.viewmodels

import com.galvedex.android.vow.VowStep

/**
 * State of the VOW flow: the steps still to verify (in [VowStep] order), those already verified,
 * and how the last load ended.
 */
data class VowFlowState(
    val isLoading: Boolean = false,
    val stepToVerify: List<VowStep> = emptyList(),
    val stepsVerified: List<VowStep> = emptyList(),
    val error: Throwable? = null,
    val isAuthenticationRequired: Boolean = false,
)

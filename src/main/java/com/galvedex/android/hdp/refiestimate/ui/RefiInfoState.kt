/*
 * Carries the immutable display state for a refinance estimate section: text, an optional tooltip
 * state and flags.
 */
package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentTooltipState

/**
 * Only preapprovalText lacks a default; several flags are nullable, so null differs from their
 * defaults.
 */
data class RefiInfoState (
    val refiEstimateLabel: String? = null,
    val refiEstimate: String? = null,
    val preapprovalText: String,
    val tooltipText: String? = null,
    val adjustForLongText: Boolean = true,
    val shouldShowPersonalizedPaymentCta: Boolean? = false,
    val shouldShowRefiEstimate: Boolean? = true,
    val shouldShowRefiBanner: Boolean? = false,
    val personalizedPaymentTooltipState: PersonalizedPaymentTooltipState? = null,
    val shouldAnimate: Boolean? = true,
    val isVisualRefreshEnabled: Boolean = false,
    val isMonthlyPaymentClickable: Boolean = false,
)

/*
 * Holds everything the buy-ability hub shows as one immutable snapshot; each section is nullable
 * and can be absent on its own, while property eligibility is always a plain flag.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

import com.galvedex.android.hdp.affordability.ui.BuyAbilityInlineEnrollmentState
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChartState
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillState

/**
 * As a data class, equal snapshots compare equal, and copy can change one section at a time.
 */
data class BuyAbilityV2HubState(
    val estPaymentAmountLabel: String?,
    val linkTooltip: LinkTooltip?,
    val buyAbilityPillState: BuyAbilityPillState?,
    val priceDelta: String?,
    val lineChartState: LineChartState?,
    val legalText: String?,
    val isPropertyEligible: Boolean,
    val buyAbilityInlineEnrollmentState: BuyAbilityInlineEnrollmentState?,
)

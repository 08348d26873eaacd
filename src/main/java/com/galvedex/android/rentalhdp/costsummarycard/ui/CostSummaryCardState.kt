/*
 * Holds the card's display state as one immutable value: title, trigger object, expansion flag,
 * optional total label and subtitle, and costs keyed by fee group type.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui

import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeGroupType

data class CostSummaryCardState(
    val title: String,
    val triggerObject: String,
    val costStateMap: Map<CostFeeGroupType, CostState>,
    val totalCostLabel: String?,
    val isExpanded: Boolean,
    val subTitle: String?
){
}

package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityDetails
import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityStatus
import com.galvedex.android.hdp.affordability.domain.DisplayType
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillDisplayType
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillState
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillType

/**
 * The BuyAbility part of the affordability section: its title, hub and spoke, whether the
 * property is eligible, and the inline enrollment shown when that is enabled.
 */
data class BuyAbilityState(
    val title: String,
    val hubState: BuyAbilityHubState?,
    val spokeState: BuyAbilitySpokeState?,
    val isPropertyEligible: Boolean,
    val isBuyAbilityInlineEnrollmentEnabled: Boolean,
    val inlineEnrollmentState: BuyAbilityInlineEnrollmentState?,
)

/**
 * Maps the affordability details to a pill state; a missing status or display type
 * falls back to a not affordable text.
 */
fun BuyAbilityAffordabilityDetails.toPillState(): BuyAbilityPillState {
    // This exhaustive when has no else branch, so adding a new affordability status fails
    // compilation until it is mapped here.
    val pillType = when (status) {
        BuyAbilityAffordabilityStatus.UNDER_TARGET -> BuyAbilityPillType.UNDER_TARGET
        BuyAbilityAffordabilityStatus.UNDER_MAX -> BuyAbilityPillType.UNDER_MAX
        BuyAbilityAffordabilityStatus.NOT_AFFORDABLE -> BuyAbilityPillType.NOT_AFFORDABLE
        // A missing status shows as not affordable rather than as an affordable tier.
        null -> BuyAbilityPillType.NOT_AFFORDABLE
    }

    val pillDisplayType = when (displayType) {
        DisplayType.PILL -> BuyAbilityPillDisplayType.PILL
        DisplayType.TEXT -> BuyAbilityPillDisplayType.TEXT
        // A missing display type falls back to plain text instead of a pill.
        null -> BuyAbilityPillDisplayType.TEXT
    }

    return BuyAbilityPillState(
        label,
        pillType,
        pillDisplayType,
    )
}

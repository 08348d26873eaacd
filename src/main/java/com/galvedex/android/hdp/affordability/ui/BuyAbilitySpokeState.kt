package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.domain.PaymentDetail
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillState

/**
 * View state of the BuyAbility spoke.
 */
data class BuyAbilitySpokeState(
    val title: String?,
    val header: String?,
    val zhlAttributionText: String?,
    val body: String?,
    val legalText: String?,
    val ctaButton: String?,
    val ctaButtonStyle: BuyAbilityEnrollmentStatus,
    val paymentDetail: List<PaymentDetail>,
    val hasNegativeOutcome: Boolean,
    val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    val propertyType: String?,
    val priceDelta: String?,
    val pillState: BuyAbilityPillState?,
    val titleTooltip: Tooltip?,
    val headerTooltip: LinkTooltip? = null,
    val labels: List<BuyAbilityPaymentLabel>?,
    val isPropertyEligible: Boolean = true,
    val isBuyAbilityInlineEnrollmentEnabled: Boolean = false,
)

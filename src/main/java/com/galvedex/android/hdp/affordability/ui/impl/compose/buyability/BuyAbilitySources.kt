package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus

/**
 * The trigger source a BuyAbility spoke reports: the page's click source (the spoke's own name when
 * none is given), followed by how far the user has enrolled.
 */
fun buyAbilityTriggerSource(status: BuyAbilityEnrollmentStatus, clickSource: String?): String {
    val source = clickSource ?: "hdp_finance_spoke"
    return when (status) {
        BuyAbilityEnrollmentStatus.NOT_ENROLLED -> "${source}_not_enrolled"
        BuyAbilityEnrollmentStatus.PARTIAL -> "${source}_partially_enrolled"
        BuyAbilityEnrollmentStatus.COMPLETE -> "${source}_enrolled"
    }
}

/** The BuyAbility flow's ingress for a click source: the source of that value, else the listing page. */
fun buyAbilityIngressSource(clickSource: String?): BuyingPowerIngressSource =
    BuyingPowerIngressSource.values().firstOrNull { it.value == clickSource } ?: BuyingPowerIngressSource.HOME_DETAILS_PAGE

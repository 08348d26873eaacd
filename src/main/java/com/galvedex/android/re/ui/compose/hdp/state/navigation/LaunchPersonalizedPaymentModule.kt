package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Launches the personalized payment module with args
 */
data class LaunchPersonalizedPaymentModule(
    val homeMapItem: HomeMapItem,
    val propertyDomain: PropertyDomain?,
    val isFromBanner: Boolean,
    val isFromBottomsheetLink: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?
) : HdpNavigationState()

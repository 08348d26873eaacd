/*
 * Bundles refinance information, link text, entry-point flags and optional affordability and
 * personalized payment data into one HdpNavigationState value for navigation.
 */
package com.galvedex.android.hdp.refiestimate.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * navAction, affordabilityEstimate and personalizedPaymentDomain may be null. Every other field
 * must be supplied when the value is built.
 */
data class LaunchBuyability(
    val navAction: String?,
    val homeRefiInfo: HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val isPersonalizedPaymentEnabled: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()

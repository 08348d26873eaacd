/*
 * Navigation state asking to open the home loans tab, carrying the refinance details, the tapped
 * link's text and which entry point it came from.
 */
package com.galvedex.android.hdp.refiestimate.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * As a data class, two requests with equal fields compare equal; the affordability estimate and
 * personalized-payment domain may be null.
 */
data class LaunchHomeLoansTab(
    val homeRefiInfo: HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val isPersonalizedPaymentEnabled: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()

package com.galvedex.android.hdp.refiestimate.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Holds the home refinance information needed to bring up the home-loan lead form.
 */
data class LaunchZhlLeadIntake(
    val homeRefiInfo: HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val isPersonalizedPaymentEnabled: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()

/*
 * Navigation state asking to start pre-approval, with the same fields as the home-loans-tab
 * request.
 */
package com.galvedex.android.hdp.refiestimate.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * The booleans record the entry point and feature flag; both estimate and payment domain may be
 * null.
 */
data class LaunchPreApproval(
    val homeRefiInfo: HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val isPersonalizedPaymentEnabled: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()

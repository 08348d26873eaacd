package com.galvedex.android.hdp.refiestimate.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Navigation state asking to open the path to a verified pre-approval for the home [zpid], with the
 * refinance details and the tapped link; a null [experiment] leaves the variant to the flag.
 */
data class LaunchPathToVerifiedPreApproval(
    val homeRefiInfo: HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val experiment: ZhlPathToVPAVariant?,
    val zpid: Int,
) : HdpNavigationState()

/*
 * Declares a suspending builder that turns optional building data, optional contact-form data and
 * an optional link into a BdpPpcLinkState, with CaptionBold as the default text style.
 */
package com.galvedex.android.bdp.ppcLink.ui

import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain

interface BdpPpcLinkStateBuilder {

    suspend fun build(
        buildingDomain: BuildingDomain?,
        contactFormDomain: BuildingContactFormDomain?,
        link: String?,
        textStyle: BdpPpcLinkState.PpcTextStyle = BdpPpcLinkState.PpcTextStyle.CaptionBold
    ): BdpPpcLinkState

}

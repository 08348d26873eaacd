/*
 * Turns a ContactedRental into a PayPerClickLinkState. It reads the mobile flag and URL from the
 * building's pay-per-click domain and picks a localized link label through StringProvider, using a
 * named label when the building has a name and a generic one otherwise.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.PayPerClickLinkState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class PayPerClickLinkStateBuilder @Inject constructor(private val stringProvider: StringProvider) {
    fun build(contactedRental: ContactedRental): PayPerClickLinkState {
        val building = contactedRental.building
        // The comparison with true maps a missing building, a missing domain or a null mobile
        // value to false rather than null.
        val isMobile = building?.payPerClickDomain?.mobile == true
        val url = building?.payPerClickDomain?.url
        // The text is null only when there is no building; any building, even one without a name,
        // gets a label.
        val text = building?.let { getPayPerClickText(building.buildingName) }
        return PayPerClickLinkState(isMobile, url, text)
    }

    private fun getPayPerClickText(buildingName: String?): String =
        if (!buildingName.isNullOrEmpty()) {
            // A name such as "Elm Court" is inserted into the formatted "visit X website" string,
            // while both null and "" fall through to the generic label.
            stringProvider.getString(R.string.rh_visit_building_x_website, buildingName)
        } else {
            stringProvider.getString(com.galvedex.android.re.ui.R.string.visit_building_website)
        }
}
